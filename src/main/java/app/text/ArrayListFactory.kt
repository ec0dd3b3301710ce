/*
 * Singleton function object returning a new empty ArrayList on each call.
 */
package app.text

object ArrayListFactory : () -> ArrayList<Any?> {
    override fun invoke(): ArrayList<Any?> = ArrayList()
}
