package channels

import vd.v1_2

/**
 * Holds a waiter of a channel operation.
 */
class Waiter(@JvmField val waiter: v1_2) {
    /**
     * The text form wraps the held waiter's own string.
     */
    override fun toString(): String = "WaiterEB($waiter)"
}
