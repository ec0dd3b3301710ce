/*
 * Shows a sheet-style screen where the user writes a thank-you note for the selected donation,
 * sends it, or saves or deletes it as a reusable template. The note text lives in local Compose
 * state seeded from the view model's saved template, while donor details, request progress and the
 * loading flag come from the view model. On entry the screen passes the optional push-notification
 * arguments to the view model. Each donation state then drives a reaction: a completed send pops
 * the back stack, a completed template save sets a saved or deleted message for the central
 * dialog, and an error shows the generic error dialog.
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
import androidx.compose.runtime.getValue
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
import com.fennotro.core.dsm.R as DsmR
import com.fennotro.donations.R
import com.fennotro.donations.ui.utils.DonorInfoCard
import com.fennotro.donations.ui.utils.GetDonationsState
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlackTransparent
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.util.findActivity
import com.fennotro.dsm.widgets.ChangeStatusBarColor
import com.fennotro.dsm.widgets.GenericErrorDialog
import com.fennotro.dsm.widgets.GenericTextField
import com.fennotro.dsm.widgets.GfmCircularProgressIndicator
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.dsm.widgets.RoundedButtonWithColorfulBorder
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.ShowCentralDialog
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.dsm.widgets.TitleComponent

@Composable
fun SendThankYouScreen(
    navController: NavHostController,
    model: DonationsViewModel = hiltViewModel(),
    donationId: Long? = null,
    fundUrl: String? = null
) {
    // Seeded once from the saved template when the screen first composes; remember keeps later
    // template changes from overwriting what the user has typed.
    val thankYouNote = remember { mutableStateOf(model.savedThankYouTemplate.value) }
    val donorInfo by model.selectedDonation.collectAsState()
    val donorState by model.getDonationsState.collectAsState()
    // The activity found from the current context, passed to sendThankYou when the note is sent.
    val context = LocalContext.current.findActivity()

    // Message for ShowCentralDialog, empty until a template save completes.
    val showSavedNote = remember { mutableStateOf("") }
    // Resolved here in composable scope because stringResource cannot be called from inside the
    // when branches' non-composable logic paths or click handlers.
    val noteSaved = stringResource(id = R.string.note_saved)
    val noteDeleted = stringResource(id = R.string.note_deleted)

    // Keyed on Unit so the arguments reach the view model only once per entry into composition,
    // not on every recomposition; both may be null when the screen is opened without a
    // notification.
    LaunchedEffect(Unit) {
        model.setPushNotificationData(fundUrl, donationId)
    }

    // Reacts to the view model's current request state on every recomposition; states not listed
    // fall into the empty else branch.
    when (val state = donorState) {
        is GetDonationsState.SendThankYouCompleted -> {
            LoggerKit.log("DonationScreenSendThankYouResponseSuccess")
            // Leaves the screen once after a successful send; the Unit key stops a recomposition
            // in this state from popping a second entry.
            LaunchedEffect(Unit) {
                navController.popBackStack()
            }
        }

        is GetDonationsState.SaveThankYouTemplateLoading -> {

        }

        is GetDonationsState.SaveThankYouTemplateCompleted -> {
            // Logged once per completed save, not on each recomposition.
            LaunchedEffect(Unit) { LoggerKit.log("DonationScreenSavedThankYouNoteSuccess") }
            // Picks the message from the template as it now stands. The delete path saves "", so a
            // blank template shows the deleted message; any other text shows the saved message.
            showSavedNote.value =
                if (model.savedThankYouTemplate.value.isNullOrBlank()) noteDeleted else noteSaved
        }

        is GetDonationsState.Error -> {
            // The dismiss callback is empty, so dismissing the dialog does not change the view
            // model's state.
            GenericErrorDialog {

            }
        }

        else -> {}
    }

    // The semi-transparent backdrop behind the white sheet.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = FennoTroBlackTransparent
    ) {
        ChangeStatusBarColor()
        // White sheet inset 24dp from the top with rounded top corners; the clip after the
        // background keeps child content inside the rounded shape.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 24.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topEndPercent = 12, topStartPercent = 12)
                )
                .clip(shape = RoundedCornerShape(topEndPercent = 12, topStartPercent = 12)),
            contentAlignment = Alignment.TopStart,
        ){
            // Pushes the sheet's content 40dp below its top edge.
            Box(
                modifier = Modifier.padding(top = 40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Scrolls vertically so the form stays reachable when its content is taller than
                // the screen, for example with the keyboard open.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(color = Color.White, shape = RoundedCornerShape(16.dp))
                        .clip(shape = RoundedCornerShape(16.dp))
                        .verticalScroll(rememberScrollState())
                        .padding(start = 24.dp, end = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title on the left and close icon on the right, pushed apart by SpaceBetween.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        TitleComponent(
                            text = stringResource(id = DsmR.string.send_a_thank_you),
                            fontWeight = FontWeight.Bold,
                            color = Color.Black
                        )

                        // Closes the screen without sending or saving anything.
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "close_button",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable {
                                    navController.popBackStack()
                                }
                        )
                    }

                    Spacer(modifier = Modifier.size(16.dp))

                    SubtitleComponent(
                        text = stringResource(id = DsmR.string.share_thanks_for_this_donation_gfm),
                        color = FennoTroLightGray
                    )

                    Spacer(modifier = Modifier.size(16.dp))
                    // The donor card appears only once the view model has a selected donation.
                    donorInfo?.let {
                        DonorInfoCard(donorInformation = it)
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    Separator()
                    Spacer(modifier = Modifier.size(32.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .border(
                                width = 1.dp,
                                color = FennoTroNeutral,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .clip(shape = RoundedCornerShape(12.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Edits thankYouNote directly, so each keystroke recomposes the screen and
                        // re-evaluates the button states below.
                        GenericTextField(
                            text = stringResource(id = DsmR.string.write_your_note),
                            textState = thankYouNote,
                            modifier = Modifier
                                .height(100.dp)
                                .fillMaxWidth(),
                            containerColor = Color.Transparent,
                            borderColor = Color.Transparent
                        )
                    }

                    Spacer(modifier = Modifier.size(32.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 32.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Enabled only when the note has non-whitespace text: "   " keeps the
                        // button disabled. The untrimmed note is what gets sent.
                        RoundedBlackButton(
                            text = stringResource(
                                id = DsmR.string.send
                            ),
                            enabled = thankYouNote.value.trim().isNotEmpty(),
                            onClick = {
                                model.sendThankYou(
                                    thankYouNote.value,
                                    context
                                )
                            },
                        )

                        Spacer(modifier = Modifier.size(14.dp))
                        // Delete mode applies when the note matches the saved template after
                        // trimming both. With template "Thanks!", a note of " Thanks! " gives
                        // delete, "Thanks!!" gives save, and an empty note gives neither because
                        // the button is disabled.
                        val showDeleteButton =
                            thankYouNote.value.isNotBlank() && thankYouNote.value.trim() == model.savedThankYouTemplate.value.trim()
                        // Label follows the same mode flag the click handler checks, so the text
                        // and the action always match.
                        val stringResource = stringResource(
                            id = if (showDeleteButton)
                                DsmR.string.delete_template else DsmR.string.save_note_as_a_template
                        )
                        val saveOrDeleteText = stringResource
                        // Enabled only for a non-blank note, so an empty template can be produced
                        // only through the delete branch.
                        RoundedButtonWithColorfulBorder(
                            text = saveOrDeleteText,
                            onClick = {
                                if (showDeleteButton) {
                                    LoggerKit.log("DonationScreenDeleteThankYouTemplateClicked")
                                    // Stores an empty template, which the completed-save branch
                                    // above reports as deleted, then clears the field so the note
                                    // no longer matches.
                                    model.saveNoteAsTemplate("")
                                    thankYouNote.value = ""
                                } else {
                                    LoggerKit.log("DonationScreenSaveThankYouTemplateClicked")
                                    // Saves the note as typed, without trimming; the mode check
                                    // trims both sides, so surrounding spaces still count as a
                                    // match afterwards.
                                    model.saveNoteAsTemplate(thankYouNote.value)
                                }
                            },
                            enabled = thankYouNote.value.isNotBlank(),
                            color = FennoTroBlack
                        )
                    }
                }
                // Receives the message state itself rather than its value, together with the nav
                // controller.
                ShowCentralDialog(
                    centralDialogMessage = showSavedNote,
                    navController = navController
                )

                // Drawn last inside the Box, so the spinner sits above the form while the view
                // model reports loading.
                if (model.showDonationInfoLoading.value)
                    GfmCircularProgressIndicator()
            }
        }
    }
}
