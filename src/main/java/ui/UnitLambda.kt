/*
 * Shared function value that returns Unit and has no effect.
 */
package ui

object UnitLambda : () -> Unit by {}
