/*
 * Compose building blocks for an account screen: a header with a title and a notification badge, a
 * profile row with photo, name and starting year, a clickable card for the selected fund with a
 * draft chip, and tappable option rows. Data comes in from AccountUseCaseModel and FundDetails and
 * is handed down to smaller composables, while click callbacks pass through unchanged from the
 * caller. The only state kept here is ProfilePicture's remembered image-error flag; everything
 * else is derived from parameters on each recomposition. The composables need no particular call
 * order.
 */
package com.fennotro.account.ui.utils.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.fennotro.account.ui.screens.FundDetails
import com.fennotro.analytics.LoggerKit
import com.fennotro.core.dsm.R
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroGrayF1
import com.fennotro.dsm.theme.FennoTroGrayF7
import com.fennotro.dsm.theme.FennoTroNeutralWhiteED
import com.fennotro.dsm.theme.FennoTroRed
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.Separator

const val CAMPAIGN_IMG_URL = 0
const val FUND_DESCRIPTION = 1
/**
 * Index into the pieces of the date string split on "-", so the first piece is shown as the year,
 * e.g. "2019-04-12" gives "2019".
 */
const val YEAR = 0

/**
 * Puts the bold title at the start and the notification badge at the end (SpaceBetween),
 * forwarding the unread count and click callback to NotificationsNumberElement.
 */
@Composable
fun HeaderAccountElement(unread: Int, notificationOnClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.account),
            color = FennoTroBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont
        )
        NotificationsNumberElement(unread, notificationOnClick)
    }
}

@Composable
fun NotificationsNumberElement(unread: Int, onClick: () -> Unit) {
    // The clickable covers the whole box, so tapping either the icon or the badge logs the event
    // first and then calls onClick.
    Box(modifier = Modifier
        .wrapContentSize()
        .clickable {
            LoggerKit.log("AccountNotificationsClicked")
            onClick()
        }) {
        Image(
            painter = painterResource(R.drawable.ic_notifications),
            contentDescription = "notifications icon",
            modifier = Modifier.size(32.dp),
        )
        // The badge is drawn only for a positive count; zero or a negative value leaves just the
        // bell icon.
        if (unread > 0) {
            // The start padding of 20dp is applied before the 20dp size, so the badge takes 40dp
            // of width with its circle at 20–40dp; with the 32dp icon at the top start, the circle
            // overlaps the icon's top-right corner and sticks out 8dp, widening the wrapping box
            // to 40dp.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = 20.dp)
                    .size(20.dp)
                    .background(FennoTroRed, shape = CircleShape)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Counts above nine are capped so the text fits the 20dp circle: 12 shows "9+", 7
                // shows "7".
                Text(
                    text = if (unread > 9) "9+" else unread.toString(),
                    modifier = Modifier.fillMaxSize().padding(top = 1.dp),
                    color = FennoTroWhite,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Tolerates a null model, in which case the picture URL and name are null and the date becomes the
 * text "null".
 */
@Composable
fun AccountDetailsElement(model: AccountUseCaseModel?, onProfilePhotoClick: () -> Unit) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 24.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        ProfilePicture(model?.profileUrl, onProfilePhotoClick)
        // Calling toString on a nullable value yields the string "null" when the model or its date
        // is null; UserInformation checks for exactly that string to hide the date line.
        UserInformation(model?.fullName, model?.fundraisingSinceDate.toString())
    }
}

@Composable
fun ProfilePicture(profilePicture: String?, onProfilePhotoClick: () -> Unit) {
    // Remembered across recompositions and set to true only by the image loader's onError, which
    // switches the scaling from Crop to None so the fallback avatar is drawn at its own size
    // rather than cropped.
    val hasError = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clickable { onProfilePhotoClick() }
    ) {
        // Shows the placeholder while loading and the avatar drawable on failure, clipped to a
        // 64dp circle with a 1dp border.
        AsyncImage(
            model = profilePicture,
            contentDescription = "profile picture",
            modifier = Modifier
                .size(64.dp)
                .border(1.dp, FennoTroNeutralWhiteED, CircleShape)
                .clip(CircleShape)
                .background(FennoTroGrayF7, shape = CircleShape),
            placeholder = painterResource(R.drawable.empty_photo),
            error = painterResource(R.drawable.ic_avatar),
            onError = { hasError.value = true },
            contentScale = if (hasError.value) ContentScale.None else ContentScale.Crop
        )

        // Edit badge laid over the photo's bottom-end corner; it sits inside the clickable box, so
        // tapping the badge or the photo both call onProfilePhotoClick.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .wrapContentSize()
                .background(FennoTroGrayF1, shape = CircleShape)
                .border(2.dp, FennoTroWhite, CircleShape)
                .clip(CircleShape)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = "edit profile icon",
                modifier = Modifier
                    .size(26.dp)
                    .padding(4.dp),
            )
        }

    }
}

@Composable
fun UserInformation(userName: String?, fundraisingSinceDate: String?) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A null name renders as empty text instead of failing.
        Text(
            text = userName.orEmpty(),
            color = FennoTroBlack,
            fontSize = 20.sp,
            fontWeight = FontWeight(450),
            fontFamily = GFMFont,
            lineHeight = 30.sp
        )
        // Compares with the literal "null" produced by AccountDetailsElement, so a missing date
        // hides the whole line.
        if (fundraisingSinceDate != "null") {
            // Splitting on "-" keeps element 0 as the year; a string without "-" gives a
            // one-element list, so the whole string is shown.
            val since = fundraisingSinceDate?.split("-")
            Text(
                text = stringResource(R.string.fundraising_since) + " " + since?.get(YEAR),
                modifier = Modifier.padding(top = 4.dp),
                color = FennoTroGray,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont,
                lineHeight = 24.sp
            )
        }
    }
}

@Composable
fun FundCardDetails(
    selectedFundDetails: FundDetails,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; paired with indication = null below,
    // the card reacts to taps without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole card is one click target calling onClick; padding comes before clickable, so the
    // vertical margin lies outside the tappable area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = dimensionResource(R.dimen.layout_margin_medium))
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() }),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = FennoTroWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Layout order is thumbnail and name, a 16dp gap, a separator, then the action row
            // whose label depends on the draft flag.
            FundThumbnailRow(selectedFundDetails)
            Spacer(modifier = Modifier.size(16.dp))
            Separator()
            SwitchFundraiserRow(selectedFundDetails.isDraft)
        }
    }
}

@Composable
fun SwitchFundraiserRow(isDraft: Boolean) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 12.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // A draft fund gets the continue-draft label, any other fund the switch-fundraiser label;
        // the arrow icon is the same either way.
        Text(
            text = stringResource(
                if (isDraft) {
                    R.string.continue_fundraiser_draft
                } else {
                    R.string.switch_fundraiser
                }
            ),
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontFamily = GFMFont
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = "arrow forward icon"
        )
    }
}

@Composable
fun FundThumbnailRow(selectedFundDetails: FundDetails) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //Thumbnail
        Box(
            modifier = Modifier
                .wrapContentSize()
        ) {
            // The thumbnail is fixed at 97×64dp and cropped to fill it, so images of any aspect
            // ratio keep the row's height steady.
            AsyncImage(
                model = selectedFundDetails.thumbnailUrl,
                contentDescription = "fundraiser thumbnail",
                modifier = Modifier
                    .width(97.dp)
                    .height(64.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop
            )
            // The draft chip is laid over the thumbnail's top-start corner only when the fund is a
            // draft; it is clipped and filled with the same 16dp rounded shape.
            if (selectedFundDetails.isDraft) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .wrapContentSize()
                        .padding(
                            start = dimensionResource(R.dimen.layout_margin_very_small),
                            top = dimensionResource(R.dimen.layout_margin_very_small)
                        )
                        .clip(shape = RoundedCornerShape(16.dp))
                        .background(FennoTroGray5, RoundedCornerShape(16.dp))

                ) {
                    Text(
                        text = stringResource(R.string.draft),
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.layout_margin_small),
                            top = dimensionResource(R.dimen.layout_margin_very_small),
                            end = dimensionResource(R.dimen.layout_margin_small),
                            bottom = dimensionResource(R.dimen.layout_margin_very_small)
                        ),
                        color = FennoTroBlack,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = GFMFont,
                        lineHeight = 24.sp
                    )
                }
            }
        }

        // A null fund name shows as empty; long names wrap to at most two lines and end with an
        // ellipsis.
        Text(
            text = selectedFundDetails.fundName.orEmpty(),
            modifier = Modifier.padding(start = 16.dp),
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(450),
            fontFamily = GFMFont,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * The icon parameter is a drawable resource id passed straight to painterResource, so it must
 * refer to a valid drawable.
 */
@Composable
fun RowWithLoggedOptions(
    icon: Int,
    label: String,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the large vertical margin is part of the tap target and
    // the whole width responds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(vertical = dimensionResource(R.dimen.layout_margin_large)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and label are grouped in an inner row so SpaceBetween pushes only the forward arrow
        // to the far end.
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "fennotro logo"
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = label,
                color = FennoTroBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = "arrow forward icon"
        )
    }
    // Emitted after the row rather than inside it, so the separator sits beneath each option in
    // the parent layout and is not part of the clickable area.
    Separator()
}
