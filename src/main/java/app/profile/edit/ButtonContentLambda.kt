/*
 * Supplies slot content for buttons and animated-visibility blocks from one callable class, where
 * the integer kind picks the variant. invoke receives the scope as Any?, casts it to the type the
 * chosen variant needs, and passes label with fixed colors, sizes, weights and GFMFont to k3_2.b,
 * ImageAlerts or StatusMessages. Both fields are fixed at construction, so an instance always
 * draws the same variant.
 */
package app.profile.edit

import D.RowScope
import O0.TextStyle
import T.k3_2
import T0.FontWeight
import W.Composer
import Z0.TextAlign
import androidx.compose.foundation.layout.a_2
import app.events.model.ColorLookup
import components.ImageAlerts
import i0.Modifier
import app.compose.support.K_2
import status.StatusMessages
import app.ui.compose6.AnimatedVisibilityScope
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite


/**
 * label is the only text every variant shows. kind picks the branch in invoke and again in
 * animatedVisibilityContent.
 */
class ButtonContentLambda(
    private val label: String,
    private val kind: Int,
) : Function3<Any?, Composer?, Int, Unit> {
    /**
     * p1 must be a RowScope for kinds 0 to 4 and 6 to 9, and an AnimatedVisibilityScope for every
     * other kind, or the cast throws ClassCastException. Negative kinds also reach the else
     * branch, and p3 is forwarded only there.
     */
    override fun invoke(p1: Any?, p2: Composer?, p3: Int) {
        // Kind 5 and kinds above 9 render AnimatedVisibility content, the rest render button content.
        when (kind) {
            0 -> outlinedContent(p1 as RowScope, p2)
            1 -> outlinedIconContent(p1 as RowScope, p2)
            2 -> textButtonContent(p1 as RowScope, p2)
            3 -> textButtonAltContent(p1 as RowScope, p2)
            4 -> textButtonBoldContent(p1 as RowScope, p2)
            6 -> textButtonSmallContent(p1 as RowScope, p2)
            7 -> textButtonPlainContent(p1 as RowScope, p2)
            8 -> buttonContent(p1 as RowScope, p2)
            9 -> buttonPaddedContent(p1 as RowScope, p2)
            else -> animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2, p3)
        }
    }

    /**
     * Passes FennoTroWhite, ColorLookup.sp(14), FontWeight.k, GFMFont and TextAlign(3) directly,
     * with ColorLookup.sp(21) in a later slot and no modifier or TextStyle.
     */
    private fun outlinedContent(scope: RowScope, composer: Composer?) {
        k3_2.b(
            label,
            null,
            FennoTroWhite,
            ColorLookup.sp(14),
            null,
            FontWeight.k,
            GFMFont,
            0L,
            null,
            TextAlign(3),
            ColorLookup.sp(21),
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            6,
            129426,
        )
    }

    /**
     * Unlike outlinedContent, this passes a Modifier that a_2.s builds from two K_2.C values read
     * through the composer. It uses ColorLookup.sp(16) where outlinedContent passes sp(14) and
     * sp(21), and passes no TextAlign.
     */
    private fun outlinedIconContent(scope: RowScope, composer: Composer?) {
        k3_2.b(
            label,
            a_2.s(
                Modifier.Companion,
                K_2.C(2131165542, composer),
                K_2.C(2131165541, composer)
            ),
            FennoTroWhite,
            ColorLookup.sp(16),
            null,
            FontWeight.k,
            GFMFont,
            0L,
            null,
            null,
            ColorLookup.sp(16),
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1772928,
            6,
            129936,
        )
    }

    /**
     * The direct color and size arguments are 0L. The TextStyle carries textButtonColor, size 14,
     * weight 500 and GFMFont.
     */
    private fun textButtonContent(scope: RowScope, composer: Composer?) {
        // The only arguments here that carry values are label and the TextStyle. Every direct
        // style slot is 0L, null, 0 or false, and the TextStyle also sets
        // ColorLookup.fractionalSp(0.1) and ColorLookup.sp(20).
        k3_2.b(
            label,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(
                FennoTroDarkGreen,
                ColorLookup.sp(14),
                FontWeight(500),
                GFMFont,
                ColorLookup.fractionalSp(0.1),
                null,
                3,
                ColorLookup.sp(20),
                null,
                16613208
            ),
            composer,
            0,
            0,
            65534,
        )
    }

    /**
     * Uses the same TextStyle as textButtonContent, but also passes FennoTroDarkGreen directly.
     * The trailing integers become 384 and 65530 instead of 0 and 65534.
     */
    private fun textButtonAltContent(scope: RowScope, composer: Composer?) {
        k3_2.b(
            label,
            null,
            FennoTroDarkGreen,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(
                FennoTroDarkGreen,
                ColorLookup.sp(14),
                FontWeight(500),
                GFMFont,
                ColorLookup.fractionalSp(0.1),
                null,
                3,
                ColorLookup.sp(20),
                null,
                16613208
            ),
            composer,
            384,
            0,
            65530,
        )
    }

    /**
     * The direct slots are empty, as in textButtonContent. The TextStyle uses FennoTroWhite,
     * ColorLookup.sp(16), FontWeight(700) and GFMFont, with 0L and 0 for its later values.
     */
    private fun textButtonBoldContent(scope: RowScope, composer: Composer?) {
        k3_2.b(
            label,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(
                FennoTroWhite,
                ColorLookup.sp(16),
                FontWeight(700),
                GFMFont,
                0L,
                null,
                0,
                0L,
                null,
                16777176
            ),
            composer,
            0,
            0,
            65534,
        )
    }

    /**
     * Passes FennoTroLightGray, ColorLookup.sp(16), FontWeight(500), GFMFont and TextAlign(3)
     * directly, with no TextStyle. textButtonPlainContent differs only in its color.
     */
    private fun textButtonSmallContent(scope: RowScope, composer: Composer?) {
        k3_2.b(
            label,
            null,
            FennoTroLightGray,
            ColorLookup.sp(16),
            null,
            FontWeight(500),
            GFMFont,
            0L,
            null,
            TextAlign(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1772928,
            0,
            130450,
        )
    }

    /**
     * Same call as textButtonSmallContent, but with FennoTroDarkGreen as the color.
     */
    private fun textButtonPlainContent(scope: RowScope, composer: Composer?) {
        k3_2.b(
            label,
            null,
            FennoTroDarkGreen,
            ColorLookup.sp(16),
            null,
            FontWeight(500),
            GFMFont,
            0L,
            null,
            TextAlign(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1772928,
            0,
            130450,
        )
    }

    /**
     * Uses ImageAlerts.ButtonLabel instead of k3_2.b, with label in FennoTroDarkGreen and
     * FontWeight.k.
     */
    private fun buttonContent(scope: RowScope, composer: Composer?) {
        ImageAlerts.ButtonLabel(
            label,
            null,
            FennoTroDarkGreen,
            FontWeight.k,
            0.0f,
            0L,
            3,
            composer,
            3456,
            50
        )
    }

    /**
     * Draws a white label inside a Modifier from a_2.v(Modifier.Companion, 0, 8, 0, 8, 5). Its
     * TextStyle sets only ColorLookup.sp(16) and FontWeight.k, and unlike every other k3_2.b
     * variant it passes no GFMFont.
     */
    private fun buttonPaddedContent(scope: RowScope, composer: Composer?) {
        k3_2.b(
            label,
            a_2.v(
                Modifier.Companion,
                0.0f,
                8.0f,
                0.0f,
                8.0f,
                5
            ),
            FennoTroWhite,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(
                0L,
                ColorLookup.sp(16),
                FontWeight.k,
                null,
                0L,
                null,
                0,
                0L,
                null,
                16777209
            ),
            composer,
            48,
            1572864,
            65528,
        )
    }

    /**
     * invoke sends every kind outside 0 to 4 and 6 to 9 here, already cast to
     * AnimatedVisibilityScope. kind 5 shows label in FennoTroBlack through
     * ImageAlerts.AnimatedLabel. Any other value, for example 12, ends in
     * StatusMessages.Message(0, composer, label).
     */
    fun animatedVisibilityContent(scope: AnimatedVisibilityScope, composer: Composer?, unused: Int) {
        when (kind) {
            5 -> ImageAlerts.AnimatedLabel(
                label,
                FennoTroBlack,
                0,
                composer,
                432,
                0
            )
            else -> StatusMessages.Message(0, composer, label)
        }
    }
}
