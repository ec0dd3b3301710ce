package com.fennotro.fundexperience.ui.viewModels

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import com.fennotro.common.di.ResourcesProvider
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import fund.creation.state.ConfirmNonProfitUiState

class ConfirmNonProfitViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val repository: GetDraftCampaignUseCase,
    private val ioDispatcher: CoroutineDispatcher
): ViewModel() {

    val uiState = MutableStateFlow(
        ConfirmNonProfitUiState(true, "", AnnotatedString(""), null)
    )

    val uiStateFlow = uiState.asStateFlow()

    companion object {
         // Wraps the first occurrence of linkText that is not already inside a link
         fun linkFirstOccurrence(input: String, linkText: String, url: String): String {
            // The lookbehind skips a match right after an opening href quote. The lookahead skips
            // any match followed by a closing anchor later on the same line, because '.' does not
            // cross newlines.
            val pattern = Pattern.compile("(?<!<a href=\")${Pattern.quote(linkText)}(?!.*?</a>)")
            // quoteReplacement keeps '$' and '\' in url or linkText literal. Example: "Give to
            // Fund A", "Fund A", "u" becomes "Give to <a href="u">Fund A</a>".
            val linked = pattern.matcher(input).replaceFirst(Matcher.quoteReplacement("<a href=\"$url\">$linkText</a>"))
            return linked
        }
    }

}
