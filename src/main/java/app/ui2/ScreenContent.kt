/*
 * Passes fifteen captured values back to CurrencyAmountField, which is imported directly from
 * ScreenComponents. They are three MutableState holders shared with the creator, three strings,
 * six Long values named as colors, and three flag words.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose4.ScreenComponents.CurrencyAmountField
import kotlin.Unit

// Recomposition entry that calls CurrencyAmountField again with the captured arguments.
class ScreenContent(
    private val uiState: MutableState<String>,
    private val label: String,
    private val selectedState: MutableState<String>,
    private val hint: String,
    private val colorA: Long,
    private val colorB: Long,
    private val colorC: Long,
    private val colorD: Long,
    private val colorE: Long,
    private val contentState: MutableState<String>,
    private val colorF: Long,
    private val tag: String,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int
) : (Composer, Int) -> Unit {

    /**
     * changed is ignored. flagsA gets bit 0 set, both flagsA and flagsB pass through
     * updateChangedFlags, and flagsC goes in raw. The positional order must match exactly, because
     * neighbouring parameters often share a type and a swap would still compile.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CurrencyAmountField(
            uiState,
            label,
            selectedState,
            hint,
            colorA,
            colorB,
            colorC,
            colorD,
            colorE,
            contentState,
            colorF,
            tag,
            composer,
            updateChangedFlags(flagsA or 1),
            updateChangedFlags(flagsB),
            flagsC
        )
    }
}
