/*
 * Renders notification list entries and the empty-state screen with Jetpack Compose.
 * NotificationRow checks the entry's action first, then lays out a round sender avatar, an
 * optional title, the body, a relative timestamp and an optional call-to-action button, and ends
 * with a divider. Tapping the row or its button calls the same updateNotificationStatus callback.
 * EmptyNotifications takes no input and shows a centered illustration with two lines of text.
 */
package app.countrycode.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.data.model.NotificationCTAAction
import com.fennotro.data.model.NotificationModel
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.typography

// One notification entry: sender image, texts, time and an optional call-to-action.
// Nothing is shown without an action or for team notifications.
@Composable
fun NotificationRow(
    modifier: Modifier,
    notificationModel: NotificationModel,
    action: NotificationCTAAction?,
    updateNotificationStatus: () -> Unit
) {
    action?.let {
        // A non-null action whose value is null is also hidden, because the row is built only when
        // it.value is present and differs from the team value.
        if (it.value != null && !it.value.equals(NotificationCTAAction.TEAM_NOTIFICATIONS.value)) {
            // The ripple is turned off by passing a null indication, so a tap anywhere in the row
            // gives no visual feedback. The interaction source is remembered so that it lasts
            // across recompositions.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { updateNotificationStatus() }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(24.dp))
                // The 5dp top padding moves the avatar slightly below the row's vertical center.
                Box(modifier = Modifier.wrapContentSize().padding(top = 5.dp)) {
                    // The background is drawn in a circle and the clip crops the image to the same
                    // circle. Crop fills the 38dp square. ic_profile_round is passed as the error
                    // painter.
                    StatefulImage(
                        notificationModel.senderImage,
                        "senderImage",
                        Modifier
                            .size(38.dp)
                            .background(AvatarBackgroundColor, CircleShape)
                            .clip(CircleShape),
                        error = painterResource(id = R.drawable.ic_profile_round),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.width(15.dp))
                // The 24dp end padding matches the 24dp leading spacer, so the content is inset
                // equally on both sides.
                Column(modifier = Modifier.padding(end = 24.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives this column all the width the timestamp leaves, so long
                        // body text wraps instead of pushing the time off the row.
                        Column(modifier = Modifier.weight(1f)) {
                            // The extra title appears only for the SHARE action. The match is made
                            // on the value fields, not on the action objects.
                            if (action.value == NotificationCTAAction.SHARE.value) {
                                Text(
                                    text = stringResource(id = R.string.let_friends_and_family_know),
                                    color = TitleTextColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    fontFamily = GFMFont
                                )
                                Spacer(modifier = Modifier.size(4.dp))
                            }
                            // When there is no body, no body text is drawn.
                            notificationModel.body?.let {
                                Text(
                                    text = it,
                                    color = BodyTextColor,
                                    fontSize = 16.sp,
                                    fontFamily = GFMFont,
                                    lineHeight = 24.sp,
                                )
                            }
                        }
                        // A null notifiedAt is passed to StringUtil.timeSince as an empty string.
                        // Whatever it returns is shown unchanged.
                        Text(
                            text = StringUtil.timeSince(notificationModel.notifiedAt ?: ""),
                            modifier = Modifier,
                            color = BodyTextColor,
                            textAlign = TextAlign.Right,
                            lineHeight = 24.sp,
                            style = typography.bodyLarge
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))
                    // The button appears only when the model has a cta.
                    notificationModel.cta?.let {
                        // This check compares the action object itself, not its value. For
                        // CAMPAIGN_SETUP the button label comes from a string resource, and for
                        // any other action it is cta.toString().
                        val buttonText =
                            if (action == NotificationCTAAction.CAMPAIGN_SETUP) stringResource(
                                id = R.string.p2p_donate_now
                            ) else notificationModel.cta.toString()
                        // The button runs the same status update as a tap on the row.
                        NotificationCta(action = action, text = buttonText,
                            notificationModel = notificationModel, onClick = { updateNotificationStatus() })
                    }
                }
            }
            // The divider sits inside the action check, so hidden entries leave no stray divider.
            ListDivider()
        }
    }
}

@Composable
fun EmptyNotifications() {
    // The column fills the screen and centers its children both horizontally and vertically.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The image has a null content description. The 20dp bottom padding lies inside the 154dp
        // size, so the picture is drawn in a 154 by 134dp area.
        Image(
            painterResource(id = R.drawable.ic_no_notifications), null,
            modifier = Modifier
                .size(154.dp)
                .padding(bottom = 20.dp)
        )
        Text(
            stringResource(id = R.string.all_caught_up_text),
            modifier = Modifier.padding(bottom = 8.dp),
            color = TitleTextColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        // The fixed 296dp width wraps the explanation text. No textAlign is set, so the lines
        // start at the left edge of that box.
        Text(
            stringResource(id = R.string.no_recent_notifications_text),
            modifier = Modifier
                .width(296.dp)
                .padding(bottom = 16.dp),
            color = SecondaryTextColor,
            fontSize = 16.sp,
            lineHeight = 21.sp
        )
    }
}
