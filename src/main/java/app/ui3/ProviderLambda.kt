/*
 * Builds a new ScrollPosition from kind on each call.
 */
package app.ui3

class ProviderLambda(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return ScrollPosition(kind)
    }
}
