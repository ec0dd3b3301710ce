/*
 * Shared no-argument function value that does nothing when invoked.
 */
package ui

object NoOpLambda : () -> Unit by {}
