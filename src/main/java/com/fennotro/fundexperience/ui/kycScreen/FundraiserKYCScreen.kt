/*
 * Builds a Compose KYC form screen for fundraisers. A header back button sits above a padded
 * column. In that column a lazy list renders one FundraiserKYCItem per entry of a fixed list, then
 * a continue item, and below the list a continue button with terms text hides while the keyboard
 * is open. The view model's kycState drives what appears over the form: a loading indicator, an
 * error dialog, or navigation to the launch screen once KYC completes. ProvinceField is a dropdown
 * picker that shows the province matching earlier initials and reports the user's pick through a
 * callback.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fennotro.common.util.keyboard.isKeyboardShown
import com.fennotro.common.util.provinceUtils.ProvinceModel
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderBackButton
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.navigation.LaunchScreen
import com.fennotro.fundexperience.ui.utils.KycState
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import com.fennotro.sharedfeature.ui.buildClickableText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FundraiserKYCScreen(
    navController: NavController,
    model: FundraiserKYCViewModel = hiltViewModel()
) {
    // Collected as Compose state, so every new KycState value recomposes the screen and re-runs
    // the when block at the bottom.
    val state by model.kycState.collectAsState()
    // The coroutine scope and list state are handed to every FundraiserKYCItem, so all rows share
    // the same scroll state the LazyColumn uses.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Entry order sets row order. Each row gets the whole list plus its own index, so reordering
    // or removing an entry changes what renders where. The list has nine entries, giving nine form
    // rows before the continue item.
    val list = listOf(0, 1, 10, 4, 5, 6, 7, 11, 8)

    // zIndex(1f) raises the header's draw order above sibling content in the same parent layout.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .zIndex(1f)
            .background(Color.White),
        contentAlignment = Alignment.CenterStart,
    ) {
        HeaderBackButton {
            // With no current back stack entry it falls back to navigateUp. Otherwise it pops the
            // current destination.
            when (navController.currentBackStackEntry) {
                null -> navController.navigateUp()
                else -> navController.popBackStack()
            }
        }
    }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(FennoTroWhite)
            .padding(24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f, false) lets the list take the leftover height without being forced to fill
        // it. This keeps the continue button and terms below it on screen.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .weight(1f, false),
        ) {
            itemsIndexed(list) { index, _ ->
                FundraiserKYCItem(list, index, model, coroutineScope, listState)
            }

            item {
                // Rendered as the last list entry, after the nine form rows.
                with(ContinueButtonItem(model)) { invoke() }
            }
        }

        // Fades the bottom button out while the keyboard is shown. It reappears with the default
        // enter animation when the keyboard closes.
        AnimatedVisibility(
            visible = !isKeyboardShown().value,
            exit = fadeOut(),
        ) {
            // Continue button.
            ContinueButtonAndTermsAndConditions(
                continueButtonEnabled = model.isContinueButtonEnabled(),
            ) { ContinueClickHandler(model).invoke() }
        }
    }

    // Any state other than the four handled ones falls through to the else branch and adds
    // nothing.
    when (state) {
        KycState.Initial -> {
            // Show nothing.
        }
        KycState.Loading -> {
            // Show loading.
            Loading()
        }
        is KycState.Completed -> {
            // Keyed on Unit, so navigation fires once when this branch enters composition.
            // Recompositions while still Completed do not navigate again, but leaving and
            // re-entering the branch does.
            LaunchedEffect(Unit) {
                navController.navigate(LaunchScreen.route)
            }
        }
        is KycState.Error -> {
            // Show generic error.
            GenericErrorDialog {}
        }
        else -> {
            // Do nothing
        }
    }
}

@Composable
fun ContinueButtonAndTermsAndConditions(
    continueButtonEnabled: Boolean,
    onClick: () -> Unit,
) {
    // Continue button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The enabled flag is read from the view model during composition, so the button only
        // updates when this composable recomposes.
        BigColorRoundedButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(id = R.dimen.layout_margin_large)),
            buttonText = stringResource(id = R.string.continue_label),
            enabled = continueButtonEnabled,
            backgroundColor = FennoTroBlack,
        )

        // Separates the button from the clickable terms text by the same large margin used above
        // the button.
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.layout_margin_large)))

        // Terms and conditions.
        buildClickableText(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Renders its own 16dp top spacer, and the displayed name comes from previousProvince, not from
 * the local selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProvinceField(provinceList: List<ProvinceModel>, previousProvince: String, selectedProvince: (ProvinceModel) -> Unit) {

    Spacer(Modifier.size(16.dp))
    // Starts empty, which the row shows as "--" until a matching province is found.
    var province by remember { mutableStateOf("") }
    var expandMenu by remember { mutableStateOf(false) }
    // Runs on every recomposition. If some entry's initials equal previousProvince, that entry's
    // name is shown. With no match, the last shown name stays. Picking an item only calls
    // selectedProvince, so the label changes only when the caller passes back new initials.
    provinceList.find { it.provinceInitials == previousProvince}?.let {
        province = it.provinceName
    }

    // onExpandedChange does nothing, so tapping the anchor area does not toggle the menu; only the
    // arrow image does.
    ExposedDropdownMenuBox(
        expanded = expandMenu,
        onExpandedChange = {},
    ) {
        // Province menu box showing the label and the selected province.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(1.dp, FennoTroNeutral, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // menuAnchor ties the dropdown's position and width to this column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .menuAnchor(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                SubtitleComponent(
                    text = stringResource(id = R.string.province),
                    modifier = Modifier.padding(start = 16.dp),
                    color = FennoTroLightGray,
                    fontSize = 12.sp,
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    SubtitleComponent(
                        text = province.ifEmpty { "--" },
                        modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = "arrow_down_icon",
                        modifier = Modifier
                            .padding(end = 16.dp, bottom = 6.dp)
                            .clickable { expandMenu = !expandMenu },
                    )
                }
            }
        }

        // Tapping outside the menu closes it via onDismissRequest.
        ExposedDropdownMenu(
            expanded = expandMenu,
            onDismissRequest = { expandMenu = false },
            modifier = Modifier
                .fillMaxWidth()
                .background(FennoTroWhite),
        ) {
            // Lists provinces in the given order. A click reports the chosen model and collapses
            // the menu.
            provinceList.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.provinceName) },
                    onClick = {
                        selectedProvince(item)
                        expandMenu = false
                    },
                )
            }
        }
    }
}
