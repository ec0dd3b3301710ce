/*
 * Exception that carries a list of header maps alongside its message.
 */
package app.api.error

class HeadersException(val headers: List<Map<String,Any?>>, message:String) : ApiException(message, null)
