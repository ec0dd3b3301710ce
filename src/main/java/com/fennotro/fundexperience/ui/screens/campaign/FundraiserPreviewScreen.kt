/*
 * Shows a draft fundraiser as it will look once live, then routes the launch tap.
 * FundraiserPreviewScreen collects the view model's preview state and draft fields, and shows a
 * loader, the preview or an error dialog. Once the launch button sets buttonClicked, it sends
 * Canadian drafts to the KYC screen and all others to launch. CreateFundraiserPreview passes the
 * draft's fields into stateless composables for the image, title, organizer, time and category,
 * description and donation sections, and keeps the launch button outside the scrolling area. The
 * other composables build title, share and donate, donation item and banner pieces from string
 * resources and theme values.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import android.net.Uri
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.FennoTroBeige
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBrandGreen
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.FennoTroTransparent
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.FennoTroYellow
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroGreen10
import com.fennotro.dsm.theme.typography
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.Header
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RoundedLinearProgressBar
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.toAnnotatedString
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.ui.utils.PreviewState
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel

/**
 * The view model defaults to a Hilt-provided instance, so callers normally pass only the four
 * navigation callbacks.
 */
@Composable
fun FundraiserPreviewScreen(
    navigateToLaunch: () -> Unit,
    navigateToKYCScreen: () -> Unit,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    viewModel: FundraiserPreviewViewModel = hiltViewModel()
) {
    // previewState is kept as a State and read through .value in the when below, so each new
    // emission recomposes and picks a branch. The next three values are delegated reads of the
    // view model's Compose states.
    val previewState = viewModel.previewState.collectAsState()
    val name by viewModel.name
    val profilePhotoUrl by viewModel.profilePhotoUrl
    val draftCampaign by viewModel.draftCampaign
    // Remembered, so it survives recomposition but resets when the screen leaves composition. It
    // starts false and only the launch button's callback changes it.
    var buttonClicked by remember { mutableStateOf(false) }
    if (buttonClicked) {
        // Keyed on Unit, the effect starts once when buttonClicked first becomes true and does not
        // rerun on later recompositions while it stays true. If draftCampaign is null at that
        // moment, neither navigation callback is invoked.
        LaunchedEffect(Unit) {
            // Canadian drafts go through the KYC screen before launching
            draftCampaign?.let {
                // The comparison ignores case, so "ca" and "Ca" also go to KYC. Any other code
                // goes to launch.
                if (it.countryCode.equals("CA", true)) {
                    navigateToKYCScreen.invoke()
                } else {
                    navigateToLaunch.invoke()
                }
            }
        }
    }
    // Loading, Success and Error each get a branch, and any other state renders nothing.
    when (previewState.value) {
        is PreviewState.Loading -> {
            Loading()
        }
        is PreviewState.Success -> {
            // With a null draft, an empty string is converted for the description, and each child
            // composable falls back to its own default for the missing fields.
            CreateFundraiserPreview(
                draftCampaign,
                name,
                profilePhotoUrl,
                viewModel.convertDescriptionToPlainText(
                    draftCampaign?.fundDescription ?: ""
                ),
                { onBackButton() },
                { onCloseButton() }
            ) { isButtonClicked ->
                buttonClicked = isButtonClicked
            }
        }
        is PreviewState.Error -> {
            // Dismissing the error dialog reuses the back navigation.
            GenericErrorDialog({ onBackButton() })
        }
        else -> {}
    }
}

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
                onBackClick = { onBackButton() },
                onCloseClick = { onCloseButton() },
            )

            Column (modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.layout_margin_large))) {
                FundraiserPreviewHeader()
                // weight(1f) makes the scrolling column fill whatever height the header and button
                // leave, so the launch button below stays pinned at the bottom instead of
                // scrolling away with the content.
                Column(modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                ) {

                    // A null image URL becomes an empty string here. FundraiserImageComposable
                    // compares the parsed result with Uri.EMPTY to choose between the loaded image
                    // and the placeholder.
                    FundraiserImageComposable(Uri.parse(draftCampaignEntity?.campaignImageUrl.orEmpty()))

                    FundraiserTitleAndActions(
                        draftCampaignEntity?.fundName.orEmpty(),
                        draftCampaignEntity?.goalAmount,
                        draftCampaignEntity?.currency.orEmpty()
                    )

                    // The organizer label comes from the core design-system resources and is shown
                    // as the second line under the name.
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
                    onClick = { buttonClicked(true) },
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    buttonText = stringResource(com.fennotro.core.dsm.R.string.launch_fundraiser),
                    backgroundColor = FennoTroDarkGreen,
                )
            }
        }
    }
}

@Composable
fun FundraiserPreviewHeader() {
    // Both texts are emitted straight into the caller's Column, so they stack there. The 16dp
    // spacer separates them from the scrolling content.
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
    // Screens shorter than 800dp get a 145dp-tall image and taller screens get 110dp. The width is
    // 146dp either way, so a 780dp-tall screen gets a 146×145dp image.
    val showLargeAvatar = LocalConfiguration.current.screenHeightDp < 800

    // A non-empty URI is loaded asynchronously with a crossfade, cropped to fill and clipped to
    // 10dp corners. Otherwise a tinted box of the same size is drawn.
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
        // scale(1.3f) enlarges only the drawing, not the measured size. The 146dp box therefore
        // paints about 190dp wide while its siblings still lay out around 146dp.
        Box(
            modifier = Modifier
                .scale(1.3f)
                .size(
                    width = 146.dp,
                    height = if (showLargeAvatar) 145.dp else 110.dp
                )
                .clip(shape = RoundedCornerShape(10.dp))
                .background(FennoTroGreen10)
        )


        // This 8dp spacer exists only in the placeholder branch, so the gap before the title
        // differs between the two branches.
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
    // The three weighted children share the row: 0.05, 0.85 and 0.1 add up to 1. On a 300dp row
    // the spacers take 15dp and 30dp and the title slot takes 255dp. Because the right spacer is
    // wider, the centered title sits slightly left of the row's center.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = 8.dp, start = 0.dp, end = 0.dp, bottom = 8.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {


        Spacer(
            modifier = Modifier
                .weight(0.05f)
        )

        // Limited to one line with the default overflow, so a long title is clipped at the slot's
        // edge rather than ellipsized.
        Text(
            text = title,
            modifier = Modifier
                .weight(0.85f)
                .wrapContentWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.headlineSmall.copy(
                color = FennoTroDarkGreen,
                fontFamily = GFMFont,
                fontWeight = FontWeight.Bold,
            ),
        )

        Spacer(
            modifier = Modifier
                .weight(0.1f)
        )
    }
}

@Composable
fun FundraiserPreviewTitleSection(
    title: String,
    goalAmount: String,
    currency: String
) {
    // Stacks a bold title of at most two ellipsized lines, a progress bar and the raised-amount
    // line, 16dp below whatever precedes it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = GFMFont,
                lineHeight = 24.sp
            )
        )
        // Progress is fixed at 0.01f, so the bar shows a thin sliver of fill whatever the goal is.
        RoundedLinearProgressBar(
            progress = 0.01f,
            colorForEmpty = FennoTroNeutralGray40,
            colorForFill = FennoTroBrandGreen
        )
        // The template receives four arguments in order: the currency symbol, a raised amount
        // fixed at "0", the symbol again, and goalAmount as given. CurrencyUtil.getSymbol derives
        // each symbol from the currency code.
        Text(
            text = stringResource(
                id = R.string.campaign_raised_amount_template,
                CurrencyUtil.getSymbol(currency),
                "0",
                CurrencyUtil.getSymbol(currency),
                goalAmount
            ),
            style = typography.bodyLarge,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun ShareAndDonateLayout() {
    // The share and donate buttons are stacked with 8dp between them. Both go through
    // FundraiserPreviewButtonComponent, so both show the same toast when tapped.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 24.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FundraiserPreviewButtonComponent(buttonText = stringResource(com.fennotro.fundexperience.R.string.share))
        Spacer(modifier = Modifier.height(8.dp))
        FundraiserPreviewButtonComponent(buttonText = stringResource(com.fennotro.fundexperience.R.string.donate))
    }
}

/**
 * Emits the organizer row, the time and category, and the description into the caller's column.
 * Each block is fenced by gray separators and 16dp spacers, and organizer defaults to an empty
 * string.
 */
@Composable
fun FundraiserPreviewBodySection(
    entity: DraftCampaignEntity?,
    name: String?,
    organizer: String? = "",
    profileImageUrl: String?,
    fundDescriptionAsPlainText: String,
) {
    YourNameOrganizerSection(
        name = name,
        organizer = organizer,
        profileImageUrl = profileImageUrl
    )
    Separator(color = FennoTroNeutralGray40)
    Spacer(modifier = Modifier.height(16.dp))
    // The time stamp is always the just_now string. The category falls back to the
    // categories_label string when the draft or its categoryName is null.
    TimeAndCategorySection(
        timeStamp = stringResource(R.string.just_now),
        category = entity?.categoryName ?: stringResource(R.string.categories_label)
    )
    Spacer(modifier = Modifier.height(16.dp))
    Separator(color = FennoTroNeutralGray40)
    Spacer(modifier = Modifier.height(16.dp))
    FundraiserDescription(fundDescriptionAsPlainText = fundDescriptionAsPlainText)
    Spacer(modifier = Modifier.height(16.dp))
    Separator(color = FennoTroNeutralGray40)
}

@Composable
fun DonationItemComposable(
    @DrawableRes iconId: Int,
    title: String,
    subtitle: String
) {
    // A 12dp top gap, then a row holding a 56dp icon box and a text column. The text column takes
    // the remaining width through weight(1f), so a long subtitle wraps instead of pushing the icon
    // aside.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = iconId),
                    contentDescription = "Donation Item Icon",
                    modifier = Modifier.size(56.dp) // Match icon size
                )
            }
            Spacer(modifier = Modifier.width(16.dp)) // spacing between icon and text
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is held to a single line, and the subtitle below it may wrap freely.
                Text(
                    text = title,
                    maxLines = 1,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        fontFamily = GFMFont,
                        lineHeight = 24.sp
                    )
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_tiny)))
                Text(
                    text = subtitle,
                    style = typography.bodyMedium
                )
            }
        }
    }
}

// Fundraiser description, which fades out at the bottom once it reaches five lines.
@Composable
fun FundraiserDescription(fundDescriptionAsPlainText: String) {
    // lineCount starts at 0 and is set from onTextLayout after the first layout. The fade is
    // therefore absent on the first frame and appears on the recomposition that follows, if the
    // text reaches five lines.
    var lineCount by remember { mutableIntStateOf(0) }

    // Building and then stringifying the SpannableStringBuilder yields the same characters.
    // HtmlCompat then parses them as HTML in compact mode so tags become spans, and
    // toAnnotatedString turns those spans into styling Compose Text can draw.
    val plainTextDescription = SpannableStringBuilder(fundDescriptionAsPlainText).toString()
    val parseDescription = HtmlCompat.fromHtml(plainTextDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val formattedStoryText = parseDescription.toAnnotatedString()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.layout_margin_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(id = R.dimen.layout_margin_very_small)),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = formattedStoryText,
                color = FennoTroBlack,
                fontSize = 16.sp,
                fontFamily = GFMFont,
                fontWeight = FontWeight(400),
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                onTextLayout = {
                    lineCount = it.lineCount
                }

            )
            // With maxLines = 5, the reported lineCount never exceeds 5, so this condition holds
            // exactly when the text fills five lines, whether or not it was cut. A 24dp
            // transparent-to-white gradient then covers the bottom of the last line.
            if (lineCount >= 5) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(Brush.verticalGradient(listOf(FennoTroTransparent, FennoTroWhite)))
                )
            }
        }
    }
}

// Time stamp and category, separated by a bullet.
@Composable
fun TimeAndCategorySection(timeStamp: String, category: String) {
    // Three titleLarge texts sit in one row, and the bullet has two spaces on each side to
    // separate the time stamp from the category.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
        ) {
        Text(
            text = timeStamp,
            style = typography.titleLarge
        )
        Text(
            text = "  •  ",
            style = typography.titleLarge
        )
        Text(
            text = category,
            style = typography.titleLarge
        )
    }
}

// Draws the profile picture beside the organizer's name and organizer line.
@Composable
fun YourNameOrganizerSection(
    name: String? = null,
    organizer: String? = "",
    profileImageUrl: String? = null
) {

    // Padded 8dp horizontally and 24dp vertically: a 40dp avatar, an 8dp gap, then the name above
    // the organizer line.
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // A non-null URL is parsed into a Uri for Coil, and the ic_avatar drawable is shown as
            // the placeholder while the image loads.
            Image(
                painter = rememberAsyncImagePainter(
                    model = profileImageUrl?.let(Uri::parse),
                    placeholder = painterResource(R.drawable.ic_avatar)
                ), contentDescription = "profile image",
                modifier = Modifier.size(40.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                // A null name shows the literal "Name", and a null organizer shows an empty gray
                // line.
                Text(text = name?:"Name", color = Color.Black, fontSize = 18.sp)
                Text(text = organizer?:"", color = Color.Gray, fontSize = 14.sp)
            }
        }



    }
}

@Composable
fun FundraiserPreviewButtonComponent(fundUrl: String? = null, buttonText: String) {
    // The context and info string are read during composition because the onClick lambda is not
    // composable and cannot call stringResource itself.
    val context = LocalContext.current
    val shareInfo = stringResource(id = R.string.fundraiser_preview_info)

    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
    ) {
        // A full-width yellow button with 8dp corners, whose text gets 8dp of vertical padding
        // inside it.
        Button(
            onClick = {
                // Sharing is not available in the preview, so only the info text is shown
                Toast.makeText(
                    context,
                    shareInfo,
                    Toast.LENGTH_SHORT,
                ).show()
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = FennoTroYellow,
                ),
        ) {
            Text(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                text = buttonText,
                color = FennoTroBlack,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}

@Suppress("FunctionNaming")
@Composable
fun LivePreviewBanner() {
    // A 52dp beige strip whose alert icon and text are centered horizontally with an 8dp gap
    // between them.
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
