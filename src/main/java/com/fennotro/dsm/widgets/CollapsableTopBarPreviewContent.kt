/*
 * Supplies a function object whose invocation does nothing.
 */
package com.fennotro.dsm.widgets

private object CollapsableTopBarPreviewContent : () -> Unit {
    override fun invoke() {}
}
