/*
 * Exception that tells its two failures apart through state; the cause and message getters read
 * payload according to that state.
 */
package net.garrobex.call

import java.io.Serializable

// One exception type for two failures: state 1 is a closed client, state 0 a repeated receive.
public class CallStateException : IllegalStateException {
    val state: Int
    val payload: Serializable?

    public constructor() : this(null as Throwable?)

    /**
     * The no-argument form also lands here, giving state 1, message "Client already closed" and a
     * null cause.
     */
    public constructor(cause: Throwable?) : super("Client already closed") {
        this.state = 1
        this.payload = cause
    }

    /**
     * super() leaves the base message null, so the message getter returns payload for state 0.
     */
    public constructor(call: HttpCall) : super() {
        this.state = 0
        this.payload = "Response already received: $call"
    }

    override val cause: Throwable?
        get() = when (this.state) {
            1 -> payload as Throwable?
            else -> super.cause
        }

    override val message: String?
        get() = when (this.state) {
            0 -> payload as String?
            else -> super.message
        }
}
