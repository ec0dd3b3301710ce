/*
 * Shows a full-screen sheet for recording an offline donation, driven by OfflineDonationViewModel.
 * The model's screen-info state decides whether to initialize, show loading or show an error; the
 * form itself appears only while model.showContent is true. Each field is bound to a MutableState
 * the model owns, so typing updates the model directly and the model decides when the add button
 * is enabled. After the button is pressed, saveOfflineDonationState drives a loading overlay, an
 * error dialog or, on completion, a return to the previous screen.
 */
package com.fennotro.donations.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.donations.R
import com.fennotro.donations.ui.utils.DonationsCurrencyTextField
import com.fennotro.donations.ui.utils.ToggleButton
import com.fennotro.donations.ui.utils.offlineDonation.GetOfflineDonationScreenInfoState
import com.fennotro.donations.ui.utils.offlineDonation.SaveOfflineDonationState
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.dsm.theme.FennoTroBlackTransparent
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.theme.FennoTroRed
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.ChangeStatusBarColor
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.HeaderWithTextAndIcon
import com.fennotro.dsm.widgets.Loading
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.dsm.widgets.RoundedEmailTextField
import com.fennotro.dsm.widgets.RoundedTextField
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.dsm.widgets.isValidEmail
import com.fennotro.network.model.TeamMembersModel

@Composable
fun OfflineDonationsScreen(
    navController: NavHostController,
    model: OfflineDonationViewModel = hiltViewModel()
) {
    val state = model.getOfflineDonationScreenInfoState.collectAsState()
    // Initial calls model.initialize() straight from composition. Loading and Error draw over the
    // screen, and the error dialog's dismiss action leaves the screen. Every other state draws
    // nothing here, because the form is gated separately by showContent.
    when(state.value) {
        is GetOfflineDonationScreenInfoState.Initial -> { model.initialize() }
        is GetOfflineDonationScreenInfoState.Loading -> { Loading() }
        is GetOfflineDonationScreenInfoState.Error -> { GenericErrorDialog { navController.popBackStack() } }
        else -> {}
    }

    val saveState = model.saveOfflineDonationState.collectAsState()
    // The form and the save-state handling below both exist only while showContent is true, so
    // save results are not shown while it is false.
    if (model.showContent.value) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = FennoTroBlackTransparent
        ) {
            ChangeStatusBarColor()
            // The white sheet starts 24dp down, leaving a strip of the translucent surface visible
            // above it. The same 12-percent top-corner shape is used for both the background and
            // the clip, so children are cut to the sheet's rounded edge.
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(top = 24.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            topStartPercent = 12,
                            topEndPercent = 12
                        )
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            topStartPercent = 12,
                            topEndPercent = 12
                        )
                    ),

                ) {
                Box(modifier = Modifier.padding(top = 40.dp)) {
                    // The horizontal padding comes after verticalScroll, so it applies inside the
                    // scrolling container and the content stays inset while it scrolls.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.layout_margin_medium))
                            )
                            .clip(
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.layout_margin_medium))
                            )
                            .verticalScroll(state = rememberScrollState())
                            .padding(horizontal = dimensionResource(R.dimen.layout_margin_large))
                    ) {
                        HeaderWithTextAndIcon(
                            text = stringResource(id = R.string.add_offline_donation),
                            icon = painterResource(id = R.drawable.ic_close),
                            contentDescription = "close button",
                            onClick = { navController.popBackStack() }
                        )
                        Spacer(modifier = Modifier.size(16.dp))
                        SubtitleComponent(
                            text = stringResource(id = R.string.add_funds_you_receive_outside_gfm),
                            color = FennoTroLightGray
                        )
                        Spacer(modifier = Modifier.size(32.dp))
                        Separator()
                        Spacer(modifier = Modifier.size(32.dp))
                        // The currency, name, email and comment fields receive the model's state
                        // holders rather than copies, so the model sees each edit as it happens.
                        DonationsCurrencyTextField(
                            updateTextField = model.updateCurrencyTextField,
                            currency = model.currency.value
                        )
                        DonorsFullNameComponent(
                            updateDonorsFullName = model.updateDonorsFullName,
                            isFullNameValid = model.isFullNameValid
                        )
                        DonorsEmailAddressField(updateDonorsEmailAddress = model.updateDonorsEmailAddress)
                        RoundedTextField(
                            field = model.updateComments,
                            topCaption = stringResource(id = R.string.comment_optional),
                        )
                        // ReferredByField adds its own 24dp spacers above and below. When there
                        // are no team members, the 16dp spacer keeps the toggle row separated from
                        // the comment field.
                        if (model.teamMembers.isNotEmpty()) {
                            ReferredByField(model.teamMembers) { teamMember -> model.onTeamMemberSelected(teamMember) }
                        } else {
                            Spacer(modifier = Modifier.size(16.dp))
                        }
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            SubtitleComponent(
                                text = stringResource(id = R.string.make_donor_anonymous),
                                padding = 0.dp
                            )
                            ToggleButton(updateDonorAnonymous = model.updateDonorAnonymous)
                        }
                        Spacer(modifier = Modifier.size(32.dp))
                        Column(
                            Modifier
                                .fillMaxSize()
                                .padding(bottom = 32.dp),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The enabled flag is read from the model on each recomposition. A
                            // press calls addOfflineDonation, and its progress is reported back
                            // through saveOfflineDonationState.
                            RoundedBlackButton(
                                text = stringResource(id = R.string.add_donation),
                                enabled = model.isAddDonationButtonEnable,
                                onClick = { model.addOfflineDonation() }
                            )
                        }
                    }
                }
            }
        }

        // This block is placed after the Surface, so the loading indicator and error dialog draw
        // on top of the form. Complete uses LaunchedEffect(Unit), so popBackStack runs once when
        // the state first becomes Complete, not again on each recomposition. An error also leaves
        // the screen when its dialog is dismissed.
        when(saveState.value) {
            is SaveOfflineDonationState.Loading -> { Loading() }
            is SaveOfflineDonationState.Complete -> { LaunchedEffect(Unit) { navController.popBackStack() } }
            is SaveOfflineDonationState.Error -> { GenericErrorDialog { navController.popBackStack() } }
            else -> {}
        }
    }
}

/**
 * Renders the donor name field using a validity flag computed by the caller. An invalid name turns
 * the text red and shows the enter-full-name instructions as the error message.
 */
@Composable
private fun DonorsFullNameComponent(
    updateDonorsFullName: MutableState<String>,
    isFullNameValid: Boolean,
) {
    val isValid = isFullNameValid
    val height = 24.dp
    val instructions = stringResource(id = R.string.enter_full_name)
    val title = stringResource(id = R.string.donors_full_name)
    // Neutral text for a valid name and red for an invalid one. For example, isFullNameValid =
    // false gives FennoTroRed.
    val textColor = if (isValid) {
        FennoTroNeutral
    } else {
        FennoTroRed
    }
    // Despite its name, singleLine is just the inverse of validity and is passed as isError. It is
    // true exactly when the name is invalid.
    val singleLine = !isValid
    // Keyed on the state holder, so the same lambda is reused across recompositions and rebuilt
    // only if a different MutableState is passed in. It writes the raw input into the model's
    // state without trimming.
    val onValueChange:(String) -> Unit = remember(updateDonorsFullName) { { input: String ->
        updateDonorsFullName.value = input
    } }
    RoundedTextField(
        field = updateDonorsFullName,
        topCaption = title,
        color = textColor,
        isError = singleLine,
        errorMessage = instructions,
        onChange = onValueChange
    )
}

/**
 * Renders the optional email field and works out, from the shared state, whether the current text
 * is acceptable.
 */
@Composable
private fun DonorsEmailAddressField(updateDonorsEmailAddress: MutableState<String>) {
    // derivedStateOf re-evaluates only when the email text changes. An empty string counts as
    // acceptable because the field is optional. For example, "" gives true, "abc" depends on
    // isValidEmail, and a well-formed address gives true. The result is passed as the text field's
    // enabled argument.
    val emailIsValid = remember { derivedStateOf { updateDonorsEmailAddress.value.isEmpty() || updateDonorsEmailAddress.value.isValidEmail() } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        RoundedEmailTextField(
            modifier = Modifier.padding(top = 24.dp),
            fieldState = updateDonorsEmailAddress,
            enabled = emailIsValid.value,
            placeholder = stringResource(id = R.string.donors_email_address_optional),
            errorMessage = stringResource(id = R.string.please_enter_a_valid_email_address),
        )
    }
}

/**
 * Shows a "Referred by" box with a dropdown of team members. Choosing a member shows their name in
 * the box and passes the member to the callback. Both the menu's open state and the displayed name
 * are local to this composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferredByField(
    teamMembersList: List<TeamMembersModel>,
    selectedTeamMember: (teamMember: TeamMembersModel) -> Unit
) {
    Spacer(modifier = Modifier.size(24.dp))
    // referredBy is not seeded from the model, so the displayed choice starts as "--" whenever
    // this composable enters composition, even if the model already holds a selection.
    val referredBy = remember { mutableStateOf("") }
    val expandMenu = remember { mutableStateOf(false) }

    // onExpandedChange is a no-op, so tapping the anchor area does not open the menu. Only the
    // arrow image toggles it, and dismissal or a selection closes it.
    ExposedDropdownMenuBox(
        expanded = expandMenu.value,
        onExpandedChange = {},
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    width = 1.dp,
                    color = FennoTroNeutral,
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(12.dp))
        ) {
            // menuAnchor attaches the dropdown's position and width to this column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .menuAnchor(),
                verticalArrangement = Arrangement.Center
            ) {
                SubtitleComponent(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.referred_by),
                    color = FennoTroLightGray,
                    fontSize = 12.sp
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // "--" is shown until a member is chosen, and also when the chosen member's
                    // built name is empty.
                    SubtitleComponent(
                        modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                        text = referredBy.value.ifEmpty { "--" }
                    )
                    // The only way to open or close the menu from the box: each click flips
                    // expandMenu.
                    Image(
                        modifier = Modifier
                            .padding(end = 16.dp, bottom = 6.dp)
                            .clickable {
                                expandMenu.value = !expandMenu.value
                            },
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = "arrow_down_icon"
                    )
                }

            }
        }
        // Tapping outside the open menu calls onDismissRequest, which only closes it and leaves
        // the previous selection unchanged.
        ExposedDropdownMenu(
            expanded = expandMenu.value,
            onDismissRequest = { expandMenu.value = false },
            modifier = Modifier
                .fillMaxWidth()
                .background(FennoTroWhite)
        ) {
            teamMembersList.forEach { member ->
                val name = "${member.firstName.orEmpty()} ${member.lastName.orEmpty()}".trim()
                // The displayed name is updated before the callback runs and the menu closes last.
                // Selecting the same member twice simply repeats the callback.
                DropdownMenuItem(text = { Text(name) }, onClick = {
                    referredBy.value = name
                    selectedTeamMember(member)
                    expandMenu.value = false
                })
            }
        }
    }
    Spacer(modifier = Modifier.size(24.dp))
}
