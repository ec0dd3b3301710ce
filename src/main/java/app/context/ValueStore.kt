/*
 * Holds a map snapshot in a volatile field so readers on any thread see the latest reference;
 * lookup returns null for absent keys.
 */
package app.context

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import keys.ContextKey

class ValueStore {

    @Volatile
    private var current: Any = emptyMap<Any?, Any?>()

    companion object {
        init {
            // Validates that "current" can be updated atomically.
            AtomicReferenceFieldUpdater.newUpdater(ValueStore::class.java, Any::class.java, "current")
        }
    }

    fun lookup(key: ContextKey<*>): Any? {
        val map = current as Map<*, *>
        return map[key]
    }
}
