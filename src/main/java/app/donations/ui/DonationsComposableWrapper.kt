/*
 * Rebuilds one of four composables on recomposition. The constructor captures content, change
 * flags and a kind, and each invoke picks the target by kind and passes the captured content, the
 * given Composer and adjusted flags.
 */
package app.donations.ui

import W.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.StateSheet
import app.countrycode.ui.StateBanner
import app.countrycode.ui.StatePanel
import app.widgets.StateCard

/**
 * Recomposition entry that calls one of four composables, chosen by [kind], with the captured
 * content.
 */
class DonationsComposableWrapper(
    private val content: n0_2,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The flags passed on come only from the constructor, with their lowest bit set before
     * updateChangedFlags.
     */
    override operator fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        // Only 0, 1 and 2 have their own branch, so any other kind, such as 5 or -1, calls
        // StateBanner.
        when (kind) {
            0 -> {StatePanel(content, p0, updateChangedFlags(changedFlags or 0b00000000000000000000000000000001))}
            1 -> {StateSheet(content, p0, updateChangedFlags(changedFlags or 0b00000000000000000000000000000001))}
            2 -> StateCard(
                content,
                p0,
                updateChangedFlags(changedFlags or 0b00000000000000000000000000000001),
            )
            else -> {StateBanner(content, p0, updateChangedFlags(changedFlags or 0b00000000000000000000000000000001))}
        }
    }
}
