/*
 * Builds, without composing it, a composable lambda that draws a full-width card with 16 dp
 * rounded corners and a CardContainerColor background. The card's body is the ColumnScope lambda
 * from CardContentSlot, which receives all seven arguments unchanged and in order. The body shares
 * the isExpanded state and sets it to false when its top icon is tapped.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.CardContainerColor

// Full-width rounded card holding CardContentSlot
fun ButtonContentSlot(
    title: String,
    description: String,
    onButtonClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    isExpanded: MutableState<Boolean>,
    toggleButtonLabel: String
) = @Composable {
    // CardContentSlot runs each time this lambda runs, so every composition of the card builds a
    // fresh body lambda from the current arguments.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = CardContainerColor),
        content = CardContentSlot(
            title,
            description,
            onButtonClick,
            interactionSource,
            onClick,
            isExpanded,
            toggleButtonLabel
        )
    )
}
