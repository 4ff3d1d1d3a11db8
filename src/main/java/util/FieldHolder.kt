/*
 * Holds a kind code plus a data value: either a java.lang.reflect.Field (kind 1) or, for most
 * integer kinds, a fresh ConcurrentHashMap.
 */
package util

import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

open class FieldHolder {
    val kind: Int
    var data: Any? = null

    constructor(kind: Int) {
        // Every kind except 2 starts with an empty map
        if (kind != 2) {
            data = ConcurrentHashMap<Any, Any>()
        }
        this.kind = kind
    }

    constructor(field: Field?) {
        kind = FIELD
        data = field
    }

    /**
     * Prints the held Field only for kind 1 with a Field present.
     */
    override fun toString(): String {
        return when (kind) {
            FIELD -> {
                (data as? Field)?.toString() ?: super.toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    companion object {
        private const val FIELD = 1
    }
}
