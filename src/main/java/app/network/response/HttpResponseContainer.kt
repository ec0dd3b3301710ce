/*
 * Pairs an expected-type value with a response held as untyped Any.
 */
package app.network.response

import Ld.a_2

data class HttpResponseContainer(val expectedType: a_2, val response: Any)
