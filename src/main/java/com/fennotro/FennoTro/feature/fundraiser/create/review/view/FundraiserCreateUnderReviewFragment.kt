/*
 * Fills the under-review message with the flow's email, renders its HTML and puts URL spans on its
 * two link texts once the view exists, then enables the forward button. The flow view model comes
 * from the host activity, and the update hook signs the user out.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.review.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.FragmentUnderReviewMessageBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.data.service.StringFormatting
import org.koin.android.viewmodel.ext.android.sharedViewModel

class FundraiserCreateUnderReviewFragment : FundraiserCreateBaseFlowFragment<FragmentUnderReviewMessageBinding>() {

    /**
     * Resolved from the host activity's scope, so this fragment shares flow state with other
     * fragments of that activity.
     */
    private val flowViewModel: FundraiserCreateFlowViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun setupView() {
        vb {
            // Only %1$s is substituted here; the %2$s and %3$s hrefs stay in the raw text so the
            // anchors can still be found by them below.
            val message = getString(R.string.under_review_message).replace("%1\$s", flowViewModel.getEmail())
            // Link texts of the two anchors in the message, matched by their placeholder hrefs
            val contactUsCompany = message.substringAfter("<a href=\"%2\$s\">").substringBefore("</a>")
            val termsOfService = message.substringAfter("<a href=\"%3\$s\">").substringBefore("</a>")
            val spannableString = SpannableString(StringFormatting.formatHtml(message))
            // Start and end come from indexOf on the rendered text, so the span covers the first
            // occurrence of the link text; text of length 10 found at index 40 spans 40 to 50.
            spannableString.setSpan(
                URLSpan(getString(R.string.gfm_contact_us_url)),
                spannableString.indexOf(contactUsCompany),
                spannableString.indexOf(contactUsCompany) + contactUsCompany.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                URLSpan(getString(R.string.gfm_terms_of_service_url)),
                spannableString.indexOf(termsOfService),
                spannableString.indexOf(termsOfService) + termsOfService.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            underReviewMessage.apply {
                // Without LinkMovementMethod, taps on the URL spans would not open their links.
                movementMethod = LinkMovementMethod.getInstance()
                text = spannableString
            }
        }
        enableMoveForwardButton(true)
    }

    override fun updateCampaign() = flowViewModel.signOut()
}
