/*
 * Exposes the system clock in milliseconds as a no-argument function object.
 */
package coroutine

object CurrentTimeMillisRef : () -> Long by System::currentTimeMillis
