package com.fennotro.fundexperience.ui.viewModels

import O0.e_2
import androidx.lifecycle.ViewModel
import com.fennotro.common.di.ResourcesProvider
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import repositories.FundraiserRepository
import fund.creation.state.ConfirmNonProfitUiState

class ConfirmNonProfitViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val repository: FundraiserRepository,
    private val ioDispatcher: CoroutineDispatcher
): ViewModel() {

    private val uiState = MutableStateFlow(
        ConfirmNonProfitUiState(true, "", e_2(""), null)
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
