/*
 * Lets a user pick a country, a postal code and a category, optionally from device location, and
 * saves the choice through LocationSelectorViewModel. LocationSelectorScreen collects the model's
 * uiState and useCurrentLocationState. While loading it draws nothing. On error it asks the model
 * whether to pop back. On success it builds the form. Country and category picks arrive through
 * the current back-stack entry's saved state handle, and the country is written back there.
 * LocatorButton sets a shared clicked flag and asks for fine-location permission; the launcher
 * result drives the location request and the later supported-country check in the screen body.
 */
package app.fundraiser

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fennotro.common.util.LocationUtils
import com.fennotro.common.util.categorySelector.GetSelectedCategory
import com.fennotro.common.util.countryUtils.CountryModelFunctions
import com.fennotro.common.util.locationutil.UseCurrentLocationState
import com.fennotro.common.util.stringutil.validated
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import components.ActionButton
import components.autofill
import fields.ErrorText
import fields.InputField
import fields.TextButton
import kotlinx.coroutines.launch
import messages.ShowToast
import state.ScreenState
import theme.BorderColor
import theme.ErrorColor
import theme.LinkColor
import theme.PrimaryColor
import theme.SecondaryTextColor
import widgets.GetSelectedCountry
import widgets.TopBar
import java.util.Locale
import com.fennotro.dsm.theme.GFMFont


/**
 * Used as the bottom save button of the form; it only forwards enabled and onClick to ActionButton
 * with the primary color.
 */
@Composable
fun UseCurrentLocationButton(enabled: Boolean, onClick: () -> Unit) {

    val primColor = PrimaryColor

    ActionButton(
        onClick = { onClick() },
        text = stringResource(2131951837),
        color = primColor,
        enabled = enabled,
        modifier = Modifier.padding(top = dimensionResource(2131165548)),
    )
}

/**
 * Full-screen composable that hosts the location selection flow.
 *
 * Renders country, postal code, geolocation-request controls, and category
 * selection to navigate the user toward next steps once a location is chosen.
 */
@Composable
fun LocationSelectorScreen(
    navController: NavHostController,
    navigateToCategorySelectorScreen: () -> Unit,
    navigateToBeginning: () -> Unit,
    navigateToManage: () -> Unit,
    model: LocationSelectorViewModel = hiltViewModel(),
) {
    // Context is read once per composition and feeds LocationUtils, the Geocoder, the country list
    // and model.updateLocation.
    val context = LocalContext.current
    // The lazy delegate builds LocationUtils only on first access in this composition pass, from
    // onPermissionGranted or requestLocationIfSupported.
    val locationUtils by lazy { LocationUtils(context) }
    val geocoder = Geocoder(context, Locale.getDefault())
    val shouldRequestLocation = model.shouldRequestLocation
    // Requests one location fix and hands it, with context and geocoder, to model.updateLocation
    // to resolve.
    val onPermissionGranted: () -> Unit = {
        locationUtils.requestLocation { location -> model.updateLocation(location, context, geocoder) }
    }
    // The remembered launcher survives recomposition. Its result is written to
    // shouldRequestLocation, so a denial sets that flag to false and no location is requested.
    val permissionsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        shouldRequestLocation.value = isGranted
        if (isGranted) onPermissionGranted()
    }
    val uiState = model.uiState.collectAsState()
    val useCurrentLocationState = model.useCurrentLocationState.collectAsState()
    // Remembered so a tap on LocatorButton stays recorded across recompositions until the check
    // below consumes it.
    val clicked = remember { mutableStateOf(false) }
    // Rebuilt on every composition and handed to the model on the next line.
    val countryList = CountryModelFunctions().createHardCodeArray(context)
    val countryModel = model.selectedCountry

    model.countries = countryList
    // Keeps model.isVisible in step with the current fine-location grant on every recomposition.
    updateFinePermissionState(model.isVisible)

    // Back and close share this target: edit mode returns to the manage screen, otherwise to the
    // start of the flow.
    val onExit: () -> Unit = {
        if (model.isEditing) navigateToManage() else navigateToBeginning()
    }

    when (uiState.value) {
        is ScreenState.Error -> {
            // Remembered so the result of handleError is kept while the error state is shown.
            val shouldNavigateBack = remember { mutableStateOf(false) }
            // Keyed on Unit, so handleError runs once per entry into the error state, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                shouldNavigateBack.value = model.handleError()
            }
            if (shouldNavigateBack.value) {
                // Runs only once handleError has returned true, and pops the back stack a single
                // time.
                LaunchedEffect(Unit) {
                    navController.popBackStack()
                }
            }
        }

        is ScreenState.Loading -> {}

        is ScreenState.Success -> {
            // A country chosen on another screen replaces model.selectedCountry; countryModel is
            // that same state object.
            GetSelectedCountry(navController.currentBackStackEntry?.savedStateHandle) { country ->
                model.selectedCountry.value = country
            }

            // Expose the selected country to the screens reached from here
            val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
            // These writes run on every successful composition, so the handle always holds the
            // country currently shown.
            savedStateHandle?.set("COUNTRY_CODE", countryModel.value.countryCode)
            savedStateHandle?.set("COUNTRY_NAME", countryModel.value.countryName)
            savedStateHandle?.set("COUNTRY_NUMBER", countryModel.value.countryNumber)

            // The picked category is stored in selectedCity; its categoryName feeds CategoryField
            // and its categoryId gates the save button.
            GetSelectedCategory(navController.currentBackStackEntry?.savedStateHandle) { category ->
                model.selectedCity.value = category
            }

            Box(modifier = Modifier.fillMaxSize()) {
                // Vertical scrolling lets the whole form stay reachable when it is taller than the
                // screen.
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {

                    TopBar(onBackClick = { onExit() }, onCloseClick = { onExit() })

                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(2131165542),
                                end = dimensionResource(2131165542),
                            )
                    ) {
                        Text(
                            text = stringResource(2131952110),
                            modifier = Modifier.padding(top = dimensionResource(2131165548)),
                            color = PrimaryColor,
                            fontSize = 28.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = GFMFont,
                        )
                        Text(
                            text = stringResource(2131952623),
                            modifier = Modifier.padding(top = dimensionResource(2131165542)),
                            color = PrimaryColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight(450),
                            fontFamily = GFMFont,
                        )
                        Text(
                            text = stringResource(2131951746),
                            modifier = Modifier.padding(top = dimensionResource(2131165545)),
                            color = SecondaryTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = GFMFont,
                            lineHeight = 22.sp,
                        )

                        // Tapping the country field opens the country code screen, whose choice
                        // comes back through GetSelectedCountry above.
                        CountryField(
                            countryModel.value.countryName,
                            model.isSearchEnabled.value,
                            onClick = CountryClickAction(navController))

                        // The error flag is the inverse of isZipCodeValid. Red text needs both
                        // invalid and non-empty input: for example, an invalid "12" turns red,
                        // while an empty field keeps BorderColor. Every edit also calls
                        // selectCountry with empty arguments.
                        ZipCodeField(
                            model.searchText,
                            !model.isZipCodeValid.value,
                            if (!model.isZipCodeValid.value && model.searchText.value.isNotEmpty()) ErrorColor else BorderColor,
                            onZipCodeChangeListener = {
                                model.selectCountry("", "");
                            })

                        // Shares clicked with the block below, which waits for the permission
                        // result.
                        LocatorButton(permissionsLauncher, clicked)

                        if (clicked.value) {
                            // Both the grant (shouldRequestLocation true) and a location state
                            // past Initial are needed. Until then clicked stays true and the check
                            // repeats on the next recomposition, for example when
                            // useCurrentLocationState changes.
                            if (model.shouldRequestLocation.value &&
                                useCurrentLocationState.value != UseCurrentLocationState.Initial
                            ) {
                                // Clearing clicked first means this block runs once per tap.
                                clicked.value = false
                                // The location was already requested when permission was granted,
                                // so only the supported-country check runs here.
                                model.shouldRequestLocation.value = false
                                // countryNotSupported.value is passed as a snapshot. If it is
                                // true, the helper shows the toast and resets both
                                // countryNotSupported and shouldRequestLocation.
                                requestLocationIfSupported(
                                    model.shouldRequestLocation,
                                    locationUtils,
                                    model.countryNotSupported,
                                    model.countryNotSupported.value,
                                ) { location -> model.updateLocation(location, context, geocoder) }
                            }
                        }

                        Text(
                            text = stringResource(2131952469),
                            modifier = Modifier.padding(top = dimensionResource(2131165543)),
                            color = PrimaryColor,
                            fontSize = 22.sp,
                            fontWeight = FontWeight(450),
                            fontFamily = GFMFont,
                            lineHeight = 30.sp,
                        )

                        // A missing category passes null, which CategoryField turns into a String
                        // through validated.
                        CategoryField(model.selectedCity.value?.categoryName, navigateToCategorySelectorScreen)

                        // For example, a non-blank country code, a valid non-empty postal code and
                        // a category with an id enable saving; a blank country code alone disables
                        // it.
                        val isContinueEnabled = !model.selectedCountry.value.countryCode.isBlank() &&
                            model.isZipCodeValid.value &&
                            model.searchText.value.isNotEmpty() &&
                            model.selectedCity.value?.categoryId != null

                        // saveLocation runs before popBackStack, so the model stores the choice
                        // before the screen leaves the back stack.
                        UseCurrentLocationButton(isContinueEnabled, onClick = {
                            model.saveLocation()
                            navController.popBackStack()
                        })
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Composable only because it reads LocalContext. Any result other than PERMISSION_GRANTED writes
 * false.
 */
@Composable
fun updateFinePermissionState(finePermissionState: MutableState<Boolean>) {
    finePermissionState.value = ContextCompat.checkSelfPermission(
            LocalContext.current,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
            PackageManager.PERMISSION_GRANTED
}

/**
 * Runs two independent checks, and both can act in one call. If wantLocation is true, one location
 * is requested and passed to onLocation. If locationSettingsChecked is true, a toast is shown and
 * both locationNowAvailable and wantLocation are set to false.
 */
@Composable
fun requestLocationIfSupported(
    wantLocation: MutableState<Boolean>,
    locUtils: LocationUtils,
    locationNowAvailable: MutableState<Boolean>,
    locationSettingsChecked: Boolean,
    onLocation: (Location?) -> Unit
) {
    if (wantLocation.value) locUtils.requestLocation { onLocation(it) }


    if(locationSettingsChecked) {
        ShowToast("Your country is not supported!")
        locationNowAvailable.value = false
        wantLocation.value = false
    }
}

@Composable
fun CategoryField(categoryName: String?, goToCategoryScreen: () -> Unit) {
    // Shadows the nullable parameter, so TextButton always receives a String.
    val categoryName: String = validated(categoryName)

    TextButton(
        label = stringResource(2131951732),
        value = categoryName,
        modifier = Modifier.padding(top = dimensionResource(2131165543)),
        onClick = { goToCategoryScreen() },
    )
}

@Composable
fun CountryField(
    countryName: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Shown with an arrow; its enabled state comes from model.isSearchEnabled in the screen.
    TextButton(
        label = stringResource(2131952468),
        value = countryName,
        modifier = Modifier.padding(top = dimensionResource(2131165543)),
        enabled = enabled,
        showArrow = true,
        onClick = { onClick() },
    )
}

/**
 * The whole row is the tap target, both the link text and the icon.
 */
@Composable
fun LocatorButton(
    launcher : ManagedActivityResultLauncher<String, Boolean>,
    clicked:  MutableState<Boolean>,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(2131165541))
            .wrapContentHeight()
            .clickable {
                // Set before launching, so the screen already knows about the tap when the
                // permission result arrives.
                clicked.value = true
                // The launcher's callback in LocationSelectorScreen stores the grant and, if
                // granted, requests the location.
                launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            },
    ) {
        Text(
            text = stringResource(2131952604),
            modifier = Modifier.padding(end = dimensionResource(2131165549)),
            color = LinkColor,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            lineHeight = 24.sp,
        )
        Image(
            painter = painterResource(2131231150),
            contentDescription = "locator icon",
        )
    }
}

/**
 * Autofill and typing take the same path: each writes the new text into zipCode, then calls
 * onZipCodeChangeListener. Input is limited to seven characters.
 */
@Composable
fun ZipCodeField(zipCode: MutableState<String>, isVisible: Boolean, color: Color, onZipCodeChangeListener: () -> Unit) {

    InputField(
        modifier = Modifier.autofill(listOf(AutofillType.PostalCode)) {
            zipCode.value = it
            onZipCodeChangeListener()
        },
        value = zipCode,
        onValueChange = {
            zipCode.value = it
            onZipCodeChangeListener()
        },
        textColor = color,
        placeholder = stringResource(2131952652),
        topPadding = dimensionResource(2131165543),
        maxLength = 7,
        imeAction = ImeAction.Done,
    )

    // The error message needs both the caller's error flag and some text, so an empty field never
    // shows it.
    if (isVisible && zipCode.value.isNotEmpty()) {
        ErrorText(stringResource(2131952607), ErrorColor)
    }
}
