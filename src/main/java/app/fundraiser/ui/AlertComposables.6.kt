/*
 * Compose UI for a fundraiser screen, plus one JSON helper. One composable grows a white circle
 * over 1.5 seconds and then calls back. Another draws a tappable banner whose colours follow alert
 * severity, or draws nothing. A third shows a circular profile photo with an edit badge. The
 * helper turns a JSONObject into nested Kotlin collections. The composables share no state and run
 * only from their parameters and their own remembered or animated values.
 */
package app.fundraiser.ui

import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.data.model.AlertSeverity
import com.fennotro.data.model.DashboardAlertData
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.AppFonts
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroAlert
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroRed4a


@Composable
fun AnimatedProgressBar(
    isVisible: Boolean,
    onAnimationEnd: () -> Unit
) {
    // Density turns fixed dp sizes into pixels, so the circle keeps the same physical size on
    // screens of any density.
    val density = LocalDensity.current

    val screenWidthPx = with(density) { 100.dp.toPx() }
    val screenHeightPx = with(density) { 100.dp.toPx() }

    // Both inputs are 100.dp, so the result is ten times that in pixels. At density 2.0 each input
    // is 200px and maxSizePx is 2000px.
    val maxSizePx = screenWidthPx.coerceAtLeast(screenHeightPx) * 10f

    // The value runs from 0 to 1 over 1500 ms when isVisible becomes true, and back to 0 when it
    // becomes false. It scales the circle's radius.
    val animationProgress = animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 1500)
    )

    // Keyed on isVisible, so the timer restarts on every change. The 1500 ms delay matches the
    // tween, so onAnimationEnd runs once the circle is fully grown. If isVisible turns false
    // before then, the effect is cancelled and the callback is skipped.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            delay(1500)
            onAnimationEnd()
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // While visible, the canvas is maxSizePx converted back to dp, which is 1000.dp. Otherwise
        // it is 64.dp.
        Canvas(
            modifier = Modifier.size(if (isVisible) with(density) { maxSizePx.toDp() } else 64.dp)
        ) {
            // The radius is half of maxSizePx times progress. At density 2.0 and progress 0.5 that
            // gives 500px, reaching 1000px at the end.
            drawCircle(
                color = Color.White,
                radius = maxSizePx / 2 * animationProgress.value
            )
        }
    }
}

@Composable
fun DashboardAlert(
    modifier: Modifier = Modifier,
    dashboardAlertData: DashboardAlertData?,
    onAlertClicked: () -> Unit
) {
    // Nothing is drawn when the data is missing or the message is null or blank. A title alone
    // never shows the banner.
    if (dashboardAlertData == null || dashboardAlertData.message.isNullOrBlank()) return

    // Padding is applied first, so both the click area and the background drawn after it sit
    // inside the horizontal margin.
    val alertModifier = modifier
        .padding(horizontal = dimensionResource(id = 2131165542))
        .clickable { onAlertClicked() }

    // ERROR and a missing severity use the alert colour. INFO, WARNING and SUCCESS share the
    // neutral background.
    val containerColor = when (dashboardAlertData.severity) {
        null -> FennoTroAlert
        AlertSeverity.INFO -> FennoTroNeutralWhiteF1
        AlertSeverity.WARNING -> FennoTroNeutralWhiteF1
        AlertSeverity.ERROR -> FennoTroAlert
        AlertSeverity.SUCCESS -> FennoTroNeutralWhiteF1
        else -> FennoTroAlert
    }

    Row(
        alertModifier
            .background(
                color = containerColor,
                shape = RoundedCornerShape(dimensionResource(id = 2131165541))
            )
    ) {
        // weight(1f) lets the column fill all of the row's width.
        Column(modifier = Modifier.weight(1f)) {
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165542)))

            // Title row (optional)
            if (!dashboardAlertData.title.isNullOrBlank()) {
                Text(
                    text = dashboardAlertData.title as String,
                    modifier = Modifier.padding(horizontal = dimensionResource(id = 2131165548)),
                    style = TextStyle(
                        color = when (dashboardAlertData.severity) {
                            // Title colour follows severity: red for ERROR or no severity, black
                            // for INFO and WARNING, green for SUCCESS.
                            null -> FennoTroRed4a
                            AlertSeverity.INFO -> FennoTroBlack
                            AlertSeverity.WARNING -> FennoTroBlack
                            AlertSeverity.ERROR -> FennoTroRed4a
                            AlertSeverity.SUCCESS -> FennoTroGreen
                            else -> FennoTroRed4a
                        },
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = GFMFont,
                        lineHeight = 24.sp
                    )
                )
            }

            // Message row (required)
            val message = buildAnnotatedString {
                // The elvis only satisfies the nullable type, since the early return already
                // guarantees a non-blank message.
                append(dashboardAlertData.message ?: "")
                if (!dashboardAlertData.ctaMessage.isNullOrBlank()) {
                    append(" ")
                    // Only the call-to-action text after the space is underlined. pop ends the
                    // underline so the style stack stays balanced.
                    pushStyle(
                        SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    append(dashboardAlertData.ctaMessage ?: "")
                    pop()
                }
            }

            // The message text is black for every severity.
            Text(
                text = message,
                modifier = Modifier.padding(horizontal = dimensionResource(id = 2131165548)),
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = GFMFont,
                    lineHeight = 24.sp
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165542)))
        }
    }
}

@Composable
fun ProfilePhotoEditor(
    profilePhoto: String?,
    onProfilePhotoClick: () -> Unit,
    hide: Boolean,
    selectedProfilePhoto: Uri?,
) {

    // hide overrides everything else. Otherwise a non-empty selected Uri takes priority over the
    // saved profilePhoto. For example, with hide false and selectedProfilePhoto null, profilePhoto
    // is used.
    val imageUri = if (hide) "" else if (selectedProfilePhoto == null || selectedProfilePhoto.toString().isEmpty()) profilePhoto else selectedProfilePhoto.toString()

    // Remembered, so the flag survives recomposition. It switches the image to ContentScale.None
    // while the placeholder shows, and back to Crop after a successful load.
    val isLoading = remember { mutableStateOf(false) }

    Box(
        Modifier
            .wrapContentSize()
            .clickable { onProfilePhotoClick() }
    ) {
        // The circle is 64.dp. The border is drawn before the clip and background, and the
        // background fills behind the loaded image.
        StatefulContent(
            value = imageUri,
            contentDescription = "profile picture",
            modifier = Modifier
                .size(64.dp)
                .border(1.dp, FennoTroNeutral4, CircleShape)
                .clip(CircleShape)
                .background(color = FennoTroNeutralWhiteF1, shape = CircleShape),
            placeholder = painterResource(R.drawable.logo),
            contentScale = if (isLoading.value) ContentScale.None else ContentScale.Crop,
            errorPainter = painterResource(R.drawable.error),
            onPlaceholder = { isLoading.value = true; ColorPainter(color = Color.Transparent) },
            onSuccess = { isLoading.value = false }
        )

        // Declared after the photo in the same Box, so the edit badge draws on top, aligned to the
        // photo's bottom-right corner.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .wrapContentSize()
                .background(color = FennoTroNeutralWhiteF1, shape = CircleShape)
                .border(2.dp, FennoTroNeutral4, CircleShape)
                .clip(CircleShape),
        )
        {
            Image(
                painter = painterResource(R.drawable.pencil_circle_outline_icon),
                contentDescription = "edit profile icon",
                modifier = Modifier
                    .size(26.dp)
                    .padding(4.dp)
            )
        }
    }
}

@Throws(JSONException::class)
fun JSONObject.jsonObjectToMap(): Map<String, Any> {
    // A LinkedHashMap keeps entries in the order the key iterator yields them.
    val map: MutableMap<String, Any> = LinkedHashMap()
    val keys: Iterator<String> = keys()
    // Iterate JSONObject Key by value by using while loop
    while (keys.hasNext()) {
        val key = keys.next()
        // get cannot miss here because every key comes from the object itself. A JSON null comes
        // back as JSONObject.NULL and is stored unchanged.
        var value = get(key)
        // Nested objects are converted recursively and arrays are passed to toList. Every other
        // value is kept exactly as get returned it.
        if (value is JSONObject) {
            value = (value as JSONObject).jsonObjectToMap()
        } else if (value is JSONArray) {
            value = toList(value as JSONArray)
        }
        map[key] = value
    }

    // toMap returns a new map, typed as read-only Map, that keeps the insertion order.
    return map.toMap()
}
