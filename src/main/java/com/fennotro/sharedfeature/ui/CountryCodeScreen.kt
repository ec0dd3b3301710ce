/*
 * Shows a searchable list of country dialling codes and returns the chosen one to the previous
 * navigation destination. CountryCodeScreen reads any preselection from the current back stack
 * entry's SavedStateHandle, fills the view model's countries state from a hard-coded list, and
 * passes the shared state down to CountryCodeScreenContents, which hosts the search bar and the
 * list. Tapping a row in CountryCodeItem updates the shared countryModel state, writes
 * COUNTRY_NAME, COUNTRY_CODE and COUNTRY_NUMBER into the previous entry's SavedStateHandle, then
 * pops the back stack. The search text lives in one MutableState that the search bar writes and
 * the list filter reads, and a close flag drives the status bar colour.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.common.util.countryUtils.CountryModelFunctions
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBeige
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGrayF1
import com.fennotro.dsm.theme.FennoTroGreyF2
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.ChangeStatusBarColor
import com.fennotro.dsm.widgets.SearchBarContainer
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.TitleComponent
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel

@Composable
fun CountryCodeScreen(navController: NavHostController, model: CountryCodeViewModel = hiltViewModel()) {

    // Passed to the search bar as leftScreen; ManageStatusBarColor reads it, so the status bar is
    // beige while this is false and white once it turns true.
    val isCloseButtonClicked = remember { mutableStateOf(false) }
    val countryModel = remember { mutableStateOf(CountryModel()) }
    // Collected before the assignment below, so recomposition follows every later change to
    // model.countries.
    val countries  by model.countries.collectAsState()
   var savedStateHandle =  navController.currentBackStackEntry?.savedStateHandle
    // Runs on every recomposition, not just the first, so while the handle holds keys it writes
    // them into countryModel again each time the screen recomposes.
    getPreSelectedCountry(savedStateHandle,countryModel)
    // Rebuilds the list from createHardCodeArray with the current Context on each recomposition of
    // this screen.
    model.countries.value = CountryModelFunctions()
        .createHardCodeArray(context = LocalContext.current)
    ManageStatusBarColor(isCloseButtonClicked)
    CountryCodeScreenContents(
        isCloseButtonClicked,
        navController.previousBackStackEntry,
        countries,
        countryModel,
        popBackStack = {
            navController.popBackStack()
        })
}

/**
 * Leaves countryModel untouched when the handle is null or empty. Otherwise each key is read as
 * Any and turned into text with toString, so a missing key yields the text "null". For example, a
 * handle holding only COUNTRY_CODE gives a model whose countryName and countryNumber are both
 * "null".
 */
fun getPreSelectedCountry(savedStateHandle: SavedStateHandle?, countryModel: MutableState<CountryModel>) {
    if (savedStateHandle != null) {
        if (savedStateHandle.keys().isNotEmpty()) {
            countryModel.value = CountryModel(
                countryCode = savedStateHandle.get<Any>("COUNTRY_CODE")
                    .toString(),
                countryName = savedStateHandle.get<Any>("COUNTRY_NAME")
                    .toString(),
                countryNumber = savedStateHandle.get<Any>("COUNTRY_NUMBER")
                    .toString()
            )
        }
    }
}

/**
 * Holds the search text and hands the chosen country back through previousBackStackEntry; a null
 * entry means a selection only changes local state.
 */
@Composable
fun CountryCodeScreenContents(
    isCloseButtonClicked: MutableState<Boolean>, previousBackStackEntry: NavBackStackEntry?,
    countries: List<CountryModel>, countryModel: MutableState<CountryModel>, popBackStack: () -> Unit
) {
    // Remembered here so that the search bar and CountryCodeList share one state, and each
    // keystroke recomposes the filtered list.
    val searchValue = remember { mutableStateOf("") }

    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(FennoTroBeige)) {
            SearchBarContainer(
                leftScreen = isCloseButtonClicked,
                searchValue = searchValue,
                popBackStack = {
                    popBackStack.invoke()
                })
            // Both background and clip use the same top-rounded shape, so scrolled content is cut
            // off at the 32 dp corners rather than drawn over them.
            Column(modifier = Modifier
                .fillMaxSize()
                .background(
                    FennoTroWhite, RoundedCornerShape(
                        32.dp, 32.dp, 0.dp, 0.dp
                    )
                )
                .clip(
                    RoundedCornerShape(
                        32.dp, 32.dp, 0.dp, 0.dp
                    )
                )) {
                Spacer(modifier = Modifier.size(24.dp))
                // The keys written here are the ones getPreSelectedCountry reads, so the caller
                // finds the selection in its own handle once this screen is popped.
                CountryCodeScreenComponents(countryState = countryModel, searchValue = searchValue, countries = countries,
                    onCountryClick = { popBackStack.invoke() }, setCountryModel = {
                    countryModel.value =  it
                        // Hand the selection back to the previous screen
                        val savedStateHandle = previousBackStackEntry?.savedStateHandle
                        savedStateHandle?.set("COUNTRY_NAME", it.countryName)
                        savedStateHandle?.set("COUNTRY_CODE", it.countryCode)
                        savedStateHandle?.set("COUNTRY_NUMBER", it.countryNumber)
                })
            }
        }
    }
}

/**
 * Picks the status bar colour from the close flag: beige while the screen is shown, white once it
 * has been left.
 */
@Composable
private fun ManageStatusBarColor(
    leftScreen: MutableState<Boolean>
) {
    if (!leftScreen.value) {
        ChangeStatusBarColor(color = FennoTroBeige.toArgb())
    } else {
        ChangeStatusBarColor(color = FennoTroWhite.toArgb())
    }
}

/**
 * Stacks the title above the country list. padding(24, 24, 24) sets start, top and end, leaving
 * the bottom at its default of zero.
 */
@Composable
fun CountryCodeScreenComponents(
    countryState: MutableState<CountryModel>,
    searchValue: MutableState<String>, countries: List<CountryModel>,
    onCountryClick: () -> Unit, setCountryModel: (countryModel: CountryModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp, 24.dp, 24.dp)

    ) {
        TitleComponent(
            text = stringResource(R.string.select_a_country_code),
            color = FennoTroBlack,
            fontWeight = FontWeight(500),
            fontSize = 24.sp
        )
        Spacer(modifier = Modifier.size(24.dp))
        CountryCodeList(countryState,searchValue, countries, onCountryClick, setCountryModel)
    }
}

@Composable
fun CountryCodeList(
    countryState: MutableState<CountryModel>,
    searchValue: MutableState<String>, countries: List<CountryModel>,
    onCountryClick: () -> Unit,
    setCountryModel: (countryModel: CountryModel) -> Unit
) {
    // Filtering happens per item: a country whose name does not contain the search text, ignoring
    // case, emits nothing, and an empty search matches every country.
    LazyColumn {
        itemsIndexed(countries) { index, model ->
            if (model.countryName.contains(searchValue.value, true)) {
                CountryCodeItem(model, countryState, onCountryClick, setCountryModel)
                // The check uses the index in the full list, not among the visible rows, so when a
                // search hides the last country, the last visible row still gets a separator. For
                // example, with 3 countries and only the first two matching, index 1 is below
                // lastIndex 2 and draws one.
                if (index < countries.lastIndex) {
                    Spacer(modifier = Modifier.size(16.dp))
                    Separator(color = FennoTroGreyF2)
                }
                Spacer(modifier = Modifier.size(16.dp))

            }
        }
    }
}

/**
 * One selectable row showing the flag, name and dialling code, with a check mark when it matches
 * the current selection.
 */
@Composable
fun CountryCodeItem(
    item: CountryModel,
    countryState: MutableState<CountryModel>,
    onCountryClick: () -> Unit,
    setCountryModel: (countryModel: CountryModel) -> Unit
) {
    val context = LocalContext.current
    // The click uses a fresh interaction source and null indication, so tapping shows no ripple.
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // Order matters: local state first, then the write-back to the previous entry, and
            // only then the pop that leaves this screen.
            countryState.value = item
            setCountryModel(item)
            onCountryClick.invoke()
        }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment =  Alignment.CenterVertically
        ) {
            val imageModifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(FennoTroGrayF1)
            // The flag source is decoded through SvgDecoder; the placeholder drawable shows while
            // it loads.
            val imageRequest = ImageRequest.Builder(context)
                .data(item.countryFlag)
                .decoderFactory(SvgDecoder.Factory())
                .build()
            AsyncImage(model = imageRequest,
                contentDescription = "avatar",
                modifier = imageModifier, placeholder = painterResource(id = R.drawable.ic_take_photo),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.size(14.dp))
            Text(
                text = item.countryName, color = FennoTroBlack, fontSize = 16.sp, fontFamily = GFMFont,
                fontWeight = FontWeight(400)
            )
            Spacer(modifier = Modifier.size(6.dp))
            Text(
                text = "(+${item.countryNumber})",
                color = FennoTroLightGray, fontSize = 14.sp, fontFamily = GFMFont
            )
        }
        // Selection is matched on countryCode alone, so any entries sharing a code all show the
        // check.
        if (countryState.value.countryCode == item.countryCode) {
            Image(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "check_icon"
            )
        }

    }


}

/**
 * Passes a null previous entry and an empty popBackStack, so taps in the preview only update local
 * state and never navigate.
 */
@Preview(showBackground = true)
@Composable
fun CountryCodeScreenPreview() {
    val isCloseButtonClicked = remember { mutableStateOf(false) }
    val countryModel = remember { mutableStateOf(CountryModel()) }

    CountryCodeScreenContents(
        isCloseButtonClicked,
        null,
        CountryModelFunctions().createHardCodeArray(context = LocalContext.current), countryModel, popBackStack = {
        })

}
