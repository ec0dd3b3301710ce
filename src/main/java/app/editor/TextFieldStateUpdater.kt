/*
 * A single callback type shared by many UI handlers. The variant decides how an incoming value (a
 * choice, list, configuration, boolean, string, focus state, draw scope, layout coordinates or
 * edited text) becomes a write to one shared state. Boolean, string, focus and draw inputs go
 * through the helper methods, which switch on variant again. The drawing variants read the state
 * instead of writing it, so for them the state must hold a Boolean.
 */
package app.editor

import analytics.Analytics
import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import choice.ValueChoice
import scaling.ScaleModes
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray

class TextFieldStateUpdater(
    state: MutableState<*>,
    private val variant: Int
) : (Any?) -> Unit {

    /**
     * Cast once so each branch can store a value of any type; matching the state's type to the
     * variant is up to the caller.
     */
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke(input: Any?) {
        val alternateScale = ScaleModes.alternate

        when (variant) {
            // Stores second when useSecond is set, and first otherwise.
            0 -> state.value =
                if ((input as ValueChoice).useSecond) input.second else input.first

            1 -> state.value = input as List<*>

            // Stores a copy built from the incoming Configuration, not the instance itself.
            2 -> state.value = Configuration(input as Configuration)

            3 -> onBooleanChange(input as Boolean)

            // After the cast, input is statically a String, so this calls the invoke(String)
            // overload, not this method again.
            4, 5 -> invoke(input as String)

            // Variant 6 stores true, while variant 12 below stores the alternate scale mode read
            // at the top of invoke.
            6 -> when (variant) {
                6 -> state.value = true
                else -> state.value = alternateScale
            }

            7 -> onBooleanChange(input as Boolean)

            8, 9 -> invoke(input as String)

            10 -> onBooleanChange(input as Boolean)

            11 -> onFocusChanged(input as FocusState)

            12 -> when (variant) {
                6 -> state.value = true
                else -> state.value = alternateScale
            }

            13 -> onBooleanChange(input as Boolean)

            14 -> onDrawWithContent(input as ContentDrawScope)

            15 -> invoke(input as String)

            16 -> {
                val size = (input as LayoutCoordinates).size
                state.value = size
            }

            17 -> {
                // A focused field gets one theme color and an unfocused field the other.
                if ((input as FocusState).isFocused) {
                    state.value = FennoTroBlack
                } else {
                    state.value = FennoTroLightGray
                }
            }

            18 -> state.value = true

            19, 20 -> onDrawWithContent(input as ContentDrawScope)

            21, 24 -> state.value = (input as FocusState).isFocused

            22 -> {
                val newState = input as TextFieldValue
                val textValue = newState.text.trim()
                // Keeps digits only. For example, " 12a3 " trims to "12a3", filters to "123" and
                // is stored as 123; an empty result or "0" stores 0.
                val digitsOnly = textValue.filter { it.isDigit() }

                when {
                    digitsOnly == "0" || digitsOnly.isEmpty() -> state.value = 0

                    // Length is tested first, so toLong never sees more than ten digits. For
                    // example, "1000000001" has ten digits but exceeds one billion, so the state
                    // keeps its previous value.
                    digitsOnly.length > 10 || digitsOnly.toLong() > 1_000_000_000L -> {
                        // No-op: ignore if input is too long or overflow risk
                    }

                    else -> state.value = digitsOnly.toInt()
                }
            }

            23 -> onDrawWithContent(input as ContentDrawScope)

            25, 26 -> invoke(input as String)

            27 -> state.value = (input as FocusState).isFocused

            28 -> invoke(input as String)

            else -> invoke(input as String)
        }
    }

    /**
     * Every branch stores the string unchanged.
     */
    fun invoke(s: String) {
        when (variant) {
            4, 5, 8, 9, 15, 25 -> state.value = s
            28 -> state.value = s
            26 -> state.value = s
            else -> state.value = s
        }
    }

    fun onBooleanChange(checked: Boolean) {
        when (variant) {
            3, 7, 10 -> state.value = checked
            else -> {
                // Variant 13, and any variant not listed above, logs an analytics event before
                // storing the new checked value.
                Analytics.logEvent("AddDonationScreenMakeAnonymousClicked")
                state.value = checked
            }
        }
    }

    fun onFocusChanged(focusState: FocusState) {
        when (variant) {
            11 -> state.value = focusState.isFocused
            else -> {
                // Variant 17 maps focus to a color, and every other variant stores isFocused.
                when (variant) {
                    17 -> {
                        if (focusState.isFocused) {
                            val emphasized = FennoTroBlack
                            state.value = emphasized
                        } else {
                            val disabled = FennoTroLightGray
                            state.value = disabled
                        }
                    }

                    21, 24 -> state.value = focusState.isFocused
                    else -> {
                        state.value = focusState.isFocused
                    }
                }
            }
        }
    }

    fun onDrawWithContent(scope: ContentDrawScope) {
        when (variant) {
            14, 19, 20 -> {
                // Throws if the state does not hold a Boolean. Content is drawn only while the
                // state is true, so false hides it.
                if (state.value as Boolean) {
                    scope.drawContent()
                }
            }
            else -> {
                if (state.value as Boolean) {
                    scope.drawContent()
                }
            }
        }
    }
}
