package net.garrobex.call

// Forwards every request member to the wrapped request.
internal class DelegatingCall private constructor(
    private val delegate: zd.b_2
) : zd.b_2 by delegate {

    /**
     * The call argument is ignored; only the delegate is kept.
     */
    constructor(call: BytesCall, delegate: zd.b_2) : this(delegate)

    /**
     * The source argument is ignored.
     */
    constructor(source: yd.a_2?, delegate: zd.b_2) : this(delegate)
}
