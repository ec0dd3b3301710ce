/*
 * Bundles one of two composable calls with its strings and flags as a (Composer, Int) -> Unit. The
 * constructor taking the Int first calls TextRenderer.render, and the one taking the Strings first
 * calls AlertComposables.showAlert.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fundraiser

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.lambdas.TextRenderer
import app.fundraiser.ui.AlertComposables

class ComposeLambdaWrapper private constructor(
    private val tag: Int, private val arg1: String, private val arg2: String,
    private val flags: Int, private val changedFlags: Int
) : (Composer, Int) -> Unit {
    constructor(flags: Int, arg1: String, arg2: String, changedFlags: Int) : this(0, arg1, arg2, flags, changedFlags)

    constructor(arg1: String, arg2: String, flags: Int, changedFlags: Int) : this(1, arg1, arg2, flags, changedFlags)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (tag) {
            // The changed argument of invoke is not read. Instead, the stored changedFlags, with 1
            // ORed in, go through updateChangedFlags.
            0 -> TextRenderer.render(flags, updateChangedFlags(changedFlags or 1), composer, arg1, arg2)
            else -> AlertComposables.showAlert(flags, updateChangedFlags(changedFlags or 1), composer, arg1, arg2)
        }
    }
}
