package com.fennotro.manage.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fennotro.analytics.LoggerKit
import com.fennotro.data.model.ManageEditScreenData
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.manage.R

// Campaign details section of the edit screen.

@Composable
fun CampaignDetails(
    campaignDetails: ManageEditScreenData,
    showBottomSheet: MutableState<Boolean>,
    isCampaignInReview: Boolean = false,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
    onEditPhoto: () -> Unit,
    getTextWithoutImages: (String) -> String,
    goToCategoryScreen: () -> Unit,
    screenRoute: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FennoTroWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(modifier = Modifier.size(8.dp))

        // Each field gets !isCampaignInReview as isEditable, but its isCampaignInReview argument
        // is the shared toast state, not the review flag. A field therefore receives the
        // MutableState that controls the can't-be-edited toast.
        EditOptions(
            fieldName = stringResource(id = R.string.title),
            fieldValue = campaignDetails.fundName.toString(),
            isEditable = !isCampaignInReview,
            isCampaignInReview = showCampaignCantBeEditedToast,
            onClick = {
                if (!isCampaignInReview){
                    // This handler checks the review flag itself, so the title is logged and its
                    // sheet opened only when the campaign is not in review.
                    LoggerKit.log("ManageEditEditScreenEditTitle")
                    // Open the bottom sheet to edit campaign title
                    showBottomSheet.value = true
                    // Route 0 selects the title editor in the bottom sheet. The other sheet fields
                    // use 1 (goal), 5 (story), 2 (URL) and 3 (location), so these numbers must
                    // match whatever screenRoute maps them to.
                    screenRoute.invoke(0)
                }

            }
        )

        GoalAmountField(
            goalAmount = campaignDetails.goalAmount,
            currency = campaignDetails.currency,
            currencySymbol = campaignDetails.currencySymbol,
            isEditable = !isCampaignInReview,
            isCampaignInReview = showCampaignCantBeEditedToast,
            onClick = {
                // Open the bottom sheet to enter the Goal Amount
                showBottomSheet.value = true
                screenRoute.invoke(1)
            }
        )

        Spacer(modifier = Modifier.size(24.dp))



        // The photo is edited through onEditPhoto, so showBottomSheet and screenRoute stay
        // unchanged on this tap.
        CoverMedia(
            coverImage = campaignDetails.campaignImageUrl,
            mediaId = campaignDetails.mediaId,
            isEditable = !isCampaignInReview,
            isCampaignInReview = showCampaignCantBeEditedToast,
            onEdit = {
                LoggerKit.log("ManageEditEditScreenEditPhoto")
                // Edit the campaign photo
                onEditPhoto()
            }
        )

        // Story
        EditStory(
            story = getTextWithoutImages(campaignDetails.fundDescription),
            isEditable = !isCampaignInReview,
            isCampaignInReview = showCampaignCantBeEditedToast,
            onClick = {
                LoggerKit.log("ManageEditEditScreenEditStory")
                // Open the bottom sheet to edit the story
                showBottomSheet.value = true
                screenRoute.invoke(5)
            }
        )

        EditOptions(
            fieldName = stringResource(id = R.string.fundraiser_url),
            fieldValue = campaignDetails.fundUrl.toString(),
            valueColor = FennoTroLightGray,
            isEditable = !isCampaignInReview,
            isCampaignInReview = showCampaignCantBeEditedToast,
            onClick = {
                LoggerKit.log("ManageEditEditScreenEditUrl")
                // Open the bottom sheet to enter the URL
                showBottomSheet.value = true
                screenRoute.invoke(2)
            }
        )

        // Category has no route number and does not open the bottom sheet. It navigates to its own
        // screen through goToCategoryScreen.
        EditOptions(
            fieldName = stringResource(id = R.string.categories_label),
            fieldValue = campaignDetails.categoryName.toString(),
            valueColor = FennoTroLightGray,
            isEditable = !isCampaignInReview,
            isCampaignInReview = showCampaignCantBeEditedToast,
            onClick = {
                LoggerKit.log("ManageEditEditScreenEditCategory")
                // Navigate to Category change screen
                goToCategoryScreen.invoke()
            }
        )

        // The value shown is the country name and zip code joined by " - ", in that order.
        EditOptions(
            fieldName = stringResource(id = R.string.location),
            fieldValue = "${campaignDetails.countryName} - ${campaignDetails.zipCode}",
            valueColor = FennoTroLightGray,
            isEditable = !isCampaignInReview,
            isCampaignInReview = showCampaignCantBeEditedToast,
            onClick = {
                LoggerKit.log("ManageEditEditScreenEditLocation")
                // Open the bottom sheet for the Location component
                showBottomSheet.value = true
                screenRoute.invoke(3)
            }
        )

    }
}
