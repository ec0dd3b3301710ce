/*
 * Renders the screen that asks the user to confirm the nonprofit chosen for a fundraiser.
 * ConfirmNonProfitScreen starts the view model's initialization and collects its uiState flow. It
 * then hands those values and the navigation callbacks to the stateless NonProfitScreenContents.
 * That function shows a spinner while loading. Otherwise it shows a header, a scrollable body and
 * a continue button fixed at the bottom. In the body, the charity card drawn by CharityBox appears
 * only when a charity is selected. Link taps pass through the view model's isUrlValid check before
 * navigateToWebView is called, and a preview composes the contents with sample data.
 */
package com.fennotro.fundexperience.ui.screens.charity

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.widgets.AlertMessage
import com.fennotro.dsm.widgets.ButtonWithGradientBackground
import com.fennotro.dsm.widgets.Header
import com.fennotro.dsm.widgets.HyperLinkText
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.ui.utils.extensions.getFormattedAddressAndEin
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.model.Address
import com.fennotro.model.Charity

/**
 * Stateful entry point that connects the view model to the stateless layout below. Navigation
 * stays with the caller through the four callbacks.
 */
@Composable
fun ConfirmNonProfitScreen(
    viewModel: ConfirmNonProfitViewModel,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    onContinueButton: () -> Unit,
    navigateToWebView: (String) -> Unit,
) {
    // Keyed on Unit, so initialize runs once when the screen enters composition and not on later
    // recompositions. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // Each new uiState emission recomposes the screen with fresh charity, text and loading values.
    val uiState by viewModel.uiState.collectAsState()
    NonProfitScreenContents(
        charity = uiState.selectedCharity,
        contentText = uiState.contentText,
        footerText = uiState.footerText,
        isLoading = uiState.isLoading,
        onBackButton = onBackButton,
        onCloseButton = onCloseButton,
        onContinueButton = onContinueButton,
    ) { url ->
        if (viewModel.isUrlValid(url)) {
            // A URL that fails isUrlValid is dropped silently, so tapping that link does nothing.
            navigateToWebView(url)
        }
    }
}

/**
 * Takes every value and callback as a parameter and reads no view model, which lets the preview
 * render it with plain sample data.
 */
@Composable
fun NonProfitScreenContents(
    charity: Charity?,
    contentText: String,
    footerText: AnnotatedString,
    isLoading: Boolean,
    onBackButton: () -> Unit,
    onCloseButton: () -> Unit,
    onContinueButton: () -> Unit,
    onLinkClicked: (String) -> Unit,

) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // While isLoading is true, only the spinner is drawn. The header with its back and
            // close actions is hidden too, so neither action can be tapped during loading.
            if (!isLoading) {
                // The column and the continue button share this Box so the button can be drawn
                // over the bottom of the column instead of below it.
                Box(contentAlignment = Alignment.TopStart) {
                    Column {
                        Header(onBackClick = { onBackButton() }, onCloseClick = { onCloseButton() })
                        // weight(1f) gives the scrolling area all the height left under the
                        // Header. The padding comes before verticalScroll, so the margins stay
                        // fixed around the scrolling viewport.
                        Column(
                            modifier =
                                Modifier.weight(weight = 1f)
                                    .padding(
                                        top = dimensionResource(R.dimen.layout_margin_very_large),
                                    )
                                    .padding(
                                        horizontal = dimensionResource(
                                            R.dimen.layout_margin_large,
                                        ),
                                    )
                                    .verticalScroll(rememberScrollState()),
                        ) {
                            Heading(title = stringResource(id = R.string.confirm_non_profit_title))
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_very_large)))
                            // The card and the spacer after it appear only when a charity is set.
                            // With a null charity, the alert follows the heading's spacer
                            // directly.
                            charity?.let {
                                CharityBox(it)
                                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_large)))
                            }
                            AlertMessage(text = stringResource(R.string.confirm_non_profit_box_subtitle))
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_large)))
                            // contentText is passed as htmlText. Any link the user taps inside it
                            // is reported through onLinkClicked, which ConfirmNonProfitScreen
                            // filters through isUrlValid.
                            HyperLinkText(
                                htmlText = contentText,
                                onClickUrl = { onLinkClicked(it) },
                                modifier = Modifier.fillMaxWidth(),
                                style =
                                    TextStyle(
                                        color = FennoTroLightGray,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = GFMFont,
                                        lineHeight = 24.sp,
                                    ),
                            )
                            // Separates the content text from the footer, with medium vertical
                            // margins above and below.
                            HorizontalDivider(
                                modifier =
                                    Modifier.padding(vertical = dimensionResource(R.dimen.layout_margin_medium)),
                            )
                            // footerText is an AnnotatedString, so any styling built into it by
                            // the caller is kept. The color, size and weight here apply only where
                            // the annotations set none.
                            Text(
                                modifier =
                                    Modifier.fillMaxWidth()
                                        .padding(bottom = dimensionResource(R.dimen.layout_margin_extra_large)),
                                text = footerText,
                                color = FennoTroLightGray,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W400,
                                lineHeight = 24.sp,
                            )
                            // Extra empty space at the end of the scrolling content. Because the
                            // continue button is overlaid at the bottom of the Box, this space
                            // lets the footer scroll clear of the button instead of staying hidden
                            // beneath it.
                            Spacer(
                                modifier =
                                    Modifier.height(
                                        dimensionResource(
                                            R.dimen.layout_margin_extra_extra_extra_extra_large,
                                        ),
                                    ),
                            )
                        }
                    }
                    // Declared after the Column inside the same Box, so it draws on top of the
                    // scrolling content, anchored at bottom center with horizontal margins.
                    ButtonWithGradientBackground(
                        buttonText = stringResource(id = R.string.continue_label),
                        onClick = { onContinueButton() },
                        modifier =
                            Modifier
                                .padding(horizontal = dimensionResource(R.dimen.layout_margin_large))
                                .align(Alignment.BottomCenter),
                    )
                }
            } else {
                // Centered in the full-size outer Box, so the spinner sits in the middle of the
                // screen while loading.
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp).align(Alignment.Center),
                    color = FennoTroGreen,
                )
            }
        }
    }
}

/**
 * The semantics heading() marker lets accessibility services treat this title as a heading for
 * navigation.
 */
@Composable
private fun Heading(title: String) {
    Text(
        modifier = Modifier.semantics { heading() },
        text = title,
        style =
            TextStyle(
                color = FennoTroBlack,
                fontSize = 28.sp,
                fontWeight = FontWeight(500),
                fontFamily = GFMFont,
                lineHeight = 35.sp,
            ),
    )
}

/**
 * Bordered card showing a caption and then a row with the charity logo beside its name and address
 * line.
 */
@Composable
private fun CharityBox(
    charity: Charity,
) {
    // Coil's ImageRequest.Builder needs a Context, taken here from the composition.
    val context = LocalContext.current
    Column(
        modifier =
            Modifier.fillMaxWidth()
                .border(
                    1.dp,
                    FennoTroNeutral,
                    shape =
                        RoundedCornerShape(
                            dimensionResource(
                                R.dimen.rounded_shape_corner_intermediate,
                            ),
                        ),
                )
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
    ) {
        // Caption above the charity details, kept apart from them by the intermediate bottom
        // margin.
        Text(
            modifier =
                Modifier.padding(
                    bottom =
                        dimensionResource(R.dimen.layout_margin_intermediate),
                ),
            text =
                stringResource(
                    id = R.string.confirm_non_profit_box_title,
                ),
            color = FennoTroLightGray,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 22.sp,
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            // The same ic_charity drawable serves as placeholder and error image. The 40dp slot
            // shows that icon while the logo loads or when loading fails. contentDescription is
            // null, so accessibility services skip the image.
            AsyncImage(
                modifier =
                    Modifier.padding(end = dimensionResource(id = R.dimen.layout_margin_medium))
                        .size(width = 40.dp, height = 40.dp)
                        .align(Alignment.CenterVertically),
                model =
                    ImageRequest.Builder(context)
                        .data(charity.logoUrl)
                        .crossfade(true)
                        .placeholder(R.drawable.ic_charity)
                        .error(
                            R.drawable.ic_charity,
                        )
                        .build(),
                contentDescription = null,
                contentScale = ContentScale.Inside,
            )
            // wrapContentSize keeps the text column only as wide as its content, next to the
            // fixed-size logo.
            Column(modifier = Modifier.wrapContentSize()) {
                // A null charity name shows as empty text, so the row keeps its layout.
                Text(
                    modifier =
                        Modifier.padding(
                            bottom =
                                dimensionResource(R.dimen.layout_margin_very_small),
                        ),
                    text = charity.name.orEmpty(),
                    style =
                        TextStyle(
                            color = FennoTroBlack,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(450),
                            fontFamily = GFMFont,
                            lineHeight = 22.sp,
                        ),
                )
                // Address and EIN come as one string from the Charity extension
                // getFormattedAddressAndEin.
                val formattedAddressAndEin = charity.getFormattedAddressAndEin()
                // A blank result skips the second Text entirely, so no empty line with its 22sp
                // line height is left under the name.
                if (formattedAddressAndEin.isNotBlank()) {
                    Text(
                        text = formattedAddressAndEin,
                        style =
                            TextStyle(
                                color = FennoTroLightGray,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W400,
                                fontFamily = GFMFont,
                                lineHeight = 22.sp,
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview of the loaded state, with isLoading false and no-op callbacks.
 */
@Preview
@Composable
private fun ConfirmNonProfitScreenPreview() {
    // Sample charity with only an id, a name and a city and state. It has no logoUrl, so the logo
    // slot relies on the drawable set in CharityBox.
    val charity = Charity(
        npoId = "123456",
        name = "My Charity ",
        address = Address(
            city = " San Diego",
            state = "CA",
        ),
    )
    // Calls the stateless contents directly, so the preview needs no view model.
    NonProfitScreenContents(
        charity = charity,
        contentText =
            "PayPal Giving Fund, a 501(c)(3) charity, will receive the donations and grant the funds to your chosen nonprofit via PayPal or (if the charity hasn’t enrolled with PayPal Giving Fund) via check." +
                "\n\nPayPal Giving Fund delivers money to charities on a monthly basis, near the 25th of the month, and typically within 15–45 days of the original donation (or " +
                "90 days if the charity has not yet enrolled with PPGF).\n\nIf, after reasonable efforts, PPGF is unable to grant funds to your chosen charity, the money may be granted to another charity per PPGF’s policies." +
                "\\n\\nBy continuing, you agree to FennoTro’s terms and Paypal Giving Fund terms." +
                "\n\nBy launching your fundraiser, you understand donors will donate to and receive tax receipts from PayPal Giving Fund.",
        footerText = buildAnnotatedString {
            // footerText must be an AnnotatedString, so the sample plain sentence is wrapped with
            // buildAnnotatedString.
            append(
                "By launching your fundraiser, you understand donors will donate to and receive tax receipts from PPGF.",
            )
        },
        isLoading = false,
        onBackButton = { },
        onCloseButton = { },
        onContinueButton = { },
        onLinkClicked = { },
    )
}
