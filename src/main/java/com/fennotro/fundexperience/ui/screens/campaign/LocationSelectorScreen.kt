/*
 * Renders the first campaign-creation step, where the user picks a country, a zip code and a
 * category, then continues to the beneficiary screen. What it draws follows the view model's draft
 * state: a loader while loading, an optional jump straight ahead in the initial state, and the
 * full form once completed. Country and category picks come back from other screens through the
 * current back stack entry's saved state handle, which this screen also writes to so the country
 * picker can preselect. The "use my current location" path goes through a permission launcher that
 * sets the view model's permission flag and requests a device location, which is handed to
 * updateLocation with the geocoder and the hard-coded country list.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.lifecycle.SavedStateHandle
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.util.LocationUtils
import com.fennotro.common.util.categorySelector.GetSelectedCategory
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.common.util.countryUtils.CountryModelFunctions
import com.fennotro.common.util.locationutil.UseCurrentLocationState
import com.fennotro.common.util.stringutil.validated
import com.fennotro.core.dsm.R
import com.fennotro.domain.fundExperience.campaign.utils.DraftCampaignState
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroRed4a
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.widgets.Header
import com.fennotro.dsm.widgets.LabelErrorMessage
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RoundedTextField
import com.fennotro.dsm.widgets.RoundedTextFieldWithTrailingIcon
import com.fennotro.dsm.widgets.showToast
import com.fennotro.fundexperience.navigation.navigateToBeneficiaryScreen
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import java.util.Locale

/**
 * Reads draft, location, permission and form state from the view model and wires the form's
 * callbacks back into it. Navigation to the beneficiary screen always passes the country code held
 * in model.countryModel at that moment.
 */
@Composable
fun LocationSelectorScreen(fundExperienceNavController: NavHostController, navigateToCategorySelectorScreen: () -> Unit, onBackButton: () -> Unit, model: LocationSelectorViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // The lazy delegate means LocationUtils is built only on first use, which is inside the
    // permission callback or ManageCurrentLocation, not on every composition.
    val locationUtil by lazy { LocationUtils(context) }
    val geocoder = Geocoder(context, Locale.getDefault())
    val selectedState = model.checkPermissionState
    // The block runs only after the permission is granted, because managedActivityResultLauncher
    // checks the result first. A null location is dropped and the view model is not updated.
    val launcher = managedActivityResultLauncher(selectedState) {
        locationUtil.requestLocation { location ->
            location?.let { model.updateLocation(it, CountryModelFunctions().createHardCodeArray(context), geocoder) }
        }
    }
    val draftCampaignState = model.draftCampaignState.collectAsState()
    val currentLocationState = model.currentLocationState.collectAsState()
    // Set to true by a tap on the location row and cleared by the block further down once it has
    // handled that tap. It is remembered, so it survives recomposition.
    val useMyLocation = remember { mutableStateOf(false) }
    // Its value is passed to SelectCountryTextField as isEnabled, so it decides whether the
    // country field reacts to clicks.
    val countryCode = model.canChangeCountry
    // The country list is rebuilt and handed to the view model on every composition, before any
    // location result needs it.
    model.setCountryList(CountryModelFunctions().createHardCodeArray(context))
    // Recomputes the fine-location grant on each composition, so the flag follows changes made
    // outside the app.
    CheckPermissions(model.finePermissionState)

    when (draftCampaignState.value) {
        is DraftCampaignState.Initial -> {
            // With the Unit key, the LaunchedEffect fires the navigation once while this branch
            // stays composed. Without it, the navigation would repeat on every recomposition.
            if (model.isDeferredSusi()) {
                LaunchedEffect(Unit) {
                    fundExperienceNavController.navigateToBeneficiaryScreen(model.countryModel.value.countryCode)
                }
            }
        }
        is DraftCampaignState.Completed -> {
            // The country picker returns its pick on this entry's handle under COUNTRY_CODE,
            // COUNTRY_NAME and COUNTRY_NUMBER. A null entry or handle skips the check.
            fundExperienceNavController.currentBackStackEntry?.savedStateHandle?.let { handle ->
                val countryCodeSelected = handle.get<String>("COUNTRY_CODE").orEmpty()
                // An empty code means no new pick. Example: the handle holds "CA" while the model
                // holds "US", so the model becomes CA with the returned name and number. If both
                // hold "US", nothing changes.
                if (countryCodeSelected.isNotEmpty() && countryCodeSelected != model.countryModel.value.countryCode) {
                    model.countryModel.value = CountryModel(
                        countryCodeSelected, handle.get<String>("COUNTRY_NAME").orEmpty(), handle.get<String>("COUNTRY_NUMBER").orEmpty()
                    )
                    // After a country change, the zip entered for the previous country is cleared
                    // and must be typed again.
                    model.zipCode.value = ""
                    // Blanking the code stops the same pick from being applied again on a later
                    // composition.
                    handle["COUNTRY_CODE"] = ""
                }
            }
            // This runs after the country check above on every composition, so it republishes the current
            // selection under the same keys. The picker can then preselect it, and the inequality
            // check above makes the republished code a no-op on the next pass.
            setupPreSelectedCountryModel(fundExperienceNavController.currentBackStackEntry?.savedStateHandle, model.countryModel)
            // The category pick is read from the same handle. Its id and name go into the view
            // model, which fills categoryData for the category field below.
            GetSelectedCategory(fundExperienceNavController.currentBackStackEntry?.savedStateHandle, { categorySelected ->
                model.setCategory(categorySelected.categoryId, categorySelected.categoryName)
            })
            Box(modifier = Modifier
                    .fillMaxSize()
                    .background(FennoTroWhite), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Header(
                        onBackClick = {
                            LoggerKit.log("LocationSelectorScreenBackClicked")
                            onBackButton()
                        },
                        onCloseClick = {
                            LoggerKit.log("LocationSelectorScreenCloseClicked")
                            onBackButton()
                        }
                    )

                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .background(FennoTroWhite)
                            .padding(
                                start = dimensionResource(R.dimen.layout_margin_large),
                                end = dimensionResource(R.dimen.layout_margin_large)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = stringResource(id = R.string.lets_begin_your_fundraising_journey),
                            fontSize = 28.sp,
                            fontWeight = FontWeight(500),
                            color = FennoTroBlack,
                            fontFamily = GFMFont,
                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_very_large))
                        )

                        Text(
                            text = stringResource(id = R.string.where_will_the_funds_go),
                            color = FennoTroBlack,
                            fontSize = 20.sp,
                            fontWeight = FontWeight(450),
                            fontFamily = GFMFont,
                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_large))
                        )

                        Text(
                            text = stringResource(id = R.string.choose_location_bank_account),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = GFMFont,
                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_small)),
                            lineHeight = 22.sp,
                            color = FennoTroLightGray
                        )

                        // The field shows only the country name. A click opens the shared country
                        // picker, whose result comes back through the saved state handle checked
                        // above.
                        SelectCountryTextField(
                            model.countryModel.value.countryName,
                            countryCode.value
                        ) {
                            LoggerKit.log("CreateAFundraiserLocationScreenCountryClicked")
                            fundExperienceNavController.navigate(SharedFeatureDestination.CountryCodeScreen.route)
                        }

                        // Every edit writes the text into model.zipCode and then calls
                        // validateZipCode. The error label uses the inverse of isZipCodeValid, and
                        // the border colour comes from the view model.
                        ZipCodeTextField(model.zipCode, !model.isZipCodeValid.value, model.zipCodeTextFieldBorderColor()) { model.validateZipCode()
                        }
                        UseMyLocationComponent(launcher, useMyLocation)
                        // Runs only when all three hold: the row was tapped, permission is
                        // granted, and the location state has left Initial. Until then, the tap
                        // waits for the permission result.
                        if (useMyLocation.value && model.checkPermissionState.value && currentLocationState.value != UseCurrentLocationState.Initial) {
                            // Clearing the tap flag makes sure this block runs once per tap and
                            // not on every later composition.
                            useMyLocation.value = false
                            // The grant already requested the location, so only the unsupported-country check runs here.
                            model.checkPermissionState.value = false
                            // The permission flag was just set to false, so ManageCurrentLocation
                            // skips its location request. It only shows the unsupported-country
                            // toast when model.unsupportedCountry is true.
                            ManageCurrentLocation(
                                model.checkPermissionState,
                                locationUtil,
                                model.unsupportedCountry,
                                model.unsupportedCountry.value
                            ) { location -> model.updateLocation(location, CountryModelFunctions().createHardCodeArray(context), geocoder) }
                        }

                        Text(
                            text = stringResource(id = R.string.select_a_fundraiser_category),
                            fontSize = 22.sp,
                            fontWeight = FontWeight(450),
                            fontFamily = GFMFont,
                            color = FennoTroBlack,
                            lineHeight = 30.sp,
                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_medium))
                        )

                        // Stays null until a category has been picked, and the field shows
                        // whatever validated makes of that value.
                        val categoryName = model.categoryData.value?.categoryName
                        SelectCategoryTextField(categoryName) {
                            LoggerKit.log("CreateAFundraiserLocationScreenCategoryButtonClicked")
                            navigateToCategorySelectorScreen()
                        }

                        // Enabled only while the view model says the form is complete. saveChanges
                        // runs before navigation, so the beneficiary step starts from saved
                        // values.
                        ContinueButton(model.isContinueButtonEnabled()) {
                            LoggerKit.log("CreateAFundraiserLocationScreenContinueButtonClicked")
                            model.saveChanges()
                            fundExperienceNavController.navigateToBeneficiaryScreen(model.countryModel.value.countryCode)
                        }
                    }
                }
            }

        }
        is DraftCampaignState.Loading -> Loading()
        else -> {}
    }
}
//region LocationSelectorScreenComposables

@Composable
private fun managedActivityResultLauncher(checkPermissionState: MutableState<Boolean>, updateLocation: () -> Unit): ManagedActivityResultLauncher<String, Boolean> {
    // RequestPermission returns true when the user grants the single requested permission.
    return rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        // The grant result is stored in the shared flag before anything else. The screen's
        // location block reads that flag to decide whether to act.
        checkPermissionState.value = it
        if (checkPermissionState.value) {
            // Reached only on a grant. A denial leaves the flag false and requests no location.
            updateLocation()
        }
    }
}

/**
 * A clickable country field showing the current name. It defaults to enabled, and the screen
 * passes the view model's canChangeCountry value.
 */
@Composable
fun SelectCountryTextField(countryName: String, isEnabled: Boolean = true, onClick: () -> Unit) {
    RoundedTextFieldWithTrailingIcon(
        modifier = Modifier.padding(
            top = dimensionResource(
                R.dimen.layout_margin_medium
            )
        ),
        isEnabled = isEnabled,
        label = stringResource(R.string.select_a_country_code),
        value = countryName,
        true,
        onClick = {
            onClick()
        }
    )
}

/**
 * The field writes through the caller's MutableState, so the view model sees every keystroke
 * before onZipCodeChangeListener runs its validation.
 */
@Composable
fun ZipCodeTextField(zipCode: MutableState<String>, showErrorMessage: Boolean, borderColor: Color, onZipCodeChangeListener: () -> Unit) {
    RoundedTextField(
        field = zipCode,
        onChange = {
            zipCode.value = it
            onZipCodeChangeListener()
        }, label = stringResource(R.string.zip_code_payment_info_hint), color = borderColor, imeAction = ImeAction.Done,
    )
    // An empty field never shows the invalid-zip message, even when it is flagged invalid. The
    // message appears only once something has been typed.
    if (showErrorMessage && zipCode.value.isNotEmpty()) {
        LabelErrorMessage(stringResource(id = R.string.validation_error_description_invalid_zip), FennoTroRed4a)
    }
}

/**
 * Tapping anywhere on the full-width row starts the location flow. The icon sits after the text,
 * and both are aligned to the end.
 */
@Composable
fun UseMyLocationComponent(launcher: ManagedActivityResultLauncher<String, Boolean>, clicked: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.layout_margin_intermediate))
            .wrapContentHeight()
            .clickable {
                LoggerKit.log("CreateAFundraiserLocationScreenUseMyLocationClicked")
                // The flag is set before the launcher runs so that, when the permission result
                // arrives, the screen knows it came from this tap.
                clicked.value = true
                // Asks for fine location. If the permission was already granted, the contract
                // returns true without showing a dialog.
                launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.use_my_current_location),
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            color = FennoTroGreen,
            fontFamily = GFMFont,
            modifier = Modifier.padding(end = dimensionResource(id = R.dimen.layout_margin_very_small)),
            lineHeight = 24.sp,
        )
        Image(painter = painterResource(id = R.drawable.ic_locator), contentDescription = "locator icon")
    }
}

/**
 * Overwrites the shared fine-permission flag with the system's current answer each time it
 * composes. It draws nothing.
 */
@Composable
fun CheckPermissions(finePermissionState: MutableState<Boolean>) {
    val context = LocalContext.current
    finePermissionState.value = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

/**
 * A clickable field that shows the validated category name and opens the category selector when
 * clicked.
 */
@Composable
fun SelectCategoryTextField(categoryName: String?, goToCategoryScreen: () -> Unit) {
    RoundedTextFieldWithTrailingIcon(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.layout_margin_medium)),
        label = stringResource(R.string.category_component_title),
        value = validated(categoryName),
        onClick = {
            goToCategoryScreen()
        })
}

/**
 * A full-width black button whose enabled state and click handling both come from the caller.
 */
@Composable
fun ContinueButton(enabled: Boolean, onClick: () -> Unit) {
    BigColorRoundedButton(
        onClick = onClick,
        modifier = Modifier.padding(top = dimensionResource(R.dimen.layout_margin_very_large)),
        buttonText = stringResource(R.string.continue_label),
        enabled = enabled,
        backgroundColor = FennoTroBlack
    )
}

/**
 * Handles a location request and the unsupported-country notice. Both flags are MutableState
 * values owned by the view model and changed here in place.
 */
@Composable
private fun ManageCurrentLocation(
    checkPermissionState: MutableState<Boolean>,
    locationUtil: LocationUtils,
    unsupportedCountry: MutableState<Boolean>,
    showToastMessage: Boolean,
    updateLocation: (Location) -> Unit
) {
    // Requests the location again only while the permission flag is still true. A null location is
    // ignored.
    if (checkPermissionState.value) {
        locationUtil.requestLocation { location -> location?.let { updateLocation(location) } }
    }
    // Resetting both flags after the toast keeps it from showing again on the next composition,
    // until the view model raises unsupportedCountry again.
    if (showToastMessage) {
        showToast("Your country is not supported!")
        unsupportedCountry.value = false
        checkPermissionState.value = false
    }
}

/**
 * Writes the current country to the same three keys the picker result uses. A null handle does
 * nothing, and an existing value under a key is replaced.
 */
fun setupPreSelectedCountryModel(savedStateHandle: SavedStateHandle?, countryModel: MutableState<CountryModel>) {
    savedStateHandle?.apply {
        set("COUNTRY_CODE", countryModel.value.countryCode)
        set("COUNTRY_NAME", countryModel.value.countryName)
        set("COUNTRY_NUMBER", countryModel.value.countryNumber)
    }
}
//endregion
