/*
 * Restart lambda that redraws a composable taking two strings. Kind 0 redraws the account detail
 * text, kind 1 the time-stamp category row, and any other kind the fund thumbnail, each with the
 * lowest flags bit set.
 */
package account.ui

import app.countrycode.ui.TimeStampCategoryRow
import app.events.model.ScreenHelpers
import app.fundraiser.ui.AlertComposables

class TextRenderLambda(private val firstText: String, private val secondText: String, private val flags: Int, private val kind: Int) : Function2<W.o_2, Int, Unit> {
    override fun invoke(composer: W.o_2, changed: Int) {
        @Suppress("KotlinRedundantDiagnosticSuppress")
        if (kind == 0) return AlertComposables.AccountDetailText(firstText, secondText, composer, W.u_2.p(flags or 1))
        if (kind == 1) return TimeStampCategoryRow(firstText, secondText, composer, W.u_2.p(flags or 1))
        // This fallback runs for every kind other than 0 and 1.
        ScreenHelpers.showFundThumbnail(firstText, secondText, composer, W.u_2.p(flags or 1))
    }
}
