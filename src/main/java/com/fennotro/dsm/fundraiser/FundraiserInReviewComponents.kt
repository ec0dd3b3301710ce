/*
 * Renders a full-screen white "under review" page: a centered title, a paragraph with two colored
 * link spans, and an exit button that calls the supplied callback. FundraiserInReviewScreen first
 * builds the annotated paragraph, then places three children in a Column whose weights split its
 * height. Only the exit button reaches the caller. The preview renders the screen with an empty
 * callback.
 */
package com.fennotro.dsm.fundraiser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.fennotro.core.dsm.R
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * Passes an empty callback, so tapping exit in the preview does nothing.
 */
@Preview
@Composable
fun PreviewFundraiserInReviewScreen() {
    FundraiserInReviewScreen(
        onClick = {})
}

/**
 * onClick is the screen's only input and is called only from the exit button. All visible text
 * comes from string resources.
 */
@Composable
fun FundraiserInReviewScreen(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FennoTroWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text is built in this order: part one, space, contact link, space, part two, space,
        // terms link, part three. Each push/pop pair limits an annotation to its link text, so an
        // offset lookup matches only those characters.
        val termsOfServiceText =
            buildAnnotatedString {
                append(stringResource(R.string.campaign_under_review_description_part_one))
                append(" ")
                // The tag must match the one queried in onClick. The annotation value is the link
                // resource string, not the visible text.
                pushStringAnnotation(
                    tag = "contact",
                    annotation = stringResource(R.string.campaign_under_review_contact_us_link)
                )
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(stringResource(R.string.campaign_under_review_contact_us_text))
                }
                // Without this pop, every later character would keep the contact annotation, and
                // taps anywhere after it would match "contact".
                pop()
                append(" ")
                append(stringResource(R.string.campaign_under_review_description_part_two))
                append(" ")
                pushStringAnnotation(
                    tag = "termsOfService",
                    annotation = stringResource(R.string.campaign_under_review_terms_of_service_link)
                )
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(stringResource(R.string.campaign_under_review_terms_of_service_text))
                }
                pop()
                // No space is added before part three, so any spacing or punctuation after the
                // terms link must come from that resource itself.
                append(stringResource(R.string.campaign_under_review_description_part_three))
            }
        val layoutMarginVeryLarge = dimensionResource(id = R.dimen.layout_margin_very_large)
        // The three children have weights 0.2, 0.7 and 0.2, a total of 1.1. In a 1100 px column
        // they get about 200, 700 and 200 px.
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.layout_margin_medium),
                    top = layoutMarginVeryLarge,
                    end = dimensionResource(id = R.dimen.layout_margin_medium))
                .align(Alignment.CenterHorizontally)
                .wrapContentSize()
                .weight(0.2f),
            text = stringResource(R.string.your_fundraiser_is_under_review),
            fontSize = 28.sp,
            color = FennoTroBlack,
            fontFamily = GFMFont,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center
        )
        val layoutMarginExtraExtraExtraLarge =
            dimensionResource(id = R.dimen.layout_margin_extra_extra_extra_large)
        val layoutMarginLarge = dimensionResource(id = R.dimen.layout_margin_large)
        // ClickableText reports the tapped character offset. Querying with start and end both
        // equal to that offset returns only the annotations that cover that character.
        ClickableText(
            modifier = Modifier
                .padding(
                    horizontal = layoutMarginLarge,
                    vertical = layoutMarginExtraExtraExtraLarge)
                .wrapContentHeight()
                .weight(0.7f),
            text = termsOfServiceText,
            onClick = { offset ->
                // The tapped annotations are looked up, but neither link triggers an action.
                termsOfServiceText.getStringAnnotations(tag = "contact", start = offset, end = offset)
                    .firstOrNull()
                termsOfServiceText.getStringAnnotations(
                    tag = "termsOfService",
                    start = offset,
                    end = offset
                ).firstOrNull()
            },
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = GFMFont
            )
        )
        // The Row fills its weighted share of the height, so aligning the button to Bottom places
        // it at the foot of the screen.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.2f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Kotlin lets positional arguments follow named ones only when the named ones are in
            // their own positions. So true and FennoTroBlack fill the two parameters right after
            // buttonText, in that order.
            BigColorRoundedButton(
                onClick = { onClick.invoke() },
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.layout_margin_medium),
                        end = dimensionResource(id = R.dimen.layout_margin_medium),
                        bottom = dimensionResource(id = R.dimen.layout_margin_extra_large)
                    )
                    .align(Alignment.Bottom), buttonText = stringResource(R.string.exit),
                true,
                FennoTroBlack
            )
        }
    }
}
