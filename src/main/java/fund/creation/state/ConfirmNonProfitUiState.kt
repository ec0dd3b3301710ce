package fund.creation.state

import com.fennotro.model.Charity
import text.AnnotatedText

/**
 * footerText is AnnotatedText while contentText is a plain String; selectedCharity may be null.
 */
data class ConfirmNonProfitUiState(
    val isLoading: Boolean,
    val contentText: String,
    val footerText: AnnotatedText,
    val selectedCharity: Charity?
)
