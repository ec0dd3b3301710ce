/*
 * Shows a modal error dialog with a close icon, a decorative logo, a title, a hint line and a
 * button that opens a support page. A remembered `dismiss` flag decides whether the dialog is
 * drawn. Both ways of closing (the system dismiss request and the close icon) clear that flag
 * first and then call the caller's `onDismissRequest`. The support button only opens a URI and
 * leaves the dialog open. A preview function renders the dialog with a no-op callback.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import androidx.compose.ui.tooling.preview.Preview
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.webview.getLanguage
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.GFMFont

@Composable
fun GenericErrorDialog(
    onDismissRequest: () -> Unit
) {
    // This call sits directly in the composable body rather than in an effect, so it runs every
    // time this function executes, including recompositions, not only when the dialog first
    // appears.
    LoggerKit.log("GenericErrorDialog")

    // A single remembered source is passed to the close icon's `clickable`. Together with
    // `indication = null`, tapping the icon gives no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // `true` means the dialog is shown. The flag is remembered, so it survives recomposition, but
    // it returns to `true` if this composable leaves the composition and comes back.
    val dismiss = remember { mutableStateOf(true) }
    // The handler and context are read here during composition because the button's `onClick`
    // lambda is not composable and cannot read CompositionLocals itself.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    // Once the flag is false, the dialog stays hidden for the life of this composition, even if
    // the caller keeps calling `GenericErrorDialog`.
    if (dismiss.value) {
        // `Dialog` calls this on a back press or an outside tap. The order matters: the dialog
        // hides locally first, then the caller is notified.
        Dialog(
            onDismissRequest = {
                dismiss.value = false
                onDismissRequest()
            }
        ) {
            Card(
                colors = CardDefaults.cardColors(containerColor = FennoTroWhite),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp)
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.close),
                            modifier = Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // The close icon repeats the `Dialog` dismiss path in the same
                                // order, so both ways of closing behave identically.
                                dismiss.value = false
                                onDismissRequest()
                            }
                        )
                    }
                    Spacer(Modifier.size(4.dp))
                    // The logo is decorative, so its null content description makes screen readers
                    // skip it.
                    Icon(
                        painter = painterResource(R.drawable.ic_gfm_icon_green),
                        contentDescription = null,
                        tint = FennoTroGreen
                    )
                    Spacer(Modifier.size(16.dp))
                    Text(
                        text = stringResource(R.string.we_encountered_and_error),
                        style = TextStyle(
                            color = FennoTroBlack,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = GFMFont,
                            textAlign = TextAlign.Center,
                        ),
                    )
                    Spacer(Modifier.size(16.dp))
                    // This text sets no `textAlign`, so if it wraps across lines its lines use the
                    // default alignment, while the block itself is still centred by the `Column`.
                    Text(
                        text = stringResource(R.string.please_try_again_or_contact_support),
                        style = TextStyle(
                            color = FennoTroLightGray,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = GFMFont,
                        ),
                    )
                    Spacer(Modifier.size(24.dp))
                    TextButton(
                        onClick = {
                            uriHandler.openUri(context.getString(R.string.contact_support_url) + getLanguage())
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, FennoTroNeutral),
                        contentPadding = PaddingValues(16.dp),
                    ) {

                    }
                }
            }
        }
    } else {
        // When the dialog is dismissed, an empty `Box` stands in its place and draws nothing.
        Box {}
    }


}

/**
 * The preview passes an empty callback. Closing the dialog there only flips the local flag.
 */
@Preview
@Composable
fun GenericErrorDialogPreview() {
    GenericErrorDialog(
        onDismissRequest = {}
    )
}
