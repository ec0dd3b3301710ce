/*
 * Builds the edit-name screen, a round icon button and an empty-donations banner in Compose, and
 * adds three plain helpers: a view-visibility code, a per-character byte lookup and a WorkManager
 * limit check. The edit-name screen reads two flows from its view model. uiState picks the screen
 * body: it starts initialization, shows a loading spinner, shows the form or shows an error
 * dialog. nameState tracks the save: it shows a spinner, leaves on success or shows an error
 * dialog. Field edits and Save go back into the model, which then pushes new state through those
 * same flows.
 */
package app.fundraiser.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import app.ui.compose4.ScreenComponents
import charmap.ByteTable
import com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel
import editname.CurrentStage
import editname.DestinationState
import kotlinx.coroutines.launch
import theme.IconButtonBackground
import theme.IconButtonLabel
import theme.IconButtonShadow
import theme.TitleText
import com.fennotro.dsm.theme.GFMFont


/**
 * Holds no fields, so its members share no state and can be called in any order.
 */
object AlertComposables {

    /**
     * Both when blocks run on every composition and do not depend on each other. A save spinner or
     * error dialog from nameState can therefore show over the Ready form. The default model comes
     * from hiltViewModel, so it is scoped to the current ViewModelStoreOwner and survives
     * recomposition.
     */
    @Composable
    fun EditNameDestination(
        navController: NavHostController,
        model: EditNameViewModel = hiltViewModel()
    ) {

        // collectAsState turns each flow into Compose State, so any new value recomposes this
        // function and re-runs both whens.
        val nameState = model.nameState.collectAsState()
        val state = model.uiState.collectAsState()

        // Any DestinationState not listed here falls to the empty else branch and draws no body.
        when (state.value) {
            is DestinationState.Initialize -> {
                // This launch runs in an effect, so recompositions while uiState stays Initialize
                // do not start another initialize() call.
                LaunchedEffect(Unit) {
                    model.viewModelScope.launch {
                        model.initialize()
                    }
                }
            }
            is DestinationState.Loading -> {
                LoadingIndicator()
            }
            is DestinationState.Ready -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(start = 24.dp, top = 9.dp, end = 24.dp, bottom = 32.dp)
                ) {

                    AccountAppearance(contentDescription = "arrow back icon") {
                        navController.popBackStack()
                    }

                    Text(
                        text = stringResource(R.string.edit_name_title),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.edit_name_title_top_padding)),
                        color = TitleText,
                        fontWeight = FontWeight(500),
                        fontFamily = GFMFont,
                        style = MaterialTheme.typography.headlineSmall
                    )

                    // These are State holders read through .value, so every keystroke recomposes
                    // and recomputes isButtonEnabled below.
                    val firstName = model.firstName
                    val lastName = model.lastName

                    // The autofill callback uses the same handler as typing, so an autofilled
                    // first name updates the model the same way a typed one does.
                    TextInputField(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .autofill(listOf(AutofillType.PersonFirstName)) { model.onFirstNameChanged(it) },
                        value = firstName,
                        onValueChange = { model.onFirstNameChanged(it) },
                        label = stringResource(R.string.FIRST_NAME_LABEL),
                        borderColor = model.firstNameColor.value,
                        isError = model.isFirstNameError.value,
                        errorText = stringResource(R.string.FIRST_NAME_ERROR)
                    )

                    TextInputField(
                        modifier = Modifier
                            .autofill(listOf(AutofillType.PersonLastName)) { model.onLastNameChanged(it) },
                        value = lastName,
                        onValueChange = { model.onLastNameChanged(it) },
                        label = stringResource(R.string.LAST_NAME_LABEL),
                        borderColor = model.lastNameColor.value,
                        isError = model.isLastNameError.value,
                        errorText = stringResource(R.string.LAST_NAME_ERROR)
                    )

                    Spacer(modifier = Modifier.size(32.dp))

                    // Saving is allowed only for non-blank names that differ from the stored ones
                    val isButtonEnabled = !firstName.value.isBlank() && !lastName.value.isBlank() &&
                        firstName.value.isNotEmpty() && lastName.value.isNotEmpty() &&
                        (model.initialFirstName.value != firstName.value ||
                            model.initialLastName.value != lastName.value)

                    // With stored names Ann and Lee, changing the last name to Lees enables the
                    // button. Typing Lee back, or making either field only spaces, disables it
                    // again.
                    AccountSubmissionButton(
                        text = stringResource(R.string.save),
                        isEnabled = isButtonEnabled,
                        onClick = {
                            model.save()
                        }
                    )

                }
            }
            is DestinationState.ErrorState -> {
                // Dismissing the dialog pops the back stack, so a failed load leaves the screen
                // instead of retrying.
                GenericErrorDialog {
                    navController.popBackStack()
                }
            }
            else -> {}
        }

        // Checked separately from uiState, so save progress and save errors show whatever body is
        // drawn.
        when (nameState.value) {
            is CurrentStage.Initial -> {}
            is CurrentStage.Loading -> {
                LoadingIndicator()
            }
            is CurrentStage.Success -> {
                // Keyed on Unit, the pop runs once when Success first enters composition, not on
                // each recomposition while it stays Success.
                LaunchedEffect(Unit) {
                    navController.popBackStack()
                }
            }
            is CurrentStage.Error -> {
                GenericErrorDialog {
                    navController.popBackStack()
                }
            }
            else -> {}
        }
    }

    // Maps a view to a state code: 2 visible, 3 gone, 4 invisible or fully transparent.
    fun effectiveVisibilityState(view: View): Int {
        // Checked before the visibility switch so that a transparent view that is still VISIBLE
        // reports 4, like INVISIBLE. With alpha 0 and GONE the check fails and the result is 3.
        if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
            return 4
        }
        return when (val visibility = view.visibility) {
            View.VISIBLE -> 2
            View.INVISIBLE -> 4
            View.GONE -> 3
            else -> throw IllegalArgumentException("Unknown visibility $visibility")
        }
    }

    /**
     * One string resource serves three roles: the click label, the semantics description and the
     * optional visible label. The visible label clears its own semantics so a screen reader
     * announces the text once.
     */
    @Composable
    fun IconTextButton(
        iconSize: Dp,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        showLabel: Boolean = false
    ) {
        val contentDescription = stringResource(id = R.string.icon_label)
        val shape = CircleShape
        // size comes before clip, so the circle's diameter is iconSize. clip comes before
        // clickable, so the press indication is drawn inside the circle.
        val modifier1 = modifier
            .size(iconSize)
            .clip(shape)
            .background(IconButtonBackground, shape)
            .coloredShadow(
                dimensionResource(R.dimen.icon_button_shadow_radius),
                IconButtonShadow,
                shape,
                dimensionResource(R.dimen.icon_button_shadow_offset),
                dimensionResource(R.dimen.icon_button_shadow_offset)
            )
            .clickable(
                onClickLabel = contentDescription,
                role = Role.Button,
                onClick = { onClick() }
            )
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            }
        Box(
            modifier = modifier1,
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Gets a null description because the enclosing Box already carries the accessible
                // label.
                Icon(
                    painter = painterResource(R.drawable.ic_icon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.icon_button_icon_size))
                )
                if (showLabel) {
                    ScreenComponents.Text(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.icon_button_label_padding))
                            .padding(top = dimensionResource(R.dimen.icon_button_label_padding))
                            .clearAndSetSemantics {},
                        text = contentDescription,
                        color = IconButtonLabel,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }

    // Characters at or above '~' map to 0.
    fun charToByte(char: Char): Byte = if (char < 126.toChar()) ByteTable.table[char.code] else 0

    /**
     * A fixed 255.dp height with ContentScale.Crop makes the image fill the full width. The image
     * edges are cut off rather than letterboxed.
     */
    @Composable
    fun EmptyDonationsBanner(
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.empty_donations),
                contentDescription = "empty_donations_banner",
                modifier = Modifier
                    .height(255.dp)
                    .fillMaxWidth(1.0f)
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * Throws if enqueuing this continuation would push work with content URI triggers past the
     * configured limit. The count covers the continuation and all its ancestors, plus matching
     * rows already in the database. A parent reached through more than one path is counted once
     * per path.
     */
    @SuppressLint("RestrictedApi")
    fun checkContentUriTriggerLimit(
        database: WorkDatabase,
        configuration: Configuration,
        continuation: WorkContinuationImpl
    ) {
        var countTriggerUpdaters = 0
        var contentUrisAlreadyEnqueuedCount = 0
        val continuations: MutableList<WorkContinuationImpl> = ArrayList()
        continuations.add(continuation)
        while (continuations.isNotEmpty()) {
            // Taking from the end makes the list a stack, so the walk is depth-first. The order
            // does not change the sum.
            val current = continuations.removeAt(continuations.size - 1)
            val entries = current.work

            countTriggerUpdaters +=
                entries.count { it.workSpec.constraints.contentUriTriggers.isNotEmpty() }
            // A null parents list marks a root, so nothing is pushed and the walk ends once the
            // stack drains.
            current.parents?.let { continuations.addAll(it) }
        }

        // Skips the database read entirely when no work in the chain uses content URI triggers.
        if (countTriggerUpdaters == 0) {
            // Nothing to check
            return
        }
        // Counts workspec rows that have non-empty content_uri_triggers and whose state is not 2,
        // 3 or 5. The query takes zero bind arguments.
        val query = RoomSQLiteQuery.acquire(
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
            0
        )
        // Room's guard that fails if the caller is inside a suspending transaction, before the
        // blocking query runs.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query)
        // If the cursor has no row the count stays 0. The finally block closes the cursor and
        // returns the query to Room's pool even when reading throws.
        try {
            if (cursor.moveToFirst()) {
                contentUrisAlreadyEnqueuedCount = cursor.getInt(0)
            }
        } finally {
            cursor.close()
            query.release()
        }
        val limit: Int = configuration.contentUriTriggerWorkersLimit
        // require throws IllegalArgumentException when the sum exceeds the limit, and equality
        // passes. With limit 8 and 6 already enqueued, adding 2 gives 8 and passes, while adding 3
        // gives 9 and throws.
        require(contentUrisAlreadyEnqueuedCount + countTriggerUpdaters <= limit) {
            "Too many workers with contentUriTriggers are enqueued:\n" +
                "contentUriTrigger workers limit: $limit;\n" +
                "already enqueued count: $contentUrisAlreadyEnqueuedCount;\n" +
                "current enqueue operation count: $countTriggerUpdaters.\n" +
                "To address this issue you can: \n" +
                "1. enqueue less workers or batch some of workers with content uri" +
                " triggers together;\n" +
                "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                "Please beware that workers with content uri triggers immediately occupy slots in" +
                " JobScheduler so no updates to content uris are missed."
        }
    }
}
