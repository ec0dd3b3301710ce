/*
 * Renders one row of the KYC form list, using the integer code at items[index] to pick the widget:
 * a heading, a subtitle, a text field tied to one view model property, or the province picker.
 * Each text field reads its value, border color and validity from the view model. It sends edits
 * through a listener object built from that view model. Its focus listener also gets the coroutine
 * scope, list state and row index. Errors are shown from the view model's validity checks, so the
 * field and its message stay in step with the stored value.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennotro.common.util.provinceUtils.ProvinceModelFunctions
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.widgets.RoundedTextField
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The items list holds row codes rather than data, and index must lie inside it or the lookup
 * throws. The view model is shared by every branch, so a row's value, color and validity all come
 * from that one object.
 */
@Composable
internal fun FundraiserKYCItem(
    items: List<Int>,
    index: Int,
    viewModel: FundraiserKYCViewModel,
    scope: CoroutineScope,
    listState: LazyListState,
) {
        // There is no else branch, so any code without a case, such as 2, 3 or 9, emits nothing
        // for that row.
        when (items[index]) {
            0 -> Text(
                text = stringResource(R.string.youre_almost_there),
                modifier = Modifier
                    .padding(top = 61.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                lineHeight = 29.sp,
                style = MaterialTheme.typography.headlineMedium
            )

            // Unlike the heading, the subtitle attaches FocusRequester.Default and uses a fixed
            // 400 weight in the light gray color.
            1 -> Text(
                text = stringResource(R.string.kyc_subtitle),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .focusRequester(FocusRequester.Default)
                    .wrapContentHeight(),
                lineHeight = 24.sp,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight(400),
                color = FennoTroLightGray
            )

            // The code passed to getBorderColor matches this branch's code, 4. The border color
            // and the error flag are read again on every recomposition, so they follow each edit
            // made through MailingAddressListener.
            4 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(FocusField4Listener(viewModel, scope, listState, index)),
                field = viewModel.mailingAddress,
                onChange = MailingAddressListener(viewModel),
                topCaption = stringResource(R.string.mailing_address),
                imeAction = ImeAction.Next,
                color = viewModel.getBorderColor(4),
                isError = !viewModel.isMailingAddressValid(),
                errorMessage = stringResource(R.string.mailing_address_invalid_characters)
            )

            // Same layout as the mailing address row. The postcode value, its border color for
            // code 5 and its validity all come from the view model.
            5 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(FocusField5Listener(viewModel, scope, listState, index)),
                field = viewModel.postCode,
                onChange = PostCodeListener(viewModel),
                topCaption = stringResource(R.string.postcode),
                imeAction = ImeAction.Next,
                color = viewModel.getBorderColor(5),
                isError = !viewModel.isPostcodeValid(),
                errorMessage = stringResource(R.string.postcode_invalid_characters)
            )

            // City row for code 6. Unlike the other fields, it uses an OnFocusField6Scroll focus
            // listener and an OnCityChanged edit listener.
            6 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(OnFocusField6Scroll(viewModel, scope, listState, index)),
                field = viewModel.city,
                onChange = OnCityChanged(viewModel),
                topCaption = stringResource(R.string.city),
                imeAction = ImeAction.Next,
                color = viewModel.getBorderColor(6),
                isError = !viewModel.isCityValid(),
                errorMessage = stringResource(R.string.city_invalid_characters)
            )

            // This assignment runs on every recomposition of the row. Each time, it replaces
            // provinces with a freshly built hard-coded array from the current context.
            7 -> {
                // create initial province list
                viewModel.provinces.value = ProvinceModelFunctions().createHardCodeArray(LocalContext.current)
                // collectAsState reads provinces as state, so a later change to the list
                // recomposes this row with the new value.
                val provinceList = viewModel.provinces.collectAsState()

                // The picker gets the current province as its starting choice and reports a new
                // pick through OnProvinceChanged.
                ProvinceField(
                    provinceList = provinceList.value,
                    previousProvince = viewModel.province.value,
                    selectedProvince = OnProvinceChanged(viewModel)
                )
            }

            // Date of birth row for code 8. isDobValid decides whether the dob error message
            // appears under the field.
            8 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(FocusField8Listener(viewModel, scope, listState, index)),
                field = viewModel.dob,
                onChange = DobInputListener(viewModel),
                topCaption = stringResource(R.string.dob),
                imeAction = ImeAction.Next,
                color = viewModel.getBorderColor(8),
                isError = !viewModel.isDobValid(),
                errorMessage = stringResource(R.string.dob_invalid_characters)
            )

            // Phone number row for code 10. Its border color and its error are keyed to the same
            // code.
            10 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(FocusField10Listener(viewModel, scope, listState, index)),
                field = viewModel.phoneNumber,
                onChange = PhoneNumberListener(viewModel),
                topCaption = stringResource(R.string.phone_number),
                imeAction = ImeAction.Next,
                color = viewModel.getBorderColor(10),
                isError = !viewModel.isPhoneNumberValid(),
                errorMessage = stringResource(R.string.phone_number_invalid_characters)
            )

            // Country row for code 11. It uses OnFocusField11Scroll and OnCountryChanged, and its
            // error text comes from the city string resource.
            11 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(OnFocusField11Scroll(viewModel, scope, listState, index)),
                field = viewModel.country,
                onChange = OnCountryChanged(viewModel),
                topCaption = stringResource(R.string.country),
                imeAction = ImeAction.Next,
                color = viewModel.getBorderColor(11),
                isError = !viewModel.isCountryValid(),
                errorMessage = stringResource(R.string.city_invalid_characters)
            )
        }
}
