/*
 * Singleton () -> Unit function object whose invoke returns without doing anything.
 */
package com.fennotro.dsm.widgets

internal object NoOpAction : () -> Unit {
    override fun invoke() { }
}
