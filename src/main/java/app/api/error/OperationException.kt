/*
 * API exception whose message names the failed operation; result can hold a value.
 */
package app.api.error

class OperationException(operationName: String, map: Map<String,Any?>?) : ApiException("Operation error $operationName", null) {
    var result: Any? = null
}
