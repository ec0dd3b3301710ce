package com.fennotro.fundexperience.ui.screens.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBeige
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.typography
import com.fennotro.fundexperience.R

/**
 * Top-level Fundraiser preview screen.
 */
@Suppress("FunctionNaming")
@Composable
fun FundraiserPreviewScreen(viewModel: FundraiserCreationViewModel.MyActionVM = hiltViewModel<FundraiserCreationViewModel.MyActionVM>()) {
    // collectAsState subscribes to the flow, so each new campaignData emission recomposes the
    // preview with current values.
    val data = viewModel.campaignData.collectAsState().value

    // A null, empty or whitespace-only title falls back to the prompt string, so the preview never
    // shows a blank heading.
    val title = data.fundraiserTitle?.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.give_your_fundraiser_starts_a_title)

    // In this context, goalAmount is simple numeric text
    val goalText = data.goalAmount
    val currency = data.currencyCode

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(FennoTroWhite)
    ) {
        // Stable keys let Compose keep each item's state when the list changes.
        item(key = "fundraiser_preview_header_content") {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.layout_margin_medium))
            ) {
                FundraiserPreviewHeader()
            }
        }

        // Gallery and title share one item, so they scroll and recycle together as a single unit.
        item(key = "fundraiser_preview_main_content") {
            ImageGallery()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.layout_margin_medium))
            ) {
                // toIntOrNull yields null for text that is not a plain integer or exceeds Int
                // range, so "2500" shows as 2500 while "2,500" or "3000000000" show no goal here.
                FundraiserTitleAndActions(title, goalText?.toIntOrNull(), currency)
            }
        }

        // This item has no key, so Compose keys it by position; its state follows the slot rather
        // than the content if items are added above it.
        item {
            DemographicResponseSection(
                countries = listOf(
                    DemographicCountry(
                        name = "United States",
                        percentage = 71f,
                        flagResource = com.fennotro.core.dsm.R.drawable.ic_checkmark_circle
                    )
                ),
                ageGroups = listOf(
                    AgeGroup(label = "55+", percentage = 35f),
                    AgeGroup(label = "45-54", percentage = 10f),
                    AgeGroup(label = "35-44", percentage = 6f),
                    AgeGroup(label = "25-34", percentage = 4f),
                    AgeGroup(label = "15-24", percentage = 22f)
                )
            )
        }

        item(key = "fundraiser_specific_main_content_block") {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.layout_margin_medium),
                        end = dimensionResource(R.dimen.layout_margin_medium),
                        top = dimensionResource(R.dimen.layout_margin_medium)
                    )
            ) {
                FundraiserPreviewMainContent(
                    grossProgress = 0f,
                    goalAmountText = goalText.orEmpty(),
                    netAmountText = "",
                    currency = currency.orEmpty(),
                    daysSinceCreation = "",
                    shareButtonText = stringResource(R.string.share_thanks),
                    organizer = "",
                    raisedAmount = 0f
                )
            }
        }

        item(key = "created_by_section") {
            // Bottom padding leaves room below the last item so it is not flush with the screen
            // edge.
            Column(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.layout_margin_very_large))
            ) {
                CreatedBySection(
                    organizerName = stringResource(R.string.sample_organizer_name),
                    organizersText = stringResource(R.string.sample_description),
                    profileImageUrl = null,
                    onViewProfileClick = { }
                )
            }
        }
    }
}

@Suppress("FunctionNaming")
@Composable
fun FundraiserPreviewHeader() {
    Text(
        text = stringResource(R.string.preview_fundraiser_title),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.layout_margin_very_large)),
        style = TextStyle(
            color = FennoTroBlack,
            fontSize = 28.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 35.sp
        )
    )
    Text(
        text = stringResource(R.string.preview_fundraiser_subtitle),
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.layout_margin_medium)),
        style = TextStyle(
            color = FennoTroLightGray,
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont,
            lineHeight = 22.sp
        )
    )
    LivePreviewBanner()
}

@Suppress("FunctionNaming")
@Composable
fun LivePreviewBanner() {
    // Fixed 52dp height keeps the banner the same size whatever the text length; longer text is
    // constrained to that height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(FennoTroBeige),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(com.fennotro.core.dsm.R.drawable.ic_alert_circle),
            contentDescription = "Live Preview",
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.live_preview_text),
            style = typography.titleLarge
        )
    }
}

@Suppress("FunctionNaming")
@Composable
fun FundraiserTitleAndActions(title: String, goalAmount: Int?, currency: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {
        // A null goal renders as an empty string rather than "null", so an unparseable goal leaves
        // the amount blank.
        FundraiserPreviewTitleSection(title, goalAmount?.toString() ?: "", currency)
        ShareAndDonateLayout()
    }
}
