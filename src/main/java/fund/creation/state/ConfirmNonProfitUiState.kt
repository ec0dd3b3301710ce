package fund.creation.state

import com.fennotro.model.Charity
import androidx.compose.ui.text.AnnotatedString

/**
 * footerText is AnnotatedString while contentText is a plain String; selectedCharity may be null.
 */
data class ConfirmNonProfitUiState(
    val isLoading: Boolean,
    val contentText: String,
    val footerText: AnnotatedString,
    val selectedCharity: Charity?
)
