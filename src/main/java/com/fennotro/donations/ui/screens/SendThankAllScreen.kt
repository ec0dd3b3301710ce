/*
 * Shows a sheet-style screen where the user writes one thank-you note to send to donors, and can
 * save that note as a reusable template or delete it. DonationsViewModel feeds it: the saved
 * template seeds the editable note, firstThankDonation fills the donor card, amountOfThanks sets
 * its count, and getDonationsState decides the side effects. Button taps call sendThankAll or
 * saveNoteAsTemplate. The screen then reacts to getDonationsState values: SendThankYouCompleted
 * closes the screen, Error shows a dialog, and SaveThankYouTemplateCompleted sets the message
 * passed to ShowCentralDialog.
 */
package com.fennotro.donations.ui.screens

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.analytics.LoggerKit
import com.fennotro.donations.R
import com.fennotro.donations.ui.utils.GetDonationsState
import com.fennotro.donations.ui.utils.SayThanksAllCard
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlackTransparent
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.util.findActivity
import com.fennotro.dsm.widgets.ChangeStatusBarColor
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.GenericTextField
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.dsm.widgets.RoundedButtonWithColorfulBorder
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.ShowCentralDialog
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.dsm.widgets.TitleComponent

/**
 * The model defaults to a Hilt-provided instance, so callers normally pass only the
 * NavHostController.
 */
@Suppress("LongMethod")
@Composable
public fun SendThankAllScreen(
    navController: NavHostController,
    model: DonationsViewModel = hiltViewModel()
) {
    val savedThankYouTemplate = model.savedThankYouTemplate
    // remember has no key, so the field is seeded once with the template value from the first
    // composition. Later changes to savedThankYouTemplate do not overwrite what the user typed.
    // Only the delete branch below clears it.
    val thankYouNote =
        remember { mutableStateOf(value = savedThankYouTemplate.value) }
    val donorInfoState = model.firstThankDonation.collectAsState()
    val donationsUiState = model.getDonationsState.collectAsState()
    val amountOfThanks = model.amountOfThanks
    val context = LocalContext.current
    val activity = context.findActivity()
    // Starts empty. In the code shown it is assigned only in the SaveThankYouTemplateCompleted
    // branch, and it is passed as a state object to ShowCentralDialog at the bottom.
    val showUpdatedPostedModal = remember { mutableStateOf(value = "") }
    // Both strings are resolved up front so the save-completed branch can pick one by plain
    // assignment.
    val noteSaved = stringResource(id = R.string.note_saved)
    val noteDeleted = stringResource(id = R.string.note_deleted)

    // Runs on every recomposition, so any one-shot work in a branch is wrapped in LaunchedEffect.
    when (donationsUiState.value) {
        is GetDonationsState.SendThankYouCompleted -> {
            LoggerKit.log("DonationScreenSendThankAllResponseSuccess")
            // Keyed on Unit, so popBackStack runs once while this branch stays in composition, not
            // on each recomposition.
            LaunchedEffect(key1 = Unit, block = { navController.popBackStack() })
        }
        is GetDonationsState.Error -> GenericErrorDialog(onDismissRequest = {})
        is GetDonationsState.SaveThankYouTemplateLoading -> Unit
        is GetDonationsState.SaveThankYouTemplateCompleted -> {
            // Logged once per completed save, not on each recomposition.
            LaunchedEffect(Unit) { LoggerKit.log("DonationScreenSavedThankYouNoteSuccess") }
            // The delete path saves an empty template. Once the saved template is blank, the
            // message is noteDeleted; otherwise it is noteSaved.
            showUpdatedPostedModal.value =
                if (model.savedThankYouTemplate.value.isNullOrBlank()) noteDeleted else noteSaved
        }
        else -> Unit
    }
    // A translucent black surface fills the screen. The white box inset 24dp from the top then
    // looks like a sheet over it.
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = FennoTroBlackTransparent
    ) {
        ChangeStatusBarColor()
        // RoundedCornerShape(12, 12) uses the percent overload, so only the two top corners are
        // rounded by 12 percent and the bottom corners stay square.
        Box(
            modifier = Modifier.fillMaxSize().padding(top = 24.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(12, 12)
                )
                .clip(shape = RoundedCornerShape(12, 12)),
            contentAlignment = Alignment.TopStart
        ) {
            Box(modifier = Modifier.padding(top = 40.dp), contentAlignment = Alignment.TopStart) {
                // verticalScroll comes before padding, so the 24dp side padding sits inside the
                // scrolling content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .clip(shape = RoundedCornerShape(16.dp))
                        .verticalScroll(rememberScrollState())
                        .padding(start = 24.dp, end = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        TitleComponent(
                            text = stringResource(id = com.fennotro.core.dsm.R.string.send_a_thank_you),
                            color = Color.Black,
                            fontWeight = FontWeight.Bold

                        )
                        // Closes the screen without sending or saving anything.
                        Image(
                            painter = painterResource(com.fennotro.donations.R.drawable.ic_close),
                            contentDescription = "close_button",
                            modifier = Modifier.size(24.dp).clickable { navController.popBackStack() }
                        )
                    }
                   Spacer(Modifier.size(16.dp))
                    SubtitleComponent(
                        text = stringResource(id = com.fennotro.core.dsm.R.string.share_thanks_for_this_donation_gfm),
                        color = FennoTroLightGray
                    )
                    Spacer(Modifier.size(16.dp))
                    // The donor card is drawn only when firstThankDonation has a value.
                    donorInfoState.value?.let {
                        SayThanksAllCard(
                            donor = it,
                            numberOfDonations = if (amountOfThanks.value - 1 > 0) {
                                amountOfThanks.value - 1
                            } else {
                                1
                            }
                        )
                    }
                    Spacer(Modifier.size(16.dp))
                    Separator()
                    Spacer(Modifier.size(32.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .border(1.dp, FennoTroNeutral, shape = RoundedCornerShape(16.dp))
                            .clip(RoundedCornerShape(12.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The field writes straight into thankYouNote, so each keystroke
                        // recomposes the screen and updates both buttons.
                        GenericTextField(
                            text = stringResource(com.fennotro.core.dsm.R.string.write_your_note),
                            textState = thankYouNote,
                            containerColor = Color.Transparent,
                            modifier = Modifier
                                .height(100.dp)
                                .fillMaxWidth(),
                            borderColor = Color.Transparent
                        )
                    }
                    Spacer(Modifier.size(32.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 32.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Enabled only when the trimmed note is non-empty, so a note of only
                        // spaces cannot be sent. The untrimmed text is what gets sent.
                        RoundedBlackButton(
                            text = stringResource(id = com.fennotro.core.dsm.R.string.send),
                            enabled = thankYouNote.value.trim().isNotEmpty(),
                            onClick = {
                                model.sendThankAll(
                                    message = thankYouNote.value,
                                    activity = activity
                                )
                            }
                        )
                        Spacer(Modifier.size(14.dp))
                        // Recomputed on every keystroke, so this button switches between save and
                        // delete as the user types. Comparison ignores surrounding whitespace:
                        // "Thanks! " against a saved "Thanks!" counts as equal and shows the
                        // delete label.
                        val areEqual = thankYouNote.value.isNotBlank() &&
                            thankYouNote.value.trim() == model.savedThankYouTemplate.value.trim()
                        RoundedButtonWithColorfulBorder(
                            color = FennoTroBlack,
                            text = stringResource(
                                if (areEqual) {
                                    com.fennotro.core.dsm.R.string.delete_template
                                } else {
                                    com.fennotro.core.dsm.R.string.save_note_as_a_template
                                }
                            ),
                            enabled = thankYouNote.value.isNotBlank(),
                            onClick = {
                                if (areEqual) {
                                    LoggerKit.log("DonationScreenDeleteThankYouTemplateClicked")
                                    // Deleting is done by saving an empty template, which is also
                                    // what makes the completion branch above choose noteDeleted.
                                    model.saveNoteAsTemplate(
                                        thankYouNote = ""
                                    )
                                    // Clearing the field makes the note blank. That disables both
                                    // buttons and sets areEqual to false on the next
                                    // recomposition.
                                    thankYouNote.value = ""
                                } else {
                                    LoggerKit.log("DonationScreenSaveThankYouTemplateClicked")
                                    // Saves the note as typed, surrounding whitespace included.
                                    // Comparisons with areEqual still trim both sides.
                                    model.saveNoteAsTemplate(
                                        thankYouNote = thankYouNote.value
                                    )
                                }
                            }
                        )
                    }
                }
                // Placed after the column inside the same Box, so the dialog is drawn on top of
                // the form. It receives the state object rather than its current value.
                ShowCentralDialog(showUpdatedPostedModal, navController = navController)
            }
        }
    }
}
