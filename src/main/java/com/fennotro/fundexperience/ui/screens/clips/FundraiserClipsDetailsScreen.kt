/*
 * Shows a fundraiser setup screen over a background image, where the user fills in a title, a goal
 * amount and details, then moves to the launch screen. FundraiserClipsDetailsScreen owns all state
 * as MutableState objects and passes them down. Tapping a field sets selectedField and opens the
 * edit overlay through showTextFieldPageValue. The overlay edits a shared buffer, updateTextField,
 * and closing it lets GetValuesFromEditInfoScreen copy that buffer back into the chosen field. The
 * Next button appears only once all three values are filled; otherwise getWarningMessageText picks
 * a hint naming what is still missing.
 */
package com.fennotro.fundexperience.ui.screens.clips

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.fennotro.dsm.buttons.GenericButton
import com.fennotro.dsm.theme.FennoTroBlackTransparent
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralBlack56
import com.fennotro.dsm.theme.FennoTroNeutralWhite
import com.fennotro.dsm.theme.FennoTroTransparentWhite
import com.fennotro.dsm.widgets.CurrencyTextFieldComponent
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.ui.components.AddDetailsTextField
import com.fennotro.fundexperience.ui.components.AddTitleTextField
import com.fennotro.fundexperience.ui.components.CustomLinearProgressBar
import com.fennotro.fundexperience.ui.components.EditClipsAmountBottomMessageComponent
import com.fennotro.fundexperience.ui.components.RoundedBackButton
import com.fennotro.fundexperience.ui.components.RoundedPauseButton
import com.fennotro.fundexperience.ui.components.TextClipsDetailsComponent
import com.fennotro.dsm.widgets.formatNumber

/**
 * Codes for which field the edit overlay is working on. They are compared against selectedField,
 * which starts at 0, so 0 means no field is selected and the copy-back step does nothing.
 */
const val ADD_FUNDRAISER_TITLE_SELECTED = 1
const val ADD_GOAL_AMOUNT_SELECTED = 2
const val ADD_FUNDRAISER_DETAILS_SELECTED = 3
/**
 * Threshold for the title counter: the counter is shown only while the title is at most 50
 * characters long.
 */
const val ADD_TITLE_MAX_LENGTH = 50
/**
 * Details with 1 to 29 characters show a hint and keep the overlay open when Done is pressed;
 * empty details and details of 30 or more characters do not.
 */
const val ADD_DETAILS_MIN_LENGTH = 30

/**
 * Holds every piece of screen state, so the child composables read and write the same objects and
 * stay in step across recompositions.
 */
@Composable
fun FundraiserClipsDetailsScreen(navController: NavHostController) {

    // False shows the summary fields at the bottom; true shows the full-screen edit overlay. The
    // back, pause and system-back actions are ignored while it is true.
    val showTextFieldPageValue = remember { mutableStateOf(false) }
    val pauseVideoValue = remember { mutableStateOf(true) }
    val titleTextValue = remember { mutableStateOf("") }
    // The goal is kept as an Int, and any value of 0 or below is treated as missing.
    val goalAmountTextValue = remember { mutableStateOf(0) }
    val detailsTextValue = remember { mutableStateOf("") }
    val selectedField = remember { mutableStateOf(0) }
    // Holds the text of whichever field is open in the overlay, so a single overlay can edit all
    // three fields.
    val updateTextField = remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.drawable.clips_details_background),
                contentScale = ContentScale.Crop,
            ),
    ) {
        // Drawn first so that the buttons and text composed after it sit on top of the dark
        // gradient.
        BlackGradientBackground()

        Box(modifier = Modifier.align(Alignment.TopStart).fillMaxWidth()) {
            RoundedBackButton(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                ),
                onClick = { if (!showTextFieldPageValue.value) navController.navigate("FundraiserCameraScreen") },
            )
        }

        Box(modifier = Modifier.align(Alignment.Center)) {
            RoundedPauseButton(
                Modifier,
                pauseVideoValue,
                onClick = { if (!showTextFieldPageValue.value) pauseVideoValue.value = !pauseVideoValue.value },
            )
        }

        // Always intercepts system back: it pops the back stack when the summary is showing, and
        // does nothing while the overlay is open, so back cannot close the overlay.
        BackHandler(enabled = true) {
            if (!showTextFieldPageValue.value) navController.popBackStack()
        }

        if (!showTextFieldPageValue.value) {
            Box(modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth()) {
                SetupScreenElements(
                    titleTextValue,
                    showTextFieldPageValue,
                    selectedField,
                    goalAmountTextValue,
                    detailsTextValue,
                    navController,
                )
            }
        } else {
            Box {}
        }

        if (showTextFieldPageValue.value) {
            // Composed after the summary branch and filled with a translucent black, so it covers
            // the background and buttons while fields are being edited.
            Box(modifier = Modifier.align(Alignment.Center).fillMaxSize().background(FennoTroBlackTransparent)) {
                SetupViewEditInfoScreen(
                    showTextFieldPageValue,
                    updateTextField,
                    selectedField,
                    titleTextValue,
                    goalAmountTextValue,
                    detailsTextValue,
                )
            }
        } else {
            Box {}

            // Runs during composition whenever the overlay is closed, writing the buffer back into
            // the field picked by selectedField on each such pass.
            GetValuesFromEditInfoScreen(
                selectedField,
                titleTextValue,
                updateTextField,
                goalAmountTextValue,
                detailsTextValue,
            )
        }
    }
}

@Composable
private fun BoxScope.BlackGradientBackground() {
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, Color.Transparent, Color.Transparent, Color.Black, Color.Black),
                ),
            ),
    )
}

@Composable
private fun SetupScreenElements(
    titleTextValue: MutableState<String>,
    showTextFieldPageValue: MutableState<Boolean>,
    selectedField: MutableState<Int>,
    goalAmountTextValue: MutableState<Int>,
    detailsTextValue: MutableState<String>,
    navController: NavHostController,
) {
    // The column is arranged from the bottom, so the title, progress bar, goal, details and bottom
    // action stack upward from the lower edge.
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        AddTitleComponent(titleTextValue, showTextFieldPageValue, selectedField)
        CustomLinearProgressBar()
        AddGoalAmountComponent(goalAmountTextValue, showTextFieldPageValue, selectedField)
        AddFundraiserDetailsComponent(detailsTextValue, showTextFieldPageValue, selectedField, )

        // The goal is passed as its current Int value, while title and details are passed as state
        // holders.
        ShowBottomScreenComponent(
            navController,
            titleTextValue,
            goalAmountTextValue.value,
            detailsTextValue,
        )
    }
}

@Composable
private fun GetValuesFromEditInfoScreen(
    selectedField: MutableState<Int>,
    titleTextValue: MutableState<String>,
    updateTextField: MutableState<String>,
    goalAmountTextValue: MutableState<Int>,
    detailsTextValue: MutableState<String>,
) {
    when (selectedField.value) {
        ADD_FUNDRAISER_TITLE_SELECTED -> titleTextValue.value = updateTextField.value
        ADD_GOAL_AMOUNT_SELECTED -> goalAmountTextValue.value = updateTextField.value.toInt()
        ADD_FUNDRAISER_DETAILS_SELECTED -> detailsTextValue.value =
            updateTextField.value
    }
}

@Composable
private fun SetupViewEditInfoScreen(
    showTextFieldPageValue: MutableState<Boolean>,
    updateTextField: MutableState<String>,
    selectedField: MutableState<Int>,
    titleTextValue: MutableState<String>,
    goalAmountTextValue: MutableState<Int>,
    detailsTextValue: MutableState<String>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ButtonDone(
            showTextFieldPageValue,
            selectedField,
            updateTextField,
        )

        when (selectedField.value) {
            ADD_FUNDRAISER_TITLE_SELECTED -> {
                updateTextField.value = titleTextValue.value

                ManageAddTitleTextField(updateTextField, showTextFieldPageValue)
            }

            ADD_GOAL_AMOUNT_SELECTED -> {
                updateTextField.value = goalAmountTextValue.value.toString()

                // Unlike the title and details editors, the currency field edits
                // goalAmountTextValue directly rather than the buffer.
                ManageGoalAmountTextField(goalAmountTextValue, showTextFieldPageValue)
            }

            ADD_FUNDRAISER_DETAILS_SELECTED -> {
                updateTextField.value = detailsTextValue.value

                ManageAddFundraiserDetailsTextField(updateTextField, showTextFieldPageValue)
            }
        }
    }
}

@Composable
fun ManageAddFundraiserDetailsTextField(
    updateTextField: MutableState<String>,
    showTextFieldPage: MutableState<Boolean>,
) {

    AddDetailsTextField(
        updateTextField,
        Modifier.fillMaxWidth(),
        showTextFieldPage,
    )

    AddDetailsBottomComponent(updateTextField)


}

@Composable
private fun AddDetailsBottomComponent(updateTextField: MutableState<String>) {
    // The hint appears only for 1 to 29 characters, the same range in which ButtonDone keeps the
    // overlay open. For example, 12 characters shows it, while 0 or 30 hides it.
    if (updateTextField.value.length < ADD_DETAILS_MIN_LENGTH && updateTextField.value.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth().background(FennoTroBlackTransparent),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SubtitleComponent(
                    stringResource(R.string.minimum_30_characters),
                    modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                    color = Color.White,
                )
            }
        }
    } else {
        // Empty box so that both branches emit a composable.
        Box{}
    }
}

@Composable
fun ManageAddTitleTextField(
    updateTextField: MutableState<String>,
    showTextFieldPage: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier.padding(top = 74.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        AddTitleTextField(
            updateTextField,
            Modifier.fillMaxWidth(fraction = 0.8f),
            showTextFieldPage,
        )

        // A 20-character title shows "20/50". At 51 characters or more, the counter is hidden
        // rather than shown past the limit.
        if (updateTextField.value.length <= ADD_TITLE_MAX_LENGTH) {
            SubtitleComponent(
                "${updateTextField.value.length}/$ADD_TITLE_MAX_LENGTH",
                modifier = Modifier.padding(8.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                padding = 0.dp,
            )
        }
    }
}

@Composable
private fun ManageGoalAmountTextField(
    goalAmountTextValue: MutableState<Int>,
    showTextFieldPageValue: MutableState<Boolean>,
) {
    // Starts as true and is not changed anywhere in this function, so the toggle below runs only
    // if this value becomes false.
    val isFocused = remember { mutableStateOf(true) }

    CurrencyTextFieldComponent(
        textFieldValue = goalAmountTextValue,
        isoCurrencyCode = "USD",
        label = "",
        currencySymbol = "$",
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        EditClipsAmountBottomMessageComponent()
    }

    if (!isFocused.value) {
        showTextFieldPageValue.value = !showTextFieldPageValue.value
    }
}

@StringRes
fun getWarningMessageText(
    titleTextField: MutableState<String>,
    goalAmountTextField: Int,
    detailsTextField: MutableState<String>,
): Int {
    val emptyTitleText = titleTextField.value.isEmpty()
    val emptyDetailsText = detailsTextField.value.isEmpty()
    // Zero and negative goals both count as missing.
    val emptyGoalAmount = goalAmountTextField <= 0

    return if (emptyTitleText && emptyGoalAmount && emptyDetailsText) {
        R.string.add_title_goal_and_details
    } else if (emptyTitleText && emptyDetailsText) {
        R.string.add_title_and_details
    } else if (emptyTitleText && emptyGoalAmount) {
        R.string.add_title_and_goal
    } else if (emptyDetailsText && emptyGoalAmount) {
        R.string.add_goal_and_details
    } else if (emptyTitleText) {
        R.string.add_title_to_continue
    } else if (emptyGoalAmount) {
        R.string.add_goal_to_continue
    } else if (emptyDetailsText) {
        R.string.add_details_to_continue
    } else {
        // Reached only when nothing is missing. ShowBottomScreenComponent never calls this
        // function in that case, because it shows the Next button instead.
        R.string.add_title_goal_and_details
    }
}

@Composable
private fun ShowBottomScreenComponent(
    navController: NavHostController,
    titleTextValue: MutableState<String>,
    goalAmountTextValue: Int,
    detailsTextValue: MutableState<String>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        if (titleTextValue.value.isNotEmpty() && goalAmountTextValue > 0 &&
            detailsTextValue.value.isNotEmpty()
        ) {
            GenericButton(
                backgroundColor = Color.Transparent,
                borderColor = FennoTroGreen,
                contentColor = Color.White,
                label = stringResource(R.string.next),
                modifier = Modifier.padding(top = 32.dp, bottom = 32.dp),
                onClick = {
                    navController.navigate("FundraiserClipsLaunchScreen")
                },
            )
        } else {
            val emptyFieldText = stringResource(
                getWarningMessageText(titleTextValue, goalAmountTextValue, detailsTextValue),
            )

            SubtitleComponent(
                text = emptyFieldText,
                modifier = Modifier.padding(top = 48.dp, bottom = 32.dp),
                color = FennoTroLightGray,
            )
        }
    }
}

@Composable
private fun AddFundraiserDetailsComponent(
    detailsTextValue: MutableState<String>,
    showTextFieldPageValue: MutableState<Boolean>,
    selectedField: MutableState<Int>,
) {
    val fundraiserDetailsText = if (detailsTextValue.value.isEmpty()) {
        stringResource(R.string.add_fundraiser_details)
    } else {
        detailsTextValue.value
    }

    TextClipsDetailsComponent(
        text = fundraiserDetailsText,
        fontSize = 16.sp,
        showTextFieldPage = showTextFieldPageValue,
        selectedField = ADD_FUNDRAISER_DETAILS_SELECTED,
        updateSelectedField = selectedField,
    )
}

@Composable
private fun AddGoalAmountComponent(
    goalAmountTextValue: MutableState<Int>,
    showTextFieldPageValue: MutableState<Boolean>,
    selectedField: MutableState<Int>,
) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // A goal of 0 or below shows the placeholder. Otherwise the amount gets a "$" prefix, with
        // formatNumber applied to its decimal string.
        val goalAmount = if (goalAmountTextValue.value <= 0) {
            stringResource(R.string.add_goal_amount)
        } else {
            "$" + formatNumber(goalAmountTextValue.value.toString())
        }

        TextClipsDetailsComponent(
            text = goalAmount,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            showTextFieldPage = showTextFieldPageValue,
            selectedField = ADD_GOAL_AMOUNT_SELECTED,
            updateSelectedField = selectedField,
        )

        // The small goal label appears only beside a real amount, never beside the placeholder.
        if (goalAmountTextValue.value > 0) {
            SubtitleComponent(
                stringResource(R.string.goal),
                modifier = Modifier.padding(start = 4.dp),
                color = FennoTroTransparentWhite,
            )
        }
    }
}

@Composable
private fun AddTitleComponent(
    titleTextValue: MutableState<String>,
    showTextFieldPageValue: MutableState<Boolean>,
    selectedField: MutableState<Int>,
) {
    val fundraiserTitleText = if (titleTextValue.value.isEmpty()) {
        stringResource(R.string.add_fundraiser_title)
    } else {
        titleTextValue.value
    }

    TextClipsDetailsComponent(
        modifier = Modifier.padding(bottom = 12.dp),
        text = fundraiserTitleText,
        fontSize = 28.sp,
        showTextFieldPage = showTextFieldPageValue,
        selectedField = ADD_FUNDRAISER_TITLE_SELECTED,
        updateSelectedField = selectedField,
    )
}

@Composable
fun ButtonDone(
    showTextFieldPage: MutableState<Boolean>,
    selectedField: MutableState<Int>,
    updateTextField: MutableState<String>,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp, end = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Button(
            onClick = {
                if (selectedField.value == ADD_FUNDRAISER_DETAILS_SELECTED &&
                    updateTextField.value.length < ADD_DETAILS_MIN_LENGTH &&
                    updateTextField.value.isNotEmpty()
                ) {
                    // Set to true rather than toggled, so pressing Done with short details leaves
                    // the overlay open no matter how often it is pressed.
                    showTextFieldPage.value = true
                } else {
                    showTextFieldPage.value = !showTextFieldPage.value
                }
            },
            shape = RoundedCornerShape(74.dp),
            colors = ButtonDefaults.buttonColors(containerColor = FennoTroNeutralBlack56),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 15.dp),
        ) {
            Text(text = stringResource(R.string.btn_done), color = Color.White)
        }
    }
}
