/*
 * Wraps another e_2 and forwards calls to it. Members not overridden pass straight through by
 * Kotlin's `by` delegation. Each override here calls the same method on the delegate and then
 * returns this wrapper instead of the delegate's result, so chained calls stay on the wrapper.
 */
package jsonwriter

import A5.c_2
import A5.e_2

import java.util.LinkedHashMap

class DelegatingJsonWriter(private val delegate: e_2) : e_2 by delegate {

    /**
     * Keeps its keys in insertion order and accepts any key and null values.
     */
    val attributes = LinkedHashMap<Any, Any?>()

    override fun c(): e_2 {
        delegate.c()
        return this
    }

    override fun g(): e_2 {
        delegate.g()
        return this
    }

    override fun e(): e_2 {
        delegate.e()
        return this
    }

    override fun f(): e_2 {
        delegate.f()
        return this
    }

    override fun C(value: String): e_2 {
        delegate.C(value)
        return this
    }

    override fun G0(name: String): e_2 {
        delegate.G0(name)
        return this
    }

    override fun Y(value: c_2): e_2 {
        delegate.Y(value)
        return this
    }

    override fun T(value: Boolean): e_2 {
        delegate.T(value)
        return this
    }

    override fun u(value: Double): e_2 {
        delegate.u(value)
        return this
    }

    override fun q(value: Int): e_2 {
        delegate.q(value)
        return this
    }

    override fun p(value: Long): e_2 {
        delegate.p(value)
        return this
    }

    override fun D0(): e_2 {
        delegate.D0()
        return this
    }

    override fun close() {
        delegate.close()
    }
}
