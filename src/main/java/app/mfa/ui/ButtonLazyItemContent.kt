/*
 * Renders text from a shared state value in one of two ways, chosen by variant. Variant 0 reads
 * the state as a String and draws it with a fixed text style. Any other variant reads the state as
 * a Boolean, chooses one of two string resources, draws it as a top-padded title, and then calls
 * a_2.e. Both branches first run the same skip check on the changed argument.
 */
package app.mfa.ui

import O0.ThemeTextStyle
import O8.groupedStringResource
import T.TextComposable
import T0.Buffer2
import W.Composer
import W.ComposerImpl
import W.MutableState2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.events.model.spacing
import i0.ModifierCompanion
import q8.TitleTextColor
import app.compose.support.dimensionResource
import com.fennotro.dsm.theme.GFMFont


/**
 * Content of a button label (variant 0) or of a list header item (variant 1).
 */
class ButtonLazyItemContent(
    val labelState: MutableState2<Any?>,
    val variant: Int,
) : (Any, Composer, Int) -> Unit {
    @Suppress("MagicNumber")
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // The body is skipped only when the changed bits under mask 0x51 equal 16 and the
                // composer reports it is skipping. Any other combination runs the full body.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // In this variant the state must hold a String. A null or non-String value makes
                // the cast throw.
                val value = labelState.value as String
                val fontSize = spacing(16)
                val lineHeight = spacing(20)
                val fontFamily = GFMFont
                val fontWeight = Buffer2(450)
                // Only the text and the style are supplied. Every other positional argument is a
                // zero, a null or false.
                TextComposable(
                    value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeTextStyle(0L, fontSize, fontWeight, fontFamily, 0L, null, 3, lineHeight, null, 16613337),
                    composer, 0, 0, 65534,
                )
            }
            else -> {
                // This is the same skip check as in the first branch, so both variants treat the
                // changed argument alike.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = ModifierCompanion
                // The dimension resource is passed as the second of the four float values, and the
                // other three stay at zero.
                val paddedModifier =
                    a_2.v(modifier, 0.0f, dimensionResource(2131165543, composer), 0.0f, 0.0f, 13)
                val label: String
                // Here the state must hold a Boolean. True selects the first string resource and
                // false the second, and each lookup uses its own group key.
                if (labelState.value as Boolean) {
                    val composerImpl = composer as ComposerImpl
                    label = groupedStringResource(composerImpl, 656860673, 2131951905, composerImpl, false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    label = groupedStringResource(composerImpl, 656988486, 2131951732, composerImpl, false)
                }
                val color = TitleTextColor
                val fontFamily = GFMFont
                // The title uses TitleTextColor, size spacing(24) and weight 500, unlike the
                // label's size 16, line height 20 and weight 450.
                TextComposable(
                    label, paddedModifier, color, spacing(24), null, Buffer2(500), fontFamily, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130960,
                )
                // This call is sized by the same dimension resource as the title's padding, so
                // changing that one resource changes both.
                a_2.e(d_2.m(modifier, dimensionResource(2131165543, composer)), composer)
            }
        }
    }
}
