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
 * Row content for a lazy list: each position maps through items to a field code, and the code
 * picks the row. The list's item count must not exceed items.size, or items[index] throws.
 */
class FundraiserKYCItemContent(
    private val items: List<Int>,
    private val viewModel: FundraiserKYCViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Codes with no branch here, such as 2, 3 and 9, emit nothing for that row.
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

            // The focus handler gets the list position (index), while getBorderColor gets the
            // field code (4). These differ whenever items is not the identity mapping.
            4 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(MailingAddressFocusHandler(viewModel, scope, listState, index)),
                text = viewModel.mailingAddress,
                onTextChange = MailingAddressChangeHandler(viewModel),
                caption = stringResource(R.string.mailing_address),
                imeAction = ImeAction.Next,
                maxLines = 1,
                outlineColor = viewModel.getBorderColor(4),
                isFieldValid = !viewModel.isMailingAddressValid(),
                invalidText = stringResource(R.string.mailing_address_invalid_characters)
            )

            5 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(PostcodeFocusHandler(viewModel, scope, listState, index)),
                text = viewModel.postCode,
                onTextChange = PostcodeChangeHandler(viewModel),
                caption = stringResource(R.string.postcode),
                imeAction = ImeAction.Next,
                maxLines = 1,
                outlineColor = viewModel.getBorderColor(5),
                isFieldValid = !viewModel.isPostcodeValid(),
                invalidText = stringResource(R.string.postcode_invalid_characters)
            )

            6 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(CityFocusHandler(viewModel, scope, listState, index)),
                text = viewModel.city,
                onTextChange = CityChangeHandler(viewModel),
                caption = stringResource(R.string.city),
                imeAction = ImeAction.Next,
                maxLines = 1,
                outlineColor = viewModel.getBorderColor(6),
                isFieldValid = !viewModel.isCityValid(),
                invalidText = stringResource(R.string.city_invalid_characters)
            )

            // This runs on every composition of this row, so provinces is replaced with a freshly
            // built list each time. It must be assigned before collectAsState below, which reads
            // whatever flow provinces holds at that moment.
            7 -> {
                // create initial province list
                viewModel.provinces = ProvinceModelFunctions().createHardCodeArray(LocalContext.current)
                // Reading provinceList.value subscribes this row, so later emissions recompose it.
                val provinceList = viewModel.provinces.collectAsState()

                ProvinceField(
                    provinceList = provinceList.value,
                    selectedProvince = viewModel.province.value,
                    onProvinceSelected = ProvinceSelectHandler(viewModel)
                )
            }

            8 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(DobFocusHandler(viewModel, scope, listState, index)),
                text = viewModel.dob,
                onTextChange = DobChangeHandler(viewModel),
                caption = stringResource(R.string.dob),
                imeAction = ImeAction.Next,
                maxLines = 1,
                outlineColor = viewModel.getBorderColor(8),
                isFieldValid= !viewModel.isDobValid(),
                invalidText = stringResource(R.string.dob_invalid_characters)
            )

            10 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(PhoneNumberFocusHandler(viewModel, scope, listState, index)),
                text = viewModel.phoneNumber,
                onTextChange = PhoneNumberChangeHandler(viewModel),
                caption = stringResource(R.string.phone_number),
                imeAction = ImeAction.Next,
                maxLines = 1,
                outlineColor = viewModel.getBorderColor(10),
                isFieldValid = !viewModel.isPhoneNumberValid(),
                invalidText = stringResource(R.string.phone_number_invalid_characters)
            )

            // Disabled, so the user cannot type here. The change and focus handlers are still
            // passed in.
            11 -> RoundedTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onFocusEvent(CountryFocusHandler(viewModel, scope, listState, index)),
                text = viewModel.country,
                onTextChange = CountryChangeHandler(viewModel),
                caption = stringResource(R.string.country),
                imeAction = ImeAction.Next,
                maxLines = 1,
                enabled = false,
                outlineColor = viewModel.getBorderColor(11),
                isFieldValid = !viewModel.isCountryValid(),
                invalidText = stringResource(R.string.city_invalid_characters)
            )
        }
    }
}
