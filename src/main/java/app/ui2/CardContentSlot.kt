/*
 * Returns a ColumnScope composable lambda that lays out a padded, centered column: a right-aligned
 * tappable icon, a tinted image, a title, a description and a full-width outlined button. Tapping
 * the top icon writes false into the shared isExpanded state and then calls onClick. The button
 * calls onButtonClick and shows toggleButtonLabel. The elements are spaced 4, 16, 16 and 24 dp
 * apart.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.CardButtonBorderColor
import theme.CardDescriptionColor
import theme.CardIconTint
import theme.CardTitleColor
import com.fennotro.dsm.theme.GFMFont


// Card body: close icon, image, title, description and an action button
fun CardContentSlot(
    title: String,
    description: String,
    onButtonClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    isExpanded: MutableState<Boolean>,
    toggleButtonLabel: String
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.wrapContentSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arrangement.End on a full-width row pushes the single icon to the right edge, while the
        // column centers every other element.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // Hides the card, then notifies the caller
            val onClose = remember(onClick) {
                {
                    // This is set before onClick runs, so the caller already sees the collapsed
                    // state when it is notified.
                    isExpanded.value = false
                    onClick()
                }
            }
            // Because indication is null, taps show no ripple, but press interactions are still
            // emitted to the caller's interactionSource, which the caller can observe.
            Icon(
                painter = painterResource(2131231085),
                contentDescription = stringResource(2131951751),
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClose
                )
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The null contentDescription keeps this image out of accessibility announcements, and
        // CardIconTint recolors its painter.
        Icon(
            painter = painterResource(2131231119),
            contentDescription = null,
            tint = CardIconTint
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The title sets centering inside its TextStyle, while the description below passes
        // textAlign as a parameter; both center wrapped lines.
        Text(
            text = title,
            style = TextStyle(
                color = CardTitleColor,
                fontSize = 24.sp,
                fontWeight = FontWeight(500),
                fontFamily = GFMFont,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = CardDescriptionColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = GFMFont
            )
        )
        // This 24 dp gap, the largest in the column, separates the text block from the button.
        Spacer(modifier = Modifier.height(24.dp))
        // The remembered wrapper is keyed on onButtonClick, so the Button gets the same lambda
        // object across recompositions until a different callback is passed.
        val onButtonClicked = remember(onButtonClick) { { onButtonClick() } }
        // The button fills the card width and grows to fit its label, with 16 dp padding on each
        // side and a 1 dp CardButtonBorderColor outline.
        Button(
            onClick = onButtonClicked,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, CardButtonBorderColor),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
        ) {
            // This lambda never reads isExpanded, so the label changes only when the caller passes
            // a new toggleButtonLabel.
            Text(text = toggleButtonLabel)
        }
    }
}
