/*
 * Turns one draft-load result into the confirm-nonprofit screen state. It reads the draft's
 * country, picks a country-specific disclaimer and policy addresses, passes the disclaimer through
 * a chain of linkFirstOccurrence calls, and builds a footer whose link phrase is styled. All of
 * this runs inside viewModel.uiState.update, so the screen state is replaced in one step.
 * Countries other than CA, UK, AU and IREL get the US texts and addresses.
 */
package app.fundraiser2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.entity.DraftCampaignEntity
import com.fennotro.common.Resource
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import country.CountryCode
import fund.creation.state.ConfirmNonProfitUiState
import kotlinx.coroutines.flow.update
import theme.TypographyTheme
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroRed5E


/**
 * ConfirmNonProfitLoadCoroutine calls this once for each draft emission. result.data is expected
 * to be a DraftCampaignEntity or null.
 */
@Suppress("NAME_SHADOWING")
internal suspend fun ConfirmNonProfitLegalTextCoroutine(
    result: Resource<*>,
    viewModel: ConfirmNonProfitViewModel
) {
    // A null data value gives a null draft and therefore a null charity below. Non-null data of
    // any other type throws ClassCastException here.
    val draftEntity = result.data as DraftCampaignEntity?
    val resourceProvider = viewModel.resourceProvider

    // MutableStateFlow.update may rerun this lambda if another writer changes the value meanwhile.
    // The lambda never reads prev and builds the new state from scratch.
    viewModel.uiState.update { prev ->

        val country = CountryCode.parseCountry(draftEntity?.countryCode ?: "")
        // Chooses the disclaimer body by country. Any country not matched here, US included, falls
        // to the US string.
        val termsText = when (country) {
            CountryCode.CA -> resourceProvider.getString(R.string.pp_disclaimer_ca)
            CountryCode.UK -> resourceProvider.getString(R.string.pp_disclaimer_uk)
            CountryCode.AU -> resourceProvider.getString(R.string.pp_disclaimer_au)
            CountryCode.IREL -> resourceProvider.getString(R.string.pp_disclaimer_ireland)
            else -> resourceProvider.getString(R.string.pp_disclaimer_us)
        }
        // Address that the R.string.terms phrase is linked to, chosen with the same country
        // mapping.
        val termsUrl = when (country) {
            CountryCode.CA -> "https://www.paypal.com/ca/webapps/mpp/givingfund/policies"
            CountryCode.UK -> "https://www.paypal.com/uk/webapps/mpp/givingfund/policies"
            CountryCode.AU -> "https://www.paypal.com/au/webapps/mpp/givingfund/policies"
            CountryCode.IREL -> "https://www.paypal.com/ie/webapps/mpp/givingfund/policies"
            else -> "https://www.paypal.com/us/webapps/mpp/givingfund/policies"
        }
        // Each linkFirstOccurrence call receives the previous call's output, so the links are
        // applied one after another onto a single text.
        val disclaimer =
            ConfirmNonProfitViewModel.linkFirstOccurrence(
                termsText,
                resourceProvider.getString(R.string.terms),
                termsUrl
            )
        val disclaimerWithTerms =
            ConfirmNonProfitViewModel.linkFirstOccurrence(
                disclaimer,
                resourceProvider.getString(R.string.terms_of_service),
                "https://www.donations.example/c/terms"
            )
        // Donor terms address for the R.string.paypal_service phrase.
        val paypalServiceUrl = when (country) {
            CountryCode.CA -> "https://www.paypal.com/ca/webapps/mpp/givingfund/policies/donor-terms-of-service"
            CountryCode.UK -> "https://www.paypal.com/uk/webapps/mpp/givingfund/policies"
            CountryCode.AU -> "https://www.paypal.com/au/webapps/mpp/givingfund/policies/donor-terms-of-service"
            CountryCode.IREL -> "https://www.paypal.com/ie/webapps/mpp/givingfund/donortermsofservice"
            else -> "https://www.paypal.com/us/webapps/mpp/givingfund/policies/donor-terms-of-service"
        }
        val disclaimer2 =
            ConfirmNonProfitViewModel.linkFirstOccurrence(
                disclaimerWithTerms,
                resourceProvider.getString(R.string.paypal_service),
                paypalServiceUrl
            )
        // Only UK disclaimers get the fundraising-regulations link. Every other country passes
        // disclaimer2 through unchanged.
        val disclaimer3 = if (country == CountryCode.UK) {
            ConfirmNonProfitViewModel.linkFirstOccurrence(
                disclaimer2, resourceProvider.getString(R.string.fundraising_regulations),
                "https://www.fundraisingregulator.org.uk/code"
            )
        } else disclaimer2
        val finalDisclaimer = ConfirmNonProfitViewModel.linkFirstOccurrence(
            disclaimer3,
            resourceProvider.getString(R.string.privacy_policy), "https://www.donations.example/c/privacy"
        )

        // The footer text and its link phrase use parallel country mappings, so the phrase is
        // searched for in the footer of the same country.
        val footerText = when (country) {
            CountryCode.CA -> resourceProvider.getString(R.string.pp_footer_ca)
            CountryCode.UK -> resourceProvider.getString(R.string.pp_footer_uk)
            CountryCode.AU -> resourceProvider.getString(R.string.pp_footer_au)
            CountryCode.US -> resourceProvider.getString(R.string.pp_footer_us)
            CountryCode.IREL -> resourceProvider.getString(R.string.pp_footer_ireland)
            else -> resourceProvider.getString(R.string.pp_footer_us)
        }

        val footerLinkText = when (country) {
            CountryCode.CA -> resourceProvider.getString(R.string.pp_footer_link_ca)
            CountryCode.UK -> resourceProvider.getString(R.string.pp_footer_link_uk)
            CountryCode.AU -> resourceProvider.getString(R.string.pp_footer_link_au)
            CountryCode.US -> resourceProvider.getString(R.string.pp_footer_link_us)
            CountryCode.IREL -> resourceProvider.getString(R.string.pp_footer_link_ireland)
            else -> resourceProvider.getString(R.string.pp_footer_link_us)
        }

        // Only isLoading, disclaimerText, footerText and charity are set here. Any other field
        // takes whatever the constructor supplies, not its previous value.
        ConfirmNonProfitUiState(
            isLoading = false,
            disclaimerText = finalDisclaimer,
            footerText = AnnotatedString.Builder().apply {
                try {
                    // Example: footer "Read our terms here" with link "terms" gives startAt 9.
                    // "Read our " is appended first, then the styled "terms", then the rest.
                    val startAt = footerText.indexOf(footerLinkText)
                    // When there is no match, the whole footer is appended unstyled.
                    if (startAt != -1) {
                        append(footerText.substring(0, startAt))
                        // The link part of the footer is drawn bold and highlighted
                        withStyle(
                            SpanStyle(
                                color = FennoTroRed5E,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = GFMFont
                            )
                        ) {
                            append(footerLinkText)
                        }
                        // The suffix starts right after the phrase: 9 + 5 = 14, which leaves "
                        // here".
                        append(footerText.substring(startAt + footerLinkText.length))
                    } else append(footerText)
                } catch (e: Exception) {
                    // Any exception while building also appends the full footer text unstyled.
                    append(footerText)
                }
            }.toAnnotatedString(),
            charity = draftEntity?.toCharity()
        )
    }
}
