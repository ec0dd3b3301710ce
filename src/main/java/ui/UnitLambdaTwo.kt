/*
 * A second no-op function object, separate from UnitLambda.
 */
package ui

object UnitLambdaTwo : () -> Unit by {}
