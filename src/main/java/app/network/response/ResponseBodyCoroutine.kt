/*
 * Suspends while a call from callFactory executes, then returns d() of that result.
 */
package app.network.response

import app.compose.support.ComposeHelpers

suspend fun responseBodyCoroutine(callFactory: CallFactory) =
    ComposeHelpers.executeRequestSuspend(callFactory.createCall()).d()
