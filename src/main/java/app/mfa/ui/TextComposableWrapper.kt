/*
 * Holds a text, an int and a variant, and renders the text through a composable chosen by variant
 * when invoked. Variants 0, 1 and 4 to 11 call a dedicated composable, and any other value,
 * including negatives, falls to InfoText. These branches pass the stored int with bit 1 set
 * through updateChangedFlags. Variants 2 and 3 instead draw BodyText directly after a skip check
 * on the invoke argument. In those two variants the stored int is either a show condition or a
 * forwarded parameter.
 */
package app.mfa.ui

import K8.ClearButton
import T8.ResetButton
import W.Composer
import W.ComposerImpl
import W.updateChangedFlags
import account.ui.sheets.SubSection
import app.fundraiser.ui.WarningBlock
import app.events.model.InfoBlock
import app.events.model.spacing
import app.ui.compose4.BodyText
import q8.BodyTextColor
import app.countrycode.ui.SetButton
import app.countrycode.ui.SubtitleText
import u6.CaptionText
import u6.HeaderText
import u6.InfoText
import u6.WarningText

class TextComposableWrapper : (Composer, Int) -> Unit {
    val variant: Int
    val text: String
    val flags: Int

    /**
     * Always selects variant 2, whose branch compares the stored int with zero.
     */
    constructor(
        arrayOfInt: Int,
        str: String,
    ) {
        this.variant = 2
        this.flags = arrayOfInt
        this.text = str
    }

    /**
     * The third argument becomes the variant directly, so unlisted values fall to InfoText.
     * Passing 2 here behaves like the two-argument constructor.
     */
    constructor(
        str: String,
        arrayOfInt: Int,
        formattedText: Int,
    ) {
        this.variant = formattedText
        this.text = str
        this.flags = arrayOfInt
    }

    override fun invoke(
        bodyText: Composer,
        i: Int,
    ) {
        when (variant) {
            0 -> HeaderText(updateChangedFlags(flags or 1), bodyText, text)
            1 -> WarningText(updateChangedFlags(flags or 1), bodyText, text)
            2 -> {
                // The body is skipped only when the invoke argument masked by 0xb equals 2 and the
                // composer reports it is skipping. The delegating branches never read this
                // argument.
                if ((i and 0xb) == 2) {
                    val composerImpl = bodyText as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Only shown when no extra value was passed
                if (flags == 0) {
                    val color = BodyTextColor
                    val fontSize = spacing(16)
                    BodyText(text, null, color, null, 0, fontSize, 0, bodyText, 221568, 74)
                }
            }
            3 -> {
                if ((i and 0xb) == 2) {
                    val composerImpl = bodyText as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val color = BodyTextColor
                val fontSize = spacing(16)
                // Unlike variant 2, the stored int is passed to BodyText instead of gating the
                // call, so the text is drawn whatever its value.
                BodyText(text, null, color, null, 0, fontSize, flags, bodyText, 221568, 10)
            }
            4 -> SubtitleText(updateChangedFlags(flags or 1), bodyText, text)
            5 -> SetButton(updateChangedFlags(flags or 1), bodyText, text)
            6 -> SubSection(updateChangedFlags(flags or 1), bodyText, text)
            7 -> ClearButton(updateChangedFlags(flags or 1), bodyText, text)
            8 -> WarningBlock(updateChangedFlags(flags or 1), bodyText, text)
            9 -> InfoBlock(updateChangedFlags(flags or 1), bodyText, text)
            10 -> ResetButton(updateChangedFlags(flags or 1), bodyText, text)
            11 -> CaptionText(updateChangedFlags(flags or 1), bodyText, text)
            else -> InfoText(updateChangedFlags(flags or 1), bodyText, text)
        }
    }
}
