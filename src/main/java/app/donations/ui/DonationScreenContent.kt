/*
 * Draws a donation thank-you screen that holds no state of its own: every value and flag comes in
 * as a parameter, and every user action goes back out through a callback. A white sheet with
 * rounded top corners holds a scrolling column with a title and close icon, donor cards, a note
 * field and two buttons. The success snackbar, loading overlay, donor list sheet and error dialog
 * are later children of the same Box, so they draw over the column. Each has its own flag, so more
 * than one can show at once.
 */
package app.donations.ui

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics2.AnalyticsLogger
import app.donations.components.DonationDivider
import app.donations.components.DonationScreenSetup
import app.donations.components.DonorInformationCard
import app.donations.components.DonorListSheet
import app.donations.components.OtherDonorsCard
import app.donations.components.PrimaryButton
import app.donations.components.SecondaryButton
import app.navigation.ScreenNavigator
import app.ui.components.BodyText
import app.ui.components.NoteTextField
import app.ui.components.SuccessSnackbar
import app.ui.components.TitleText
import app.ui.dialogs.ErrorDialog
import app.ui.dialogs.LoadingOverlay
import app.ui.layout.SectionSpacer
import app.popup.Awaiter
import app.ui.theme.AppStyles
import com.fennotro.R
import com.fennotro.data.model.DonationsDonorInformation

@Composable
fun DonationScreenContent(
    thankYouNoteSaved: Boolean,
    thankYouNote: String,
    navController: ScreenNavigator,
    onSnackbarDismiss: () -> Unit,
    showProgress: Boolean,
    showDonorList: Boolean,
    donors: List<DonationsDonorInformation>,
    donorListSheetState: Awaiter,
    onShowDonorListChange: (Boolean) -> Unit,
    showErrorDialog: Boolean,
    onErrorDialogDismiss: () -> Unit,
    primaryDonor: DonationsDonorInformation?,
    secondaryDonor: DonationsDonorInformation?,
    onCloseClick: () -> Unit,
    donationCount: Int,
    otherDonor: DonationsDonorInformation?,
    onThankYouNoteChange: (String) -> Unit,
    onThankYouNoteSubmit: () -> Unit,
    isEditingNote: Boolean,
    onSaveNote: (String) -> Unit,
) {
    DonationScreenSetup()
    // Padding comes before background, so the 24dp strip above the sheet is left unpainted. The
    // clip uses the same top-only 12dp corners as the background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp)
            .background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
    ) {
        Box(modifier = Modifier.padding(start = 24.dp, top = 40.dp, end = 24.dp)) {
            // Padding is applied after verticalScroll, so the 24dp top and bottom padding scrolls
            // with the content instead of staying fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween keeps the title at the start and pushes the close icon to the far
                // end of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    TitleText(stringResource(2131952477), color = Color.Black, fontWeight = FontWeight.Bold)
                    // The content description is a fixed literal, not a string resource.
                    Image(
                        painter = painterResource(2131231085),
                        contentDescription = "close_button",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onCloseClick() },
                    )
                }
                SectionSpacer()
                BodyText(stringResource(2131952511), style = AppStyles.bodyText)
                SectionSpacer()
                // The primary card is drawn only when primaryDonor is non-null.
                primaryDonor?.let { DonorInformationCard(it) }
                secondaryDonor?.let {
                    // The first donor is shown separately, but at least one is always counted
                    val remainingCount = (donationCount - 1).takeIf { count -> count > 0 } ?: 1
                    // With donationCount 5 the card gets 4. With 1 or 0 the difference is not
                    // positive, so it gets 1. Tapping the card asks the caller to open the donor
                    // list sheet.
                    OtherDonorsCard(it, otherDonor, remainingCount, { onShowDonorListChange(true) })
                }
                SectionSpacer()
                DonationDivider()
                Spacer(modifier = Modifier.size(32.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .border(1.dp, AppStyles.border, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(12.dp)),
                ) {
                    // The field gets thankYouNote as its value and onThankYouNoteChange for edits,
                    // so the text it shows follows the caller's state.
                    NoteTextField(
                        stringResource(2131952625),
                        Modifier
                            .height(100.dp)
                            .fillMaxWidth(),
                        Color.Transparent,
                        Color.Transparent,
                        thankYouNote,
                        onThankYouNoteChange,
                    )
                }
                Spacer(modifier = Modifier.size(32.dp))
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 32.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The button is enabled only when the trimmed note is non-empty. A note of "
                    // " trims to "", so the button is disabled.
                    PrimaryButton(
                        stringResource(2131952476),
                        thankYouNote.trim().isNotEmpty(),
                        { onThankYouNoteSubmit() },
                    )
                    Spacer(modifier = Modifier.size(14.dp))
                    // The secondary button's label switches between two resources depending on
                    // isEditingNote.
                    val saveLabel = if (isEditingNote) {
                        stringResource(2131952453)
                    } else {
                        stringResource(2131951869)
                    }
                    // thankYouNote is a remember key, so the lambda is rebuilt on every edit.
                    // Without it, a click would save whatever text was current when the lambda was
                    // first built.
                    val onSaveClick = remember(isEditingNote, onSaveNote, thankYouNote) {
                        { onSaveNote(thankYouNote) }
                    }
                    // isBlank gives the same result as the trim check above for whitespace-only
                    // notes, so both buttons turn off together.
                    SecondaryButton(
                        color = AppStyles.accent,
                        text = saveLabel,
                        enabled = !thankYouNote.isBlank(),
                        onClick = onSaveClick,
                    )
                }
            }
            // The snackbar stays in composition until the caller sets thankYouNoteSaved back to
            // false. Its dismissal is reported through onSnackbarDismiss.
            if (thankYouNoteSaved) {
                // This logs once each time thankYouNoteSaved becomes true, not on each
                // recomposition while it stays true.
                LaunchedEffect(Unit) {
                    AnalyticsLogger.logEvent("DonationScreenSavedThankYouNoteSuccess")
                }
                // The message resource depends on whether the saved note is blank.
                val message = if (thankYouNote.isBlank()) {
                    stringResource(2131952312)
                } else {
                    stringResource(2131952313)
                }
                SuccessSnackbar(message, navController, onSnackbarDismiss)
            }
            // The overlay is drawn after the column in the Box, so it covers the content while
            // showProgress is true.
            if (showProgress) {
                LoadingOverlay()
            }
            if (showDonorList) {
                // The title resource is formatted with the donor count as a string, so three
                // donors pass "3". Closing the sheet calls onShowDonorListChange(false), which
                // undoes the true sent from the other-donors card.
                DonorListSheet(
                    stringResource(R.string.donations_causes_title, donors.size.toString()),
                    donorListSheetState,
                    donors,
                    { onShowDonorListChange(false) },
                )
            }
            if (showErrorDialog) {
                // The dialog does nothing itself on dismiss and only forwards to
                // onErrorDialogDismiss.
                ErrorDialog({ onErrorDialogDismiss() })
            }
        }
    }
}
