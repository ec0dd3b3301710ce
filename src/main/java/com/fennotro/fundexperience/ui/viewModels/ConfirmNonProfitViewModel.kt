package com.fennotro.fundexperience.ui.viewModels

import android.util.Patterns
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.domain.utils.CountryCode
import com.fennotro.dsm.theme.FennoTroRed5E
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.fundexperience.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

    /** Loads the draft's nonprofit and the giving-fund disclaimer and footer of the draft's country (US text for others). */
    fun initialize() {
        viewModelScope.launch(ioDispatcher) {
            val draft = repository().first { it !is Resource.Loading }.data
            val country = CountryCode.entries.firstOrNull { it.name == draft?.countryCode?.uppercase() }
            val (terms, path, footer, footerLink) = when (country) {
                CountryCode.CA -> listOf(R.string.pp_disclaimer_ca, "ca", R.string.pp_footer_ca, R.string.pp_footer_link_ca)
                CountryCode.GB -> listOf(R.string.pp_disclaimer_uk, "uk", R.string.pp_footer_uk, R.string.pp_footer_link_uk)
                CountryCode.AU -> listOf(R.string.pp_disclaimer_au, "au", R.string.pp_footer_au, R.string.pp_footer_link_au)
                CountryCode.IE -> listOf(R.string.pp_disclaimer_ireland, "ie", R.string.pp_footer_ireland, R.string.pp_footer_link_ireland)
                else -> listOf(R.string.pp_disclaimer_us, "us", R.string.pp_footer_us, R.string.pp_footer_link_us)
            }
            val policies = "https://www.paypal.com/$path/webapps/mpp/givingfund/policies"
            // Each phrase links its first occurrence, in this order; the fundraising regulations only for the UK.
            var disclaimer = linkFirstOccurrence(resourcesProvider.getString(terms as Int), resourcesProvider.getString(R.string.terms), policies)
            disclaimer = linkFirstOccurrence(disclaimer, resourcesProvider.getString(R.string.terms_of_service), "https://www.donations.example/c/terms")
            disclaimer = linkFirstOccurrence(disclaimer, resourcesProvider.getString(R.string.paypal_service), "$policies/donor-terms-of-service")
            if (country == CountryCode.GB) {
                disclaimer = linkFirstOccurrence(disclaimer, resourcesProvider.getString(R.string.fundraising_regulations), "https://www.fundraisingregulator.org.uk/code")
            }
            disclaimer = linkFirstOccurrence(disclaimer, resourcesProvider.getString(R.string.privacy_policy), "https://www.donations.example/c/privacy")
            val footerText = resourcesProvider.getString(footer as Int)
            val linkText = resourcesProvider.getString(footerLink as Int)
            val start = footerText.indexOf(linkText)
            // The link phrase of the footer is drawn bold and highlighted; without it the footer is plain.
            val styledFooter = buildAnnotatedString {
                if (start == -1) append(footerText) else {
                    append(footerText.substring(0, start))
                    withStyle(SpanStyle(color = FennoTroRed5E, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = GFMFont)) { append(linkText) }
                    append(footerText.substring(start + linkText.length))
                }
            }
            uiState.value = ConfirmNonProfitUiState(false, disclaimer, styledFooter, draft?.charity)
        }
    }

    /** Only web links are followed. */
    fun isUrlValid(url: String) = Patterns.WEB_URL.matcher(url).matches()

    companion object {
         // Wraps the first occurrence of linkText that is not already inside a link
         fun linkFirstOccurrence(input: String, linkText: String, url: String): String {
            // The lookbehind skips a match right after an opening href quote. The lookahead skips
            // a match followed by a closing anchor before any opening anchor on the same line,
            // because '.' does not cross newlines.
            val pattern = Pattern.compile("(?<!<a href=\")${Pattern.quote(linkText)}(?!(?:(?!<a ).)*?</a>)")
            // quoteReplacement keeps '$' and '\' in url or linkText literal. Example: "Give to
            // Fund A", "Fund A", "u" becomes "Give to <a href="u">Fund A</a>".
            return pattern.matcher(input).replaceFirst(Matcher.quoteReplacement("<a href=\"$url\">$linkText</a>"))
        }
    }

}
