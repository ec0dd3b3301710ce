/*
 * Supplies the composables that fill modal surfaces: a sheet body with an optional accessible drag
 * handle above caller content, a host for one dialog back-stack entry, adapters that feed bio or
 * name edit state into their sheets, and a confirm-only alert dialog. The handle's actions drive
 * the caller's SheetState through the caller's coroutine scope, and the dialog host keeps its
 * entry in a shared list while it is composed.
 */
package app.popup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.account.bio.ChangeBioSheet
import app.account.name.ChangeNameSheet
import app.account.state.ChangeBioUiState
import app.account.state.ChangeNameUiState
import com.fennotro.account.ui.viewmodels.modals.ChangeBioBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.fennotro.dsm.theme.FennoTroBlack26

/**
 * With a null dragHandle only the content is shown and no sheet actions are exposed.
 */
@Composable
internal fun BottomSheetContent(
    dragHandle: (@Composable () -> Unit)?,
    sheetState: SheetState,
    animateToDismiss: () -> Unit,
    scope: CoroutineScope,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (dragHandle != null) {
            // These labels are looked up only when a handle exists.
            val collapseActionLabel = stringResource(2131952134)
            val dismissActionLabel = stringResource(2131952135)
            val expandActionLabel = stringResource(2131952137)
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = true) {
                        // mergeDescendants makes the handle one accessibility node carrying
                        // dismiss, expand and collapse; each action returns true at once, before
                        // the animation it starts has run.
                        dismiss(dismissActionLabel) {
                            animateToDismiss()
                            true
                        }
                        expand(expandActionLabel) {
                            // expand and partialExpand suspend while animating, so they run in the
                            // caller's scope rather than inside the callback.
                            scope.launch { sheetState.expand() }
                            true
                        }
                        collapse(collapseActionLabel) {
                            scope.launch { sheetState.partialExpand() }
                            true
                        }
                    }
            ) {
                dragHandle()
            }
        }
        content()
    }
}


@Composable
internal fun DialogDestinationContent(
    backStackEntry: NavBackStackEntry,
    saveableStateHolder: SaveableStateHolder,
    dialogsToDispose: SnapshotStateList<NavBackStackEntry>,
    dialogNavigator: DialogNavigator,
    destination: DialogNavigator.Destination,
) {
    // While composed, the entry sits in dialogsToDispose; on leaving composition the navigator is
    // told its transition is complete before the entry is removed.
    DisposableEffect(backStackEntry) {
        dialogsToDispose.add(backStackEntry)
        onDispose {
            dialogNavigator.onTransitionComplete(backStackEntry)
            dialogsToDispose.remove(backStackEntry)
        }
    }
    // Gives the destination this entry's owners, with saveable state kept in the holder.
    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
        destination.content(backStackEntry)
    }
}


/**
 * Reading uiState.value here makes the sheet recompose on each new state; save always receives the
 * given userId.
 */
@Composable
internal fun BottomSheetContent(
    bio: String,
    onBioChange: (String) -> Unit,
    uiState: State<ChangeBioUiState>,
    viewModel: ChangeBioBottomSheetViewModel,
    userId: String,
) {
    ChangeBioSheet(
        bio,
        uiState.value.isLoading,
        uiState.value.isValid,
        { viewModel.save(userId) },
        onBioChange,
    )
}


/**
 * Same wiring as the bio overload, for the name sheet.
 */
@Composable
internal fun BottomSheetContent(
    name: String,
    onNameChange: (String) -> Unit,
    uiState: State<ChangeNameUiState>,
    viewModel: ChangeNameBottomSheetViewModel,
    userId: String,
) {
    ChangeNameSheet(
        name,
        uiState.value.isLoading,
        uiState.value.isValid,
        { viewModel.save(userId) },
        onNameChange,
    )
}


@Composable
internal fun MessageDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    confirmText: String,
    title: String,
    text: String,
) {
    // Only a confirm button is supplied; closing any other way calls onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(confirmText)
            }
        },
        title = { Text(title) },
        text = { Text(text) },
        containerColor = FennoTroBlack26,
    )
}
