/*
 * API exception built from a message; the second constructor also accepts a cause.
 */
package app.api.error

class MessageException : ApiException {
    constructor(message: String) : super(message, null)
    constructor(message: String?, t: Throwable?) : super(message, t)
}
