/*
 * Compose widgets for the manage screens: an alert banner colored by severity, a full-screen edit
 * form, a read-only country field and setting toggle rows, plus helpers that filter and format the
 * edit field's text. The edit helpers are extensions on MutableState<EditComponentData> and work
 * on one shared MutableState<String>. setOnValueChange writes filtered input into it, and
 * getTextFieldValue turns it back into the text shown, both branching on selectedScreen. Screen 1
 * is the amount field, held as plain digits, and getKeyboardType uses the same screen number to
 * pick a numeric keypad for it.
 */
package com.fennotro.manage.ui.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.manage.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.data.model.AlertSeverity
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.dsm.theme.FennoTroAlert
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlue
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroDarkRed
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroGreen10
import com.fennotro.dsm.theme.FennoTroLightBlueF7
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.HeaderCloseButton
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.formatNumber
import com.fennotro.manage.ui.utils.EditComponentData
import com.fennotro.manage.ui.utils.EditSettingType
import com.fennotro.manage.ui.utils.EditSettingsItem



// Small gray "country" label text
internal val countryLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.country),
        color = FennoTroLightGray,
        fontSize = 12.sp,
        fontFamily = GFMFont
    )
}


/**
 * Draws nothing when data is null or its message is blank. Otherwise it shows an optional title
 * and then the message, with ctaMessage appended after a space and underlined, and a tap anywhere
 * on the tinted box calls onAlertClicked.
 */
@Composable
fun AlertContent(
    modifier: Modifier = Modifier,
    data: DashboardAlertData?,
    onAlertClicked: () -> Unit,
) {
    val context = LocalContext.current
    if (data == null || data.message.isNullOrBlank()) return

    // Padding comes before clickable and background in the chain, so it works as an outer margin:
    // both the tinted rounded area and the tap target leave it out.
    Row(
        modifier =
            modifier
                .padding(horizontal = dimensionResource(R.dimen.layout_margin_large), vertical = 0.dp)
                .clickable(onClick = onAlertClicked)
                .background(
                    color = getAlertBackgroundColor(data.severity),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.layout_margin_intermediate)),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text column all the width the row has left, so long messages wrap
        // inside the box.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_large)))

            // The title is skipped when it is null or blank, and that check is what makes the !!
            // below hold.
            if (data.title.isNullOrBlank().not()) {
                Text(
                    text = data.title!!,
                    modifier =
                        Modifier.padding(
                            horizontal = dimensionResource(R.dimen.layout_margin_very_large),
                            vertical = 0.dp,
                        ),
                    style =
                        TextStyle(
                            color = getAlertTitleColor(data.severity),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = GFMFont,
                            lineHeight = 24.sp,
                        ),
                )
            }

            // For message "Payment failed" and ctaMessage "Retry", this builds "Payment failed
            // Retry" with only "Retry" underlined. The !! on message holds because of the early
            // return above.
            val annotatedMessage =
                buildAnnotatedString {
                    append(data.message!!)
                    if (data.ctaMessage.isNullOrBlank().not()) {
                        append(" ")
                        withStyle(
                            SpanStyle(
                                textDecoration = TextDecoration.Underline,
                            ),
                        ) {
                            append(data.ctaMessage!!)
                        }
                    }
                }
            Text(
                text =
                    annotatedMessage,
                modifier =
                    Modifier.padding(
                        horizontal = dimensionResource(R.dimen.layout_margin_very_large),
                        vertical = 0.dp,
                    ),
                style =
                    TextStyle(
                        color = FennoTroBlack,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = GFMFont,
                        lineHeight = 24.sp,
                    ),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_large)))
        }
    }
}

/**
 * Warning and Info share one background, and a null or unlisted severity falls back to the same
 * color as Critical.
 */
private fun getAlertBackgroundColor(severity: AlertSeverity?): Color =
    when (severity) {
        AlertSeverity.Warning -> FennoTroLightBlueF7
        AlertSeverity.Info -> FennoTroLightBlueF7
        AlertSeverity.Critical -> FennoTroAlert
        AlertSeverity.Success -> FennoTroGreen10
        else -> FennoTroAlert
    }

/**
 * Uses the same grouping as the background: Warning and Info share a title color, and null or an
 * unlisted severity gets the Critical color.
 */
private fun getAlertTitleColor(severity: AlertSeverity?): Color =
    when (severity) {
        AlertSeverity.Warning -> FennoTroBlue
        AlertSeverity.Info -> FennoTroBlue
        AlertSeverity.Critical -> FennoTroDarkRed
        AlertSeverity.Success -> FennoTroDarkGreen
        else -> FennoTroDarkRed
    }

/**
 * Limits for the amount typed on edit screen 1: at most 10 digits, and a value no greater than one
 * billion.
 */
const val CURRENCY_MAX_LENGTH = 10
const val CURRENCY_MAX_VALUE = 1_000_000_000

/**
 * Lays out the edit screen as a full-size scrolling list, with a close header above the form. The
 * keyboard controller is read here and passed to EditComponentItemContent together with the shared
 * text state and the callbacks.
 */
@Composable
@Suppress("LongMethod")
fun EditComponent(
    editComponentData: MutableState<EditComponentData>,
    textFieldValue: MutableState<String>,
    saveButtonEnabled: Boolean,
    onTextFieldValueChange: () -> Unit,
    onClose: () -> Unit,
    onSave: () -> Unit,
) {
    val controller = LocalSoftwareKeyboardController.current
    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .background(FennoTroWhite),
    ) {
        item {
            HeaderCloseButton { onClose() }
        }
        item {
            EditComponentItemContent(
                editComponentData = editComponentData,
                keyboardController = controller,
                textFieldValue = textFieldValue,
                onTextFieldValueChange = onTextFieldValueChange,
                onSave = onSave,
                saveButtonEnabled = saveButtonEnabled,
            )
        }
    }
}

/**
 * enabled = false blocks focus and editing, so the disabled colors set below are the ones that
 * apply and the empty onValueChange only fills the parameter.
 */
@Suppress("LongMethod")
@Composable
fun ShowCountry(countryName: String) {
    TextField(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, FennoTroNeutralGray40, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp)),
        value = countryName,
        onValueChange = {},
        enabled = false,
        readOnly = false,
        textStyle = TextStyle(color = FennoTroLightGray, fontSize = 16.sp, fontWeight = FontWeight(400), fontFamily = GFMFont, lineHeight = 24.sp),
        label = { Text(text = stringResource(id = com.fennotro.manage.R.string.country)) },
        colors =
            TextFieldDefaults.colors(
                disabledTextColor = FennoTroLightGray,
                unfocusedContainerColor = FennoTroGray5,
                disabledContainerColor = FennoTroGray5,
            ),
    )
    // Leaves a 10 dp gap below the field, before whatever the caller places next.
    Spacer(modifier = Modifier.size(10.dp))
}

/**
 * Renders EditComponent with an EditTitle state, the sample text "some title", the save button
 * enabled and no-op callbacks.
 */
@Composable
fun EditComponentPreview() {
    val textFieldValue = remember { mutableStateOf("some title") }
    EditComponent(
        remember { mutableStateOf(EditComponentData.EditTitle()) },
        textFieldValue,
        true,
        {},
        {},
        {},
    )
}

/**
 * Filters a new text-field value into the shared textFieldValue. On screen 1 the currency symbol
 * is stripped, only digits are kept and an empty result becomes "0". The result is stored only if
 * it fits the currency limits; otherwise the previous value stays and the keystroke has no effect.
 * Other screens store the text unchanged.
 */
internal fun MutableState<EditComponentData>.setOnValueChange(
    textFieldValue: MutableState<String>,
    newValue: TextFieldValue,
) {
    val editComponentData = value
    // Screen 1 edits the goal amount: keep digits only, within the currency limits
    if (editComponentData.selectedScreen == 1) {
        // Removing the symbol undoes the prefix that getTextFieldValue adds. The digit filter then
        // drops any separators formatNumber put in, so the stored value stays plain digits.
        val goalWithoutCurrency = newValue.text.replace(CurrencyUtil.getSymbol(value.trailingIconInfo("")), "").trim()
        val plainNumericString = goalWithoutCurrency.filter { it.isDigit() }
        val checkedZeroGoal = plainNumericString.ifEmpty { "0" }
        // The length check runs first, so toLong never gets more than 10 digits, and 10 digits
        // always fit in a Long. For example, "1,500" becomes "1500" and is stored. "2000000000"
        // has 10 digits but is above 1,000,000,000, so it is rejected. An 11-digit entry fails on
        // length alone.
        if (checkedZeroGoal.length <= CURRENCY_MAX_LENGTH && checkedZeroGoal.toLong() <= CURRENCY_MAX_VALUE) {
            textFieldValue.value = checkedZeroGoal
        }
    } else {
        textFieldValue.value = newValue.text
    }
}

/**
 * Builds the string shown in the field from the stored text and does not change the state. Screen
 * 0 removes runs of Unicode "other symbol" characters (category So, which covers most emoji).
 * Screen 1 puts the currency symbol in front of the formatted digits. Any other screen shows the
 * text as it is.
 */
@Composable
internal fun MutableState<EditComponentData>.getTextFieldValue(textFieldValue: MutableState<String>): String {
    val editComponentData = this

    return when (editComponentData.value.selectedScreen) {
        0 -> {
            textFieldValue.value.replace("[\\p{So}]+".toRegex(), "")
        }
        1 -> {
            CurrencyUtil.getSymbol(editComponentData.value.trailingIconInfo("")) + formatNumber(textFieldValue.value)
        }
        else -> textFieldValue.value
    }
}

/**
 * The receiver is the screen number. Screen 1, the amount field, gets a NumberPassword keypad with
 * a Done action, and every other screen gets the plain text keyboard.
 */
@Composable
internal fun Int.getKeyboardType(): KeyboardOptions =
    if (this == 1) {
        KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        )
    } else {
        KeyboardOptions(
            keyboardType = KeyboardType.Text,
        )
    }

/**
 * Draws one setting as a row with a label and a switch, followed by a separator line.
 */
@Composable
@Suppress("LongMethod")
fun ManageEditSettingsToggleRows(item: EditSettingsItem) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(FennoTroWhite),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = dimensionResource(com.fennotro.manage.R.dimen.layout_margin_medium)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This when is an expression with no else, so every EditSettingType needs its own
            // branch, and adding a type stops compilation here until it has a label.
            val textId =
                when (item.type) {
                    EditSettingType.AcceptDonations -> com.fennotro.manage.R.string.accept_donations
                    EditSettingType.DonorsCanLeaveComments -> com.fennotro.manage.R.string.donors_can_leave_comments
                    EditSettingType.AppearInSearchResults -> com.fennotro.manage.R.string.appear_in_search_results
                }

            Text(
                text = stringResource(id = textId),
                color = FennoTroBlack,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont,
                style = MaterialTheme.typography.titleMedium,
            )
            // The switch reads isSelected.value. In onCheckedChange the new value is written
            // before onSelect runs, so onSelect already sees the toggled state.
            Switch(
                checked = item.isSelected.value,
                onCheckedChange = {
                    LoggerKit.log("EditFundToggleSelected: ${item.type}")
                    item.isSelected.value = it
                    item.onSelect()
                },
                modifier = Modifier.width(45.dp).height(29.dp),
                colors =
                    SwitchDefaults.colors(
                        checkedThumbColor = FennoTroWhite,
                        checkedTrackColor = FennoTroGreen,
                        checkedBorderColor = FennoTroGreen,
                        uncheckedThumbColor = FennoTroNeutralGray40,
                        uncheckedTrackColor = FennoTroWhite,
                        uncheckedBorderColor = FennoTroNeutralGray40,
                    ),
            )
        }
        // The separator sits under the row inside the same column, so consecutive setting rows are
        // divided.
        Separator()
    }
}
