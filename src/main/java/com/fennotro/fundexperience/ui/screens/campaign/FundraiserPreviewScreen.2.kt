package com.fennotro.fundexperience.ui.screens.campaign

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.ModernEraFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.fennoTroLighterGreen
import com.fennotro.dsm.widgets.Header
import com.fennotro.fundexperience.R

// Lays out the fundraiser preview screen: header, scrollable body, and the launch button.
@Composable
fun CreateFundraiserPreview(
    draftCampaignEntity: DraftCampaignEntity?,
    name: String?,
    profileImageUrl: String?,
    fundDescriptionAsPlainText: String,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    buttonClicked: (Boolean) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column {
            Header(
                backButtonActionCallback = { onBackButton() },
                closeButtonActionCallback = { onCloseButton() },
            )

            Column (modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.layout_margin_large))) {
                FundraiserPreviewHeader()
                // weight(1f) makes the scrolling body take only the height left after the headers
                // and the launch button, so the button stays fixed at the bottom while the content
                // scrolls above it.
                Column(modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                ) {

                    // A null draft or a null image URL becomes an empty string here, and the
                    // parsed result compares equal to Uri.EMPTY, so the image composable draws the
                    // placeholder instead of loading.
                    FundraiserImageComposable(Uri.parse(draftCampaignEntity?.campaignImageUrl.orEmpty()))

                    FundraiserTitleAndActions(
                        draftCampaignEntity?.fundName.orEmpty(),
                        draftCampaignEntity?.goalAmount,
                        draftCampaignEntity?.currency.orEmpty()
                    )

                    val organizedBy = stringResource(com.fennotro.core.dsm.R.string.organizer)

                    FundraiserPreviewBodySection(
                        draftCampaignEntity,
                        name,
                        organizedBy,
                        profileImageUrl,
                        fundDescriptionAsPlainText
                    )

                    FundraiserPreviewDonationSection()
                }
                //launch button
                BigColorRoundedButton(
                    buttonAction = { buttonClicked(true) },
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    buttonTitle = stringResource(com.fennotro.core.dsm.R.string.launch_fundraiser),
                    buttonColor = FennoTroDarkGreen,
                )
            }
        }
    }
}

@Composable
fun FundraiserPreviewHeader() {
    Text(
        text = stringResource(R.string.create_a_fundraiser),
        style = MaterialTheme.typography.headlineLarge.copy(
            color = FennoTroDarkGreen,

            ),
        modifier = Modifier.wrapContentWidth()
    )

    Text(
        text = stringResource(R.string.preview_your_fundraiser),
        style = MaterialTheme.typography.bodyMedium.copy(
            color = FennoTroBlack,

            ),
        modifier = Modifier.wrapContentWidth()
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun FundraiserImageComposable(imageUri: Uri) {
    // Screens shorter than 800dp get a 145dp-tall image; taller screens get 110dp.
    val showLargeAvatar = LocalConfiguration.current.screenHeightDp < 800

    // Uri equality compares string forms, so any empty URI takes the placeholder branch.
    if (imageUri != Uri.EMPTY) {
        //campaign image
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUri)
                .crossfade(true)
                .build(),
            contentScale = ContentScale.Crop,
            contentDescription = "fundraiser image",
            modifier = Modifier
                .size(
                    width = 146.dp,
                    height = if (showLargeAvatar) 145.dp else 110.dp
                )
                .clip(shape = RoundedCornerShape(10.dp)),
        )
    }
    else {
        // scale(1.3f) applies only when drawing: the placeholder's layout size stays 146dp wide,
        // so it overlaps its neighbours rather than pushing them away.
        Box(
            modifier = Modifier
                .scale(1.3f)
                .size(
                    width = 146.dp,
                    height = if (showLargeAvatar) 145.dp else 110.dp
                )
                .clip(shape = RoundedCornerShape(10.dp))
                .background(fennoTroLighterGreen)
        )


        // Only the placeholder branch adds this gap below the image.
        Spacer(modifier = Modifier
            .height(8.dp)
            .padding(
                top = 2.dp, start = 0.dp,
                end = 0.dp, bottom = 0.dp
            )
        )
    }
}

@Composable
fun FundraiserTitleAndActions(
    title: String, fundraiserGoalAmount: Int?, currency: String
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = 8.dp, start = 0.dp, end = 0.dp, bottom = 8.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {


        // The three weights add up to 1.0 (0.05 + 0.85 + 0.1), so the title sits slightly left of
        // the row's centre.
        Spacer(
            modifier = Modifier
                .weight(0.05f)
        )

        // maxLines = 1 keeps a long title to a single line; a missing draft gives an empty title
        // here.
        Text(
            text = title,
            modifier = Modifier
                .weight(0.85f)
                .wrapContentWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.headlineSmall.copy(
                color = FennoTroDarkGreen,
                fontFamily = ModernEraFont,
                fontWeight = FontWeight.Bold,
            ),
        )

        Spacer(
            modifier = Modifier
                .weight(0.1f)
        )
    }
}
