/*
 * Replays the donations screen layout from a stored snapshot of its arguments. The constructor
 * holds fifteen layout parameters plus two flag words, and invoke forwards them in the same order
 * with the given Composer. Nothing is computed or changed between construction and the call.
 */
package app.donations.ui

import T.I2_2
import W.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.countrycode.ui.DonationsScreenLayout
import app.donation.DonationScreenUiModel

/**
 * Recomposition entry that calls the donations screen layout again with the captured arguments.
 */
class DonationsFormComposable(
    private val dataSource: DonationScreenUiModel,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val onValueChange: (String) -> Unit,
    private val label: String,
    private val placeholder: String,
    private val onFocus: (String) -> Unit,
    private val onAction: (Any?, Any?, Any?) -> Unit,
    private val onLeadingClick: (Any?) -> Unit,
    private val onTrailingClick: (Any?) -> Unit,
    private val readOnly: Boolean,
    private val modifier: n0_2,
    private val colors: I2_2,
    private val onSubmit: () -> Unit,
    private val onClear: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only the first flag word has its lowest bit set before updateChangedFlags; the second goes
     * through updateChangedFlags as stored.
     */
    override operator fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        // Keep this order: label and placeholder are both String, enabled and readOnly are both
        // Boolean, and onClick, onSubmit and onClear share one lambda type, so a swap would still
        // compile.
        DonationsScreenLayout(
            dataSource,
            onClick,
            enabled,
            onValueChange,
            label,
            placeholder,
            onFocus,
            onAction,
            onLeadingClick,
            onTrailingClick,
            readOnly,
            modifier,
            colors,
            onSubmit,
            onClear,
            p0,
            updateChangedFlags(changedFlags or 0b00000000000000000000000000000001),
            updateChangedFlags(changedFlags1),
        )
    }
}
