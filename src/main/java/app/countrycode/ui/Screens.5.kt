/*
 * Stateless Jetpack Compose building blocks for a donation screen: an icon row with a title and
 * subtitle, an HTML description clamped to five lines with a fade, a tappable preview of a chosen
 * image, and a paragraph with two tagged links above a bottom button. Each function draws only
 * from its parameters and resources, and no state is shared between them. The only local state is
 * the line count in FundDescription, which the text layout callback writes and the next
 * recomposition reads. ContactTermsLink builds its annotated text during composition and resolves
 * taps by checking which tag covers the tapped character.
 */
package app.countrycode.ui

import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import coil.compose.rememberAsyncImagePainter
import components.PrimaryButton
import theme.GradientEndColor
import theme.GradientStartColor
import theme.PrimaryTextColor
import util.toAnnotatedString
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.typography


/**
 * Lays out a fixed 56dp icon, a 16dp gap and a text column, with a 12dp spacer above so that
 * stacked items stay apart; the title is clipped to one line while the subtitle wraps freely.
 */
@Composable
fun DonationItem(iconRes: Int, title: String, subtitle: String) {
    Column {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(56.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "Donation Item Icon",
                    modifier = Modifier.size(56.dp)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // The weight(1f) gives this column all the width left after the 56dp icon and 16dp
            // gap, so a long title is cut off within that space instead of pushing the icon out of
            // the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    maxLines = 1,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        fontFamily = GFMFont,
                        lineHeight = 24.sp
                    )
                )
                Spacer(modifier = Modifier.height(dimensionResource(2131165547)))
                Text(
                    text = subtitle,
                    style = typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Parses the input string as HTML in compact mode and renders it capped at five lines with an
 * ellipsis, then overlays a gradient fade at the bottom once the layout reports the text has
 * reached that cap.
 */
@Composable
fun FundDescription(fundDescriptionAsPlainText: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(2131165542)),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(2131165549))
        ) {
            // Lines laid out so far; a fade is drawn over the bottom once the text is cut off
            val lineCount = remember { mutableIntStateOf(0) }
            // The HtmlCompat output is converted with toAnnotatedString so that the HTML styling
            // carries over into Compose spans; because maxLines is 5, the lineCount reported in
            // onTextLayout never exceeds 5.
            Text(
                text =
                    HtmlCompat
                        .fromHtml(
                            SpannableStringBuilder(fundDescriptionAsPlainText).toString(),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        .toAnnotatedString(),
                color = PrimaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                onTextLayout = { lineCount.intValue = it.lineCount }
            )
            // The count starts at 0, so the fade only appears after the first layout callback
            // updates the state and triggers recomposition; text that is 3 lines long gets no
            // fade, while text of exactly five lines or longer does.
            if (lineCount.intValue >= 5) {
                // This box is declared after the Text, so it draws on top of it, aligned to the
                // bottom edge of the enclosing Box and 24dp tall.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(Brush.verticalGradient(listOf(GradientStartColor, GradientEndColor)))
                )
            }
        }
    }
}

/**
 * Shows the selected image.
 */
@Composable
fun SelectedImage(imageUri: Uri) {
    // Both values are resolved during composition because stringResource is composable and cannot
    // be called inside the click lambda.
    val context = LocalContext.current
    val message = stringResource(R.string.donation_original_image)
    Box(
        modifier = Modifier
            .width(361.dp)
            .height(218.dp)
            .clickable { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() },
        contentAlignment = Alignment.Center
    ) {
        // Coil loads the URI asynchronously and shows the placeholder until loading finishes;
        // matchParentSize makes the image fill the fixed 361x218dp box without affecting its size,
        // and Fit keeps the image's aspect ratio inside it.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUri,
                placeholder = painterResource(R.drawable.ic_placeholder)
            ),
            contentDescription = "selected image",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Stacks a heading, a paragraph with two tagged links and a bottom button, splitting the column
 * height by the weights 0.2, 0.7 and 0.2.
 */
@Composable
fun ContactTermsLink(onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Each link is wrapped in pushStringAnnotation and pop, so the annotation range covers
        // only the coloured link text; without the pop, everything appended afterwards would also
        // carry the tag.
        val annotatedText = buildAnnotatedString {
            append(stringResource(2131951724))
            append(" ")
            pushStringAnnotation(tag = "contact", annotation = stringResource(2131951722))
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                append(stringResource(2131951723))
            }
            pop()
            append(" ")
            append(stringResource(2131951726))
            append(" ")
            pushStringAnnotation(tag = "termsOfService", annotation = stringResource(2131951727))
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                append(stringResource(2131951728))
            }
            pop()
            append(stringResource(2131951725))
        }
        Text(
            text = stringResource(2131952641),
            modifier = Modifier
                .padding(
                    start = dimensionResource(2131165543),
                    top = dimensionResource(2131165548),
                    end = dimensionResource(2131165543)
                )
                .align(Alignment.CenterHorizontally)
                .wrapContentWidth()
                .weight(0.2f),
            color = PrimaryTextColor,
            fontSize = 28.sp,
            fontWeight = FontWeight(500),
            fontFamily = GFMFont,
            textAlign = TextAlign.Center
        )
        // Querying with start and end both equal to the tap offset returns only the annotations
        // covering that character, so a tap outside either link finds empty lists and does
        // nothing; a hit logs the annotation value under its tag.
        ClickableText(
            text = annotatedText,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(2131165542),
                    vertical = dimensionResource(2131165536)
                )
                .wrapContentHeight()
                .weight(0.7f),
            style = TextStyle(fontSize = 16.sp, fontFamily = GFMFont),
            onClick = { offset ->
                annotatedText.getStringAnnotations(tag = "contact", start = offset, end = offset)
                    .firstOrNull()?.let { Log.d("contact", it.item) }
                annotatedText.getStringAnnotations(tag = "termsOfService", start = offset, end = offset)
                    .firstOrNull()?.let { Log.d("termsOfService", it.item) }
            }
        )
        // Because the row takes a 0.2 weight slice and fills its height, aligning the button to
        // Bottom places it at the bottom edge of the screen area.
        Row(
            modifier = Modifier
                .fillMaxHeight(1f)
                .weight(0.2f)
        ) {
            // The arguments are passed by position, so their order must match PrimaryButton's
            // parameter order; the lambda forwards presses to the caller's onClick.
            PrimaryButton(
                { onClick() },
                Modifier
                    .padding(
                        start = dimensionResource(2131165543),
                        end = dimensionResource(2131165543),
                        bottom = dimensionResource(2131165538)
                    )
                    .align(Alignment.Bottom),
                stringResource(2131951956),
                true,
                PrimaryTextColor
            )
        }
    }
}
