/*
 * Provides a single local value and answers only for the identical key object of its entry, which
 * must be assigned before either call.
 */
package app.node.modifier

import locals.ContentRenderer

class KeyedLocalNode : ContentRenderer() {
    override fun matches(key: LocalKey<*>): Boolean =
        key === entry.key

    lateinit var entry: SingletonComponent<*>

    override fun read(key: ActivityComponent<*>): Any? {
        check(key === entry.key)
        return entry.value
    }
}
