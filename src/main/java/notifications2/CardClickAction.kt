package notifications2

import androidx.compose.runtime.MutableState
import com.braze.models.cards.Card

// Marks the card as clicked, logs the click with Braze and runs the click callback.
class CardClickAction(
    val card: Card,
    val onClick: () -> Any,
    val clicked: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // kind is ignored; every value runs the same three steps.
        when (kind) {
            else -> {
                clicked.value = true
                card.logClick()
                onClick()
            }
        }
    }
}
