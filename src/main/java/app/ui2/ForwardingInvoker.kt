package app.ui2

import alerts.showAlertMessage
import androidx.compose.runtime.Composable
import dialogs.showDelayedDialog

// Composes showAlertMessage again with the same arguments
fun ForwardingInvoker(
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) = @Composable {
    // Positional: the three Strings and two callbacks must keep the callee's order.
    showAlertMessage(title, message, confirmText, onConfirm, onDismiss)
}

// Composes showDelayedDialog again with the same arguments
fun DelayedDialogInvoker(
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) = @Composable {
    // Same order, each value passed through unchanged.
    showDelayedDialog(title, message, confirmText, onConfirm, onDismiss)
}
