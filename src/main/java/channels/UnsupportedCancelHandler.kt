/*
 * Implements v1_2 so that every call to a throws NullPointerException.
 */
package channels

import ae.t
import vd.v1_2

class UnsupportedCancelHandler<E> : v1_2 {
    override fun a(segment: t<*>, index: Int) {
        throw NullPointerException()
    }
}
