/*
 * Composable dialogs and popups drawn on a full-screen Surface. ShowCentralDialog reads a shared
 * MutableState message and shows CentralPopupMessageWithIcon while it is non-empty. After a timed
 * delay it clears that message and the navigation back stack. GFMAlertDialog is a two-button
 * Material3 AlertDialog that GFMUnauthorizedDialog fills with string resources, and
 * SingleActionDialog has one button.
 */
package com.fennotro.dsm.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroBlack26
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroGrayTransparent2
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * The caller owns centralDialogMessage, and this composable writes "" back to it, so the popup
 * hides itself two seconds after any non-empty value is set.
 */
@Composable
fun ShowCentralDialog(centralDialogMessage: MutableState<String>, navController: NavHostController) {
    if (centralDialogMessage.value.isNotEmpty()) {
        CentralPopupMessageWithIcon(
            message = centralDialogMessage.value,
            icon = R.drawable.ic_checkmark,
            tint = FennoTroGreen
        )
        // Keyed on Unit, the effect starts once each time the popup enters composition, so a new
        // non-empty message set while it is showing does not restart the two seconds. Clearing the
        // message removes this branch and the effect with it. A null current route skips
        // clearBackStack.
        LaunchedEffect(key1 = Unit, block = {
            delay(2.seconds)
            centralDialogMessage.value = ""
            val name = navController.currentBackStackEntry?.destination?.route
            name?.let { navController.clearBackStack(it) }
        })
    }
}

/**
 * An icon of 0 is the default and means there is no drawable, so a spinner is shown instead of an
 * icon. The tint applies only to a real icon.
 */
@Composable
fun CentralPopupMessageWithIcon(message: String, @DrawableRes icon: Int = 0, tint: Color = Color.White) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        // requiredWidth and requiredHeight keep the 182 by 95 dp card at that size even if the
        // parent's constraints differ. The 0.8 alpha lets the screen behind show through the
        // rounded card.
        Box(
            modifier = Modifier
                .requiredWidth(182.dp)
                .requiredHeight(95.dp)
                .clip(RoundedCornerShape(17.dp))
                .background(Color(0xFF1E1F21).copy(alpha = 0.8f)),
            contentAlignment = Alignment.TopStart
        ) {
            // Either branch places a 24 dp graphic 18 dp below the top edge, centred horizontally.
            if (icon != 0) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "loading icon",
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 18.dp)
                        .size(24.dp),
                    tint = tint
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 18.dp)
                        .size(24.dp),
                    color = Color.White
                )
            }
            // The text is centred in the card and then shifted down by 32 dp of top padding, which
            // keeps it below the 18 + 24 dp icon area.
            Text(
                text = message,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 32.dp),
                color = Color.White,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Despite its name, this preview renders GFMAlertDialog with sample discard-post texts and no-op
 * callbacks.
 */
@Preview
@Composable
fun PreviewCentralPopupMessageWithIcon() {
    GFMAlertDialog(
        title = "Discard Post",
        subtitle = "Your update will not be saved",
        dismissText = "Go Back",
        confirmText = "Discard changes",
        onDismissRequest = {},
        onConfirmation = {}
    )
}

@Composable
fun GFMAlertDialog(
    title: String,
    subtitle: String,
    dismissText: String,
    confirmText: String,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // The Surface fills the screen with FennoTroGrayTransparent2 behind the dialog.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = FennoTroGrayTransparent2
    ) {
        // A dismiss request from the dialog itself and a tap on the dismiss button both call
        // onDismissRequest. Only the confirm button calls onConfirmation.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                TextButton(onClick = onConfirmation) {
                    Text(text = confirmText)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissRequest) {
                    Text(text = dismissText)
                }
            },
            title = {
                Text(text = title)
            },
            text = {
                Text(text = subtitle)
            },
            containerColor = FennoTroBlack26
        )
    }
}

/**
 * The strings are resolved during composition, so they follow the current locale and
 * configuration.
 */
@Composable
fun GFMUnauthorizedDialog(onConfirmation: () -> Unit, onDismissRequest: () -> Unit) {
    val title: String = stringResource(R.string.are_you_sure)
    val subtitle: String = stringResource(R.string.closing_this_page)
    val dismissText: String = stringResource(R.string.stay_signed_out)

    // The stay_signed_out string labels the confirm button, which runs onConfirmation, while the
    // cancel string labels the dismiss button, which runs onDismissRequest.
    GFMAlertDialog(
        title = title,
        subtitle = subtitle,
        dismissText = stringResource(R.string.cancel),
        confirmText = dismissText,
        onDismissRequest = { onDismissRequest() },
        onConfirmation = { onConfirmation() },
    )
}

/**
 * onDismissRequest defaults to a no-op, so unless the caller passes one, a dismiss request does
 * nothing and the dialog stays until the action button is pressed.
 */
@Composable
fun SingleActionDialog(
    title: String,
    subtitle: String,
    actionLabel: String,
    onActionPress: () -> Unit,
    onDismissRequest: () -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = FennoTroGrayTransparent2
    ) {
        // No dismissButton is given, so onActionPress is the only button and onDismissRequest runs
        // only when the dialog itself requests dismissal.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = onActionPress) {
                    Text(text = actionLabel)
                }
            },
            title = {
                Text(text = title)
            },
            text = {
                Text(text = subtitle)
            },
            containerColor = FennoTroBlack26
        )
    }
}

/**
 * Preview with no-op callbacks. The texts come from string resources.
 */
@Preview
@Composable
fun GFMUnauthorizedDialogPreview() {
    GFMUnauthorizedDialog(
        onConfirmation = {},
        onDismissRequest = {}
    )
}

/**
 * Preview with a sample expired-credentials message and a no-op action.
 */
@Preview
@Composable
fun SingleActionDialogPreview() {
    SingleActionDialog(
        title = "Your credentials have Expired",
        subtitle = "Please log in again with your account information to continue.",
        actionLabel = "Continue",
        onActionPress = {}
    )
}
