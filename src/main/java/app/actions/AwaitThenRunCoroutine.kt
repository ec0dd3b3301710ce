/*
 * Suspends until the waiter's await returns, then invokes the callback once.
 */
package app.actions

import app.popup.Awaiter

suspend fun awaitThenRunCoroutine(
    waiter: Awaiter,
    callback: () -> Unit
) {
    waiter.await()
    callback()
}
