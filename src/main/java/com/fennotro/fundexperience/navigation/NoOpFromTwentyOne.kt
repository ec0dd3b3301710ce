/*
 * Empty callback object, usable wherever a () -> Unit action is required.
 */
package com.fennotro.fundexperience.navigation

private object NoOpFromTwentyOne : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
