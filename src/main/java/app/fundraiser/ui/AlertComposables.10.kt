/*
 * Builds the account-deletion screen in Compose. DeleteAccountScreen collects the view model's
 * state and error flows and hands two remembered booleans and several callbacks to
 * DeleteAccountContent. It then reacts to the collected values by showing an error dialog, raising
 * the progress flag, navigating, or loading status. DeleteAccountContent draws the text, warning
 * and delete button, and drives the confirmation dialog through its first boolean: the button sets
 * it, and dismissing or confirming clears it. AccountDetailText shows a label with an optional
 * year line, and DeleteAccountPanel splits its height between a preview and a list.
 */
package app.fundraiser.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.R
import app.ui.components.DeleteOutcome
import app.ui.components.DeleteStatus
import app.ui.components.ErrorState
import app.ui.dialogs.showDeleteProgress
import app.ui.dialogs.showDeleteUserConfirmationDialog
import app.ui.widgets.BackButton
import app.ui.widgets.ColoredButton
import app.ui.widgets.IconMessage
import app.ui.widgets.LoadingIndicator
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel
import kotlinx.coroutines.launch
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite

object AlertComposables {


    @Composable
    fun DeleteAccountScreen(
        navController: NavHostController,
        model: DeleteAccountViewModel = hiltViewModel(),
        navigateToIntroScreen: (showCreate: Boolean, showSelect: Boolean) -> Unit,
        navigateToEditFundSettingsScreen: () -> Unit,
    ) {
        // Passed as isBackVisible, so it is the flag that opens and closes the confirmation dialog
        // inside DeleteAccountContent; remember keeps it across recompositions only.
        val showDialog = remember { mutableStateOf(false) }
        // Passed as isDeleteDialogVisible; once true, DeleteAccountContent shows the
        // delete-progress dialog.
        val navigateBack = remember { mutableStateOf(false) }
        // collectAsState makes this composable recompose on each new emission, so both when blocks
        // below are re-evaluated every time state or error changes.
        val state = model.state.collectAsState()
        val errorState = model.error.collectAsState()
        // The callbacks are wired so that confirming the dialog (onBack) starts
        // model.deleteAccount() and the back button (onDelete) pops the back stack;
        // model.isDeleting decides whether the extra buttons are drawn.
        DeleteAccountContent(
            isBackVisible = showDialog,
            isDeleteDialogVisible = navigateBack,
            state = model.isDeleting,
            onBack = { model.deleteAccount() },
            onEditSettings = navigateToEditFundSettingsScreen,
            onDelete = { navController.popBackStack() },
        )
        when (state.value) {
            is ErrorState -> {
                LaunchedEffect(Unit) {}
                // Dismissing the error dialog pops the back stack, leaving this screen.
                GenericErrorDialog(onDismissRequest = { navController.popBackStack() })
            }
            DeleteOutcome.DeleteIdleState -> {
                // This write is read by DeleteAccountContent on its next recomposition, which then
                // shows the progress dialog.
                navigateBack.value = true
            }
            DeleteOutcome.DeleteFailedState -> {
                // Keyed on Unit, the effect runs once while this branch stays in the composition,
                // so recompositions do not repeat the navigation; both intro-screen options are
                // passed as true.
                LaunchedEffect(Unit) {
                    navigateToIntroScreen(true, true)
                }
            }
            else -> {}
        }

        when (errorState.value) {
            DeleteStatus.Pending -> {
                // Launching on viewModelScope ties the status load to the view model's lifetime
                // rather than to this composable's.
                model.viewModelScope.launch {
                    model.loadDeleteStatus()
                }
            }
            DeleteStatus.Loading -> {
                // Emitted after the content with no wrapping container, so where it appears
                // depends on the caller's layout.
                LoadingIndicator()
            }
            else -> {}
        }
    }

    /**
     * Shows a label in large text and, only when value is non-null, a smaller grey line with the
     * member-since string.
     */
    @Composable
    fun AccountDetailText(label: String?, value: String?) {
        Column(
            modifier = d_2.t(Modifier, null, 3).padding(start = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null label is shown as empty text.
            val s = label.orEmpty()
            Text(
                text = s,
                color = FennoTroBlack,
                fontSize = 20.sp,
                fontWeight = FontWeight(450),
                fontFamily = GFMFont,
                lineHeight = 30.sp,
            )
            if (value != null) {
                // Only the part before the first "-" (the year of a yyyy-MM-dd date) is shown
                val year = value?.split("-")?.get(0)
                // The resource string and the year are joined with one space, giving
                // "<member_since> 2019" for the example above.
                Text(
                    text = stringResource(R.string.member_since) + " " + year,
                    modifier = Modifier.padding(top = 4.dp),
                    color = FennoTroLightGray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                    lineHeight = 24.sp,
                )
            }
        }
    }

    /**
     * Both MutableStates belong to the caller. This composable writes only isBackVisible and only
     * reads isDeleteDialogVisible, so closing the progress dialog is left to the caller.
     */
    @Composable
    fun DeleteAccountContent(
        isBackVisible: MutableState<Boolean>,
        isDeleteDialogVisible: MutableState<Boolean>,
        state: State<Boolean>,
        onBack: (() -> kotlin.Unit),
        onEditSettings: (() -> kotlin.Unit),
        onDelete: (() -> kotlin.Unit),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keying remember on onDelete rebuilds the lambda only when the caller passes a
            // different callback.
            BackButton(
                contentDescription = "back to previous page button",
                onClick = remember(onDelete) { { onDelete() } },
            )
            Text(
                text = stringResource(R.string.delete_account),
                modifier = Modifier.padding(top = 12.dp),
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont,
                ),
            )
            Text(
                text = stringResource(R.string.delete_account_description),
                modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                ),
            )
            // DialogButtons appears only while state is true, and its click goes to
            // onEditSettings.
            if (state.value) {
                DialogButtons(onClick = onEditSettings)
            }
            IconMessage(
                painter = painterResource(R.drawable.ic_warning),
                text = stringResource(R.string.delete_account_warning),
                tint = false,
            )
            Spacer(
                Modifier.height(24.dp)
            )
            // Pressing the button only sets the flag; the deletion itself waits for the dialog's
            // confirm action.
            ColoredButton(
                backgroundColor = FennoTroGreen,
                text = stringResource(R.string.delete_account),
                onClick = remember(isBackVisible) { { isBackVisible.value = true } },
            )
        }
        if (isBackVisible.value) {
            // Note the labels: the negative button reads "delete" and the positive button reads
            // "cancel".
            showDeleteUserConfirmationDialog(
                title = stringResource(R.string.delete_account),
                contentText = stringResource(R.string.delete_account_confirmation),
                negativeButton = stringResource(R.string.delete),
                positiveButton = stringResource(R.string.cancel),
                onDismissRequest = remember(isBackVisible) {
                    {
                        isBackVisible.value = false
                    }
                },
                onConfirm = remember(onBack, isBackVisible) {
                    {
                        // The flag is cleared before onBack runs, so the dialog is closed by the
                        // next recomposition whatever onBack triggers.
                        isBackVisible.value = false
                        onBack.invoke()
                    }
                }
            )
        } else {
            // Emits an empty Box when the dialog is hidden.
            Box {}
        }
        // Shown over the content whenever the caller's flag is true; nothing in this composable
        // clears it.
        if (isDeleteDialogVisible.value) {
            showDeleteProgress(text = stringResource(R.string.delete_account_in_progress))
        }
    }

    @Composable
    fun DeleteAccountPanel(
        title: String,
        isDeleteEnabled: Boolean,
        isLoading: Boolean,
        isVisible: Boolean,
        onAction: ((Any?) -> kotlin.Unit),
        onDismiss: (() -> kotlin.Unit),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The arguments are positional, so their order must match PosterPreview's parameter
            // list. The 72.dp top padding is inside this half's share of the height.
            PosterPreview(
                Modifier.padding(top = 72.dp).weight(0.5f),
                title,
                isDeleteEnabled,
                isLoading,
                onDismiss,
                isVisible,
                onAction,
            )
            // Both children have weight 0.5f, so the Column's height is split equally between the
            // preview and this white rectangular area.
            Column(
                modifier = Modifier.weight(0.5f).background(FennoTroWhite, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The LazyColumn has no items, so it renders nothing beyond its horizontal
                // padding.
                LazyColumn(
                    modifier = Modifier.padding(horizontal = 24.dp),
                ) {
                }
            }
        }
    }

}
