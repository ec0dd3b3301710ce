/*
 * Compose widgets for the donations screens: an amount field and an anonymity switch that write
 * into MutableState owned by the caller, thank-you cards and buttons that launch suspend callbacks
 * in a remembered coroutine scope, and the donation list. DonationsComponent shows an optional
 * progress bar above DonationsListComponent, which lays out one DonationDetailsItem per list
 * index. Each item combines the avatar and time column, the name, amount and comment column, and a
 * three-dots button whose local flag opens DonationContextMenu. Actions receive the item's
 * position in the list, and the list asks listUiState for more donations once its last item is
 * visible.
 */
package com.fennotro.donations.ui.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.widgets.SubtitleComponent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutral
import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.formatNumber
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import com.fennotro.dsm.theme.FennoTroGrayF1
import com.fennotro.dsm.widgets.TitleComponent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import com.fennotro.data.model.DonationsDonorInformation
import kotlinx.coroutines.launch
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import com.fennotro.donations.ui.model.DonationScreenActions
import com.fennotro.dsm.theme.FennoTroNeutral4
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.widgets.CloseButton
import androidx.compose.material3.Icon
import androidx.compose.ui.text.style.TextOverflow
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.widgets.VerticalSeparator
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.fennotro.donations.ui.model.DonationScreenListState

/**
 * Composable lambda drawing a black "$" subtitle with only a 2dp bottom padding; emptyPrefix below
 * draws nothing, for slots that take a lambda but need no symbol.
 */
val donationAmountSymbol: @Composable () -> Unit = {
    SubtitleComponent(
        text = "$",
        modifier = Modifier.padding(bottom = 2.dp),
        color = FennoTroBlack,
        padding = 0.dp,
    )
}
val emptyPrefix: @Composable () -> Unit = {}

const val MAX_CHARACTERS = 30
const val TAG_1 = "%s1"
const val TAG_2 = "%s2"

/**
 * Pill-shaped 50 by 29dp switch bound to the caller's MutableState: each toggle logs an analytics
 * event and then writes the new checked value, which recomposes the switch. The change callback is
 * remembered per state object, so recompositions reuse the same lambda.
 */
@Composable
fun ToggleButton(updateDonorAnonymous: MutableState<Boolean>) {
    Switch(
        colors = SwitchDefaults.colors(
            checkedThumbColor = FennoTroGreen,
            checkedTrackColor = Color.White,
            checkedBorderColor = Color.Transparent,
            uncheckedThumbColor = FennoTroNeutral,
            uncheckedTrackColor = Color.White,
            uncheckedBorderColor = Color.Transparent
        ),
        modifier = Modifier
            .width(50.dp)
            .height(29.dp)
            .background(
                Color.White,
                RoundedCornerShape(60.dp)
            )
            .border(
                1.dp,
                FennoTroNeutral,
                RoundedCornerShape(60.dp)
            )
            .clip(RoundedCornerShape(60.dp)),
        checked = updateDonorAnonymous.value,
        onCheckedChange = remember(updateDonorAnonymous) {
            {
                LoggerKit.log("AddDonationScreenMakeAnonymousClicked")
                updateDonorAnonymous.value = it
            }
        }
    )
}

// Currency input field with focus handling, keyboard actions and a trailing currency label.
@Composable
fun DonationsCurrencyTextField(
    updateTextField: MutableState<Int>,
    currency: String
) {
    // The text and focus flags are remembered locally and survive recomposition; updateTextField
    // holds the parsed integer amount shared with the caller.
    val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
    val focusListener = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Whenever the shared amount is positive, every recomposition rebuilds the shown text from it;
    // for example 2500 becomes "$" plus formatNumber("2500"), with the selection and composition
    // ranges both collapsed at the end so the cursor stays after the last digit. An amount of zero
    // leaves the typed text as it is.
    if (updateTextField.value > 0) {
        val amount = "$" + formatNumber(updateTextField.value.toString()).toString()
        textFieldValue.value = TextFieldValue(amount, TextRange(amount.length), TextRange(amount.length))
    }

    // NumberPassword asks for a digits keypad, and the Done action only hides the software
    // keyboard.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, FennoTroNeutral, RoundedCornerShape(dimensionResource(R.dimen.layout_margin_medium)))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.layout_margin_medium)))
            .onFocusChanged {
                // Focus is tracked only to choose the label size below.
                focusListener.value = it.isFocused
            },
        value = textFieldValue.value,
        onValueChange = { newTextFieldValue ->
            // Strip the currency formatting and accept digits only, up to 1,000,000,000
            val filteredString = newTextFieldValue.text.replace("$", "").replace(",", "")
            val amount = filteredString.ifEmpty { "0" }
            if (TextUtils.isDigitsOnly(amount) && amount.length <= 10 && amount.toLong() <= 1000000000L) {
                // An empty input stays empty instead of showing a formatted zero.
                val formattedAmount = if (newTextFieldValue.text.isNotEmpty()) "$" + formatNumber(amount) else ""
                // The cursor is forced to the end after each reformat, so typing in the middle of
                // the amount continues from the end once the text is rebuilt.
                textFieldValue.value = TextFieldValue(
                    formattedAmount, TextRange(formattedAmount.length),
                    TextRange(formattedAmount.length))
                // The cap keeps the value inside Int range, since 1,000,000,000 is below
                // 2,147,483,647, so toInt cannot overflow; a field holding only "$" or nothing
                // stores 0.
                updateTextField.value = if (newTextFieldValue.text != "$" && newTextFieldValue.text.isNotEmpty()) amount.toInt() else 0
            }
        },
        textStyle = TextStyle(
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontFamily = GFMFont
        ),
        colors = TextFieldDefaults.colors().copy(
            focusedContainerColor = FennoTroWhite,
            unfocusedContainerColor = FennoTroWhite,
            disabledContainerColor = FennoTroWhite,
            focusedIndicatorColor = Color.Transparent,
        ),
        label = {
            SubtitleComponent(
                text = stringResource(R.string.donation_amount),
                color = FennoTroLightGray,
                padding = 0.dp,
                fontSize = when {
                    // The label is drawn large like a placeholder only while the field is
                    // unfocused and empty, and shrinks to 12sp otherwise.
                    !focusListener.value && textFieldValue.value.text.isEmpty() -> 16.sp
                    else -> 12.sp
                },
                textAlign = TextAlign.Center
            )
        },
        trailingIcon = {
            Box(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.layout_margin_large))
                    .width(45.dp)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = dimensionResource(R.dimen.layout_margin_small),
                        bottom = 0.dp)
                    .background(
                        color = FennoTroGray5,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.layout_margin_medium))
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.layout_margin_medium))),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The caller's currency text is shown bold in a 45dp grey rounded chip as the
                    // trailing icon.
                    SubtitleComponent(
                        text = currency,
                        color = FennoTroBlack,
                        fontWeight = FontWeight.Bold,
                        padding = 0.dp,
                        fontSize = 14.sp
                    )
                }
            }
        },
        leadingIcon = {},
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,

        ))
}

/**
 * Header row with the screen title and, only when showAddDonationButton is true, a rounded
 * add-donation chip whose tap logs an analytics event before calling onClick.
 */
@Composable
fun DonationsTitleRow(
    showAddDonationButton: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.layout_margin_large),
                top = dimensionResource(R.dimen.layout_margin_very_large),
                end = dimensionResource(R.dimen.layout_margin_large),
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitleComponent(stringResource(R.string.donations), color = FennoTroBlack)

        if (showAddDonationButton) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(FennoTroGrayF1, CircleShape)
                    .padding(
                        start = dimensionResource(R.dimen.layout_margin_medium),
                        top = dimensionResource(R.dimen.layout_margin_very_small),
                        end = dimensionResource(R.dimen.layout_margin_medium),
                        bottom = dimensionResource(R.dimen.layout_margin_very_small)
                    )
                    .clickable {
                        LoggerKit.log("DonationScreenAddDonationClicked")
                        onClick()
                    }
            ) {
                Text(
                    text = stringResource(R.string.add_donation),
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont
                )
            }
        }
    }
    // This spacer is emitted after the row, into the caller's layout, not inside the row.
    Spacer(modifier = Modifier.size(32.dp))
}

// Tappable card with a thanks icon, a text built from the donor's first name and the
// number of donations, and an arrow; tapping it launches thankAllAction.
@Composable
fun SayThanksCard(
    donor: DonationsDonorInformation,
    numberOfDonations: Int,
    thankAllAction: suspend () -> Unit = {},
) {
    // Takes the text before the first space, so "John Doe" gives "John"; a name with no space is
    // used whole, and an empty name gives an empty string rather than failing, since split always
    // returns at least one element.
    val firstName: String = donor.donorName.split(" ")[0]
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier =
            Modifier
                .clickable {
                    // thankAllAction is a suspend function, so each tap launches it in a scope
                    // tied to this composable; leaving the composition cancels a call still
                    // running.
                    coroutineScope.launch {
                        thankAllAction()
                    }
                }
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon and text column takes 80% of the row width and the arrow column fills what is
        // left, with the arrow aligned to its end.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_say_thanks),
                    contentDescription = "say_thanks_icon",
                    modifier = Modifier.padding(16.dp),
                )
                Text(
                    getAnnotatedText(
                        firstName,
                        numberOfDonations,
                    ),
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "arrow_right_icon",
                modifier = Modifier.padding(start = 24.dp, end = 16.dp),
            )
        }
    }
}

/**
 * Same card layout as SayThanksCard but with no click handler and no arrow.
 */
@Composable
fun SayThanksAllCard(donor: DonationsDonorInformation, numberOfDonations: Int) {
    val firstName = donor.donorName.split(" ")[0]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_say_thanks),
                    contentDescription = "say_thanks_icon",
                    modifier = Modifier.padding(16.dp)
                )
                Text(text = getAnnotatedText(firstName, numberOfDonations))
            }
        }
    }
}

/**
 * Renders SayThanksCard with a sample donor and a count of 2, which takes the two-span branch of
 * getAnnotatedText.
 */
@Composable
fun SayThanksPreview() {
    SayThanksCard(
        DonationsDonorInformation(123L, "John Doe", 100, "Thank you for your donation", true, "abc", "2 hours ago", "https://www.google.com", false, false), 2, {}
    )
}

// Bold span for the "say thanks" part; the count of other donations, if any, follows in regular weight.
@Composable
private fun getAnnotatedText(firstName: String, numberOfDonations: Int): AnnotatedString {
    // Both strings are formatted resources, one with the first name and one with the count
    // inserted.
    val text = stringResource(id = R.string.say_thanks_to, firstName)
    val otherText = stringResource(id = R.string.others_for_donations, numberOfDonations.toString())
    val fullText: String
    val spans: List<AnnotatedString.Range<SpanStyle>>

    // With a count of zero only the bold first part is shown. Otherwise the regular span starts at
    // text.length + 1 to skip the joining space: if text has 15 characters and otherText 20,
    // fullText has 36, the bold span covers 0 to 15 and the regular one 16 to 36.
    if (numberOfDonations > 0) {
        fullText = "$text $otherText"
        spans = listOf(
            AnnotatedString.Range(
                item = SpanStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont,
                    fontWeight = FontWeight.Bold
                ),
                start = 0,
                end = text.length
            ),
            AnnotatedString.Range(
                item = SpanStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont
                ),
                start = text.length + 1,
                end = fullText.length
            )
        )
    } else {
        fullText = text
        spans = listOf(
            AnnotatedString.Range(
                item = SpanStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont,
                    fontWeight = FontWeight.Bold
                ),
                start = 0,
                end = text.length
            )
        )
    }

    return AnnotatedString(text = fullText, spanStyles = spans)
}

/**
 * Stacks a 38dp circular avatar at the bottom start and a 12dp thanks icon at the bottom end of
 * the same wrap-content box, so the icon sits over the avatar's lower corner. A failed load shows
 * the ic_avatar drawable on the grey circle.
 */
@Composable
fun DonorPhotoContainer(
    donorAvatar: String,
    sayThanks: Boolean
) {
    Box(Modifier.wrapContentSize()) {
        Box(modifier = Modifier.align(Alignment.BottomStart)) {
            // Switches to unscaled rendering once the avatar fails and the fallback icon is shown
            val scale = remember {
                mutableStateOf(ContentScale.Crop)
            }
            AsyncImage(
                model = donorAvatar,
                contentDescription = "avatar",
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(FennoTroGrayF1),
                error = painterResource(id = R.drawable.ic_avatar),
                onError = { scale.value = ContentScale.None },
                contentScale = scale.value
            )
        }
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            Image(
                painter = painterResource(id = R.drawable.ic_say_thanks),
                contentDescription = "say_thanks_icon",
                modifier = Modifier
                    .size(12.dp)
            )
        }
    }
}

/**
 * Outlined pill button showing the label resource; each tap launches the suspend onClick in a
 * coroutine scope remembered by this composable.
 */
@Composable
fun SayThanksButton(
    @StringRes label: Int,
    onClick: suspend () -> Unit
) {
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .wrapContentSize()
            .border(1.dp, FennoTroNeutral4, RoundedCornerShape(52.dp))
            .clip(RoundedCornerShape(52.dp))
            .clickable {
                scope.launch {
                    onClick()
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SubtitleComponent(
                text = stringResource(id = label),
                fontWeight = FontWeight(500),
                padding = 0.dp,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Builds the one-line headline of a donation with the name bold, the verb regular and the amount
 * bold green.
 */
@Composable
fun getDonationsDetailsCardAnnotatedString(
    donorName: String,
    amount: Int
): AnnotatedString {
    val donated = stringResource(R.string.donated)
    // The first dollar sign is literal and the second starts the template, so an amount of 50
    // becomes "$50".
    val amountString = "$$amount"
    // Worked example with "Ana", a seven-letter donated string and 50: "Ana donated $50" has 15
    // characters; the name spans 0 to 3, the regular part 4 to 12 and the green amount 11 to 15,
    // so the space before "$50" falls in both the regular and the green range.
    val donationText = "$donorName $donated $amountString"
    // Styles are applied as ranges over "<donor> <donated> $<amount>"
    return AnnotatedString(
        text = donationText,
        spanStyles = listOf(
            AnnotatedString.Range(
                SpanStyle(
                    color = FennoTroBlack,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    fontFamily = GFMFont
                ),
                0,
                donorName.length
            ),
            AnnotatedString.Range(
                SpanStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont
                ),
                donorName.length + 1,
                donationText.length - amountString.length
            ),
            AnnotatedString.Range(
                SpanStyle(
                    color = FennoTroGreen,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GFMFont
                ),
                donorName.length + donated.length + 1,
                donationText.length
            )
        )
    )
}

/**
 * Lazily lays out one DonationDetailsItem per donation; each item gets its index and the whole
 * list, so it can compare with the following donation and pass its position to the actions.
 */
@Composable
fun DonationDetailsCard(
    donorInformation: List<DonationsDonorInformation>,
    lazyListState: LazyListState,
    donationScreenActions: DonationScreenActions
) {
    LazyColumn(
        state = lazyListState
    ) {
        itemsIndexed(donorInformation) { index, donor ->
            DonationDetailsItem(index, donorInformation, donationScreenActions)
        }
    }
}

// Bottom sheet with the actions available for a single donation.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DonationContextMenu(
    showDonationContextMenu: MutableState<Boolean>,
    donation: DonationsDonorInformation,
    donationScreenActions: DonationScreenActions,
    selectedDonationIndex: Int,
    dismissMenu: () -> Unit
) {
    val textModifier = Modifier
        .padding(start = 24.dp)
    // With skipPartiallyExpanded false the sheet may rest half open before it is expanded fully.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val shape = RoundedCornerShape(
        topStart = dimensionResource(id = R.dimen.layout_margin_very_large),
        topEnd = dimensionResource(id = R.dimen.layout_margin_very_large)
    )

    // Dismissing the sheet by swipe or outside tap clears the caller's flag and then runs
    // dismissMenu; the remember keys keep one callback until either object changes.
    val dismissBottomSheetCallback = remember(showDonationContextMenu, dismissMenu) {
        {
            showDonationContextMenu.value = false
            dismissMenu()
        }
    }

    // The empty dragHandle lambda draws no handle bar above the content.
    ModalBottomSheet(onDismissRequest = dismissBottomSheetCallback,
        modifier = Modifier.fillMaxWidth(),
        sheetState = state,
        shape = shape,
        containerColor = FennoTroNeutralWhiteF1,
        dragHandle = {}
    ) {

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, end = 16.dp),
            horizontalArrangement =  Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically

        ) {
            Text(
                modifier = textModifier,
                text = donation.donorName,
                style = TextStyle(
                    color = FennoTroBlack2,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont,
                    lineHeight = 24.sp
                )
            )

            // The close button runs only dismissMenu, so closing this way depends on dismissMenu
            // to hide the sheet.
            CloseButton { dismissMenu() }
        }

        val dot: String = stringResource(R.string.dot)

        // The amount and its trailing space use the Text style; pushStyle is never popped, so the
        // dot and the relative time from StringUtil.timeAgo are both drawn light grey.
        val textSubtitle = buildAnnotatedString {
            append("$" + donation.donationAmount + " ")
            pushStyle(SpanStyle(color = FennoTroLightGray))
            append(dot + " " + StringUtil.timeAgo(donation.donationDate, context.resources))
        }

        Text(
            modifier = textModifier.padding(top = 5.dp, bottom = 24.dp),
            text = textSubtitle,
            style = TextStyle(
                color = FennoTroBlack2,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                fontFamily = GFMFont,
                lineHeight = 24.sp
            ),
        )

         Column(
            modifier = Modifier
                .background(FennoTroWhite)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The anonymity row is offered only for donations that are not already anonymous; its
            // action receives the list index, not a donation id.
            if (!donation.isAnonymous) DonationContextMenuRow(
                modifier = textModifier
                    .padding(top = 29.dp)
                    .clickable(onClick = {
                        scope.launch {
                            donationScreenActions.makeDonationAnonymous(selectedDonationIndex)
                        }
                    })
                ,
                stringResource(R.string.make_donation_anonymous),
                R.drawable.ic_hide,
                "hide icon"
            )
            DonationContextMenuRow(modifier = textModifier
                .padding(top = 50.dp, bottom = 48.dp)
                .clickable(
                    onClick = {
                        scope.launch {
                            // The second row switches on the offline flag: offline donations get
                            // the remove label, the trash icon and deleteOfflineDonation, the
                            // others the thank-you label and icon and thankDonor. Both run in the
                            // sheet's remembered coroutine scope.
                            if (donation.isOfflineDonation) {
                                donationScreenActions.deleteOfflineDonation(selectedDonationIndex)
                            } else {
                                donationScreenActions.thankDonor(selectedDonationIndex)
                            }
                        }
                    }
                )
                ,
                if (donation.isOfflineDonation) stringResource(R.string.remove_offline_donation) else stringResource(R.string.say_thank_you),
                if (donation.isOfflineDonation) R.drawable.ic_trash else R.drawable.ic_thank,
                "thank you icon"
            )
        }
    }
}

/** One donation of the list: photo and time, name, amount and comment, and its menu. */
@Composable
private fun DonationDetailsItem(
    index: Int,
    donorInformation: List<DonationsDonorInformation>,
    donationScreenActions: DonationScreenActions
) {
    // Reads the donation by position, so index must lie within donorInformation; the same index is
    // handed to thankDonor and to the context menu.
    val donor = donorInformation[index]
    Row(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 16.dp), verticalAlignment = Alignment.Top) {
        DonorPhotoAndDonationTimeComponent(index, donor, donorInformation)
        // isMoreAction narrows the text column to 80% of the remaining width to leave room for the
        // three-dots button.
        DonorNameAndCommentComponent(item = donor, isMoreAction = true, onClick = { donationScreenActions.thankDonor(index) })
        ThreeDotsButtonComponent(information = donor, actions = donationScreenActions, selectedDonationIndex = index)
    }
}

/**
 * Full-width menu row with the text at the start and the icon, inset 32dp from the end, at the
 * other side; the caller's modifier supplies the padding and the click handler.
 */
@Composable
private fun DonationContextMenuRow(
    modifier: Modifier,
    text: String,
    icon: Int,
    contentDescription: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text,
            style = TextStyle(
                color = FennoTroBlack2,
                fontSize = 16.sp,
                fontWeight = FontWeight(450),
                fontFamily = GFMFont,
                lineHeight = 24.sp,
            ),
        )
        Icon(painter = painterResource(icon), contentDescription = contentDescription, modifier = Modifier.padding(end = 32.dp))
    }
}

/**
 * Text column with the donation headline, an optional comment and an optional thank button. The
 * 16dp spacer is emitted before the column, into the caller's row, and isMoreAction true limits
 * the column to 80% of the remaining width while false or null fills it.
 */
@Composable
internal fun DonorNameAndCommentComponent(
    modifier: Modifier = Modifier,
    item: DonationsDonorInformation,
    canThank: Boolean? = true,
    isMoreAction: Boolean? = false,
    onClick: suspend () -> Unit
) {
    Spacer(modifier = Modifier.size(16.dp))
    Column(
        modifier = modifier.fillMaxWidth(
            when (isMoreAction) {
                true -> 0.8f
                else -> 1f
            }
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(9.dp))
        // Anonymous donations show the anonymous string in place of the donor name in the
        // headline.
        Text(
            text = getDonationsDetailsCardAnnotatedString(
                if (item.isAnonymous) {
                    stringResource(id = R.string.anonymous)
                } else {
                    item.donorName
                }, item.donationAmount
            ),
        )

        // The comment line is skipped when empty and otherwise clipped to one line with an
        // ellipsis.
        if (!item.donationComment.isEmpty()) {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = item.donationComment,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = FennoTroGray,
                fontSize = 16.sp,
                fontFamily = GFMFont,
            )
        }
        // A null canThank counts as false. The button appears only for donations that are not
        // offline, labelled say_thanks while sayThanks is true and thank_again otherwise, and
        // passes onClick through unchanged.
        if (canThank == true) {
            Spacer(modifier = Modifier.size(12.dp))
            if (!item.isOfflineDonation) {
                SayThanksButton(
                    if (item.sayThanks) R.string.say_thanks else R.string.thank_again,
                    onClick
                )
            }
        }
    }
}

/**
 * Top spacing above the avatar and the gap below the time, both in dp.
 */
private const val DONATION_INFORMATION_SPACING = 9
private const val LINE_SPACING = 4

/**
 * Avatar column of one list row: top spacing, the photo, the donation time and, for every row but
 * the last, a vertical connector toward the next row.
 */
@Composable
internal fun DonorPhotoAndDonationTimeComponent(
    index: Int,
    information: DonationsDonorInformation,
    donorInformation: List<DonationsDonorInformation>
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(DONATION_INFORMATION_SPACING.dp))
        DonorPhotoContainer(information.donorAvatar, information.sayThanks)
        SubtitleComponent(
            text = information.donationTime,
            color = FennoTroGray,
            padding = 2.dp
        )
        Spacer(modifier = Modifier.size(LINE_SPACING.dp))
        // lastIndex is size minus 1, so a list of 3 draws connectors under indexes 0 and 1 only
        // and a single-item list draws none; the check also keeps index + 1 in range.
        if (index < donorInformation.lastIndex) {
            // A longer connector when the next donation shares this donation's time
            VerticalSeparator(
                lineHeight = if (information.donationTime ==
                    donorInformation[index + 1].donationTime
                ) {
                    47.dp
                } else {
                    28.dp
                }
            )
        }
    }
}

/**
 * The avatar alone, with 5dp top spacing and no time or connector, as used by DonorInfoCard.
 */
@Composable
private fun DonorPhotoComponent(information: DonationsDonorInformation) {
    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        DonorPhotoContainer(information.donorAvatar, information.sayThanks)
        Spacer(modifier = Modifier.size(LINE_SPACING.dp))
    }
}

/**
 * White sheet with 24dp rounded top corners filling the space it is given, with the list inset
 * 16dp from the start below a 16dp gap.
 */
@Composable
fun DonationsListComponent(
    arrayOfDonor: List<DonationsDonorInformation>,
    lazyListState: LazyListState,
    donationScreenActions: DonationScreenActions
) {
    Column(
        modifier =
        Modifier.fillMaxWidth()
            .fillMaxSize()
            .background(
                Color.White,
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            )
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
    ) {
        Column(
            modifier = Modifier.wrapContentSize().padding(start = 16.dp)
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            DonationDetailsCard(
                arrayOfDonor,
                lazyListState,
                donationScreenActions
            )
        }
    }
}

/**
 * Fixed 90dp grey card with one donation's avatar and text; canThank false hides the thank button,
 * and the default isMoreAction gives the text the full width.
 */
@Composable
fun DonorInfoCard(
    donorInformation: DonationsDonorInformation,
) {
    Row(
        modifier = Modifier
            .background(FennoTroGray5, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(90.dp)
            .padding(start = 24.dp, top = 19.dp, end = 32.dp, bottom = 19.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DonorPhotoComponent(donorInformation)
        DonorNameAndCommentComponent(
            modifier = Modifier,
            item = donorInformation,
            canThank = false,
            onClick = {}
        )
    }
}

/**
 * Three-dots icon whose tap sets a flag local to this row; the context menu is composed only while
 * that flag is true, and its dismissMenu clears it again, so each row opens its own menu
 * independently of the others.
 */
@Composable
internal fun ThreeDotsButtonComponent(
    modifier: Modifier = Modifier,
    information: DonationsDonorInformation,
    actions: DonationScreenActions,
    selectedDonationIndex: Int,
) {
    val showDonationContextMenu = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .wrapContentSize()
            .clickable { showDonationContextMenu.value = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(9.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_three_dots),
            contentDescription = stringResource(id = R.string.more_options),
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.size(4.dp))

        if (showDonationContextMenu.value) {
            DonationContextMenu(
                showDonationContextMenu = showDonationContextMenu,
                donation = information,
                donationScreenActions = actions,
                selectedDonationIndex = selectedDonationIndex,
                dismissMenu = { showDonationContextMenu.value = false },
            )
        }
    }
}

/**
 * Screen body: a progress indicator while showLoadingProgressBar is true, then the list, whose
 * scroll state is remembered here so the pagination effect below can observe it.
 */
@Composable
fun DonationsComponent(
    donationScreenActions: DonationScreenActions,
    listUiState: DonationScreenListState
) {
    val lazyColumnListState: LazyListState = rememberLazyListState()

    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // The indicator sits above the list rather than replacing it, so donations already loaded
        // stay visible while loading.
        if (listUiState.showLoadingProgressBar) {
            Box(modifier = Modifier.wrapContentSize().fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Box(modifier = Modifier.align(alignment = Alignment.BottomCenter), contentAlignment = Alignment.TopStart,) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = FennoTroGreen
                    )
                }
            }
        }
        // The list is composed in every case, including while loading and when
        // listUiState.donations is empty.
        DonationsListComponent(
            arrayOfDonor = listUiState.donations,
            lazyListState = lazyColumnListState,
            donationScreenActions = donationScreenActions
        )

        // Watches the list layout and asks for more donations once the end is visible
        LaunchedEffect(lazyColumnListState) {
            // snapshotFlow emits each new layout. With 20 items and index 19 visible, 19 >= 19
            // calls loadMoreDonations; an empty list has no visible items, so nothing is
            // requested. Every later layout change while the last item stays visible passes the
            // check again.
            snapshotFlow { lazyColumnListState.layoutInfo }
                .collect { layoutInfo ->
                    val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    if (lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1) {
                        listUiState.loadMoreDonations()
                    }
                }
        }
    }
}
/**
 * Returns the first 30 characters, or the whole comment if shorter, inside double quotes with
 * "..." added before the closing quote in both cases, so Great work becomes "Great work...".
 */
fun getEllipsizedText(donationComment: String): String {
    return "\"" + donationComment.substring(
        startIndex = 0, endIndex = if (donationComment.length < 30) {
            donationComment.length
        } else {
            30
        }
    ) + "...\""
}

private fun updateCurrencyFieldValue(
    state: MutableState<TextFieldValue>,
    value: TextFieldValue
) {
    state.value = value
}
