/*
 * Builds the confirmation page of the fundraiser creation flow: a title, a legal notice whose link
 * words open policy pages in the browser, and a card with the selected charity's name, location,
 * tax ID and logo. setupView reads the country code from LocaleManager to choose the strings and
 * link targets. It then turns the raw HTML notice into a SpannableString and places a
 * ClickableSpan over each link word. The charity data comes from the flow view model shared with
 * the other steps of the flow. The helpers getLabel and getLabelStartLength both read the
 * descriptionPartOneString field, so it must hold the current locale's text before either is
 * called.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.confirm.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FragmentFundraiserCreateConfirmBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.managers.LocaleManager
import android.text.Html
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.service.StringFormatting
import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel

class FundraiserCreateConfirmFragment : FundraiserCreateBaseFlowFragment<FragmentFundraiserCreateConfirmBinding>() {

    private val localeManager: LocaleManager by inject()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the charity chosen in an earlier
     * step of the flow is visible here.
     */
    val flowViewModel: FundraiserCreateFlowViewModel by sharedViewModel()
    /**
     * Raw HTML with anchor tags, not yet rendered; set in setupView and reassigned per country
     * before the span offsets are recomputed from it.
     */
    private lateinit var descriptionPartOneString: String

    /*
    * page setup
    * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // setupView disables the button first, so this call, made after it, leaves the button
        // enabled once the page is built.
        enableMoveForwardButton(true)
    }

    override fun updateCampaign() {
        // Overrides the base flow hook by only asking the shared view model to continue; this page
        // edits no campaign data.
        flowViewModel.updateContinue()
    }

    private fun setupView() {
        enableMoveForwardButton(false)

        vb.midSessionEnd.formatHtmlText(getString(R.string.story_confirm_mid_session_text_part_two))

        // These defaults are kept for any country other than AU, CA and GB, and also when no
        // context is attached; the else branch below changes only the title.
        var descriptionEin = getString(R.string.fundraiser_organization_descrition_ein_usd)
        var title = getString(R.string.story_confirm_page_title_charity)
        var descriptionPartTwo = getString(R.string.story_confirm_mid_session_text_part_two)

        // Must be assigned before the getLabel and getLabelStartLength calls below, since both
        // read this field rather than a parameter.
        descriptionPartOneString = getString(R.string.story_confirm_mid_session_text_part_one)

        // The hrefs are literal positional placeholders, so each tag is matched as exact text in
        // the unformatted resource string.
        var labelTag = "<a href=\"%1\$s\">"
        var innerLabelUrl = getLabel(labelTag)
        var charityLabelTag = "<a href=\"%2\$s\">"
        var charityInnerLabelUrl = getLabel(charityLabelTag)
        var donorLabelTag = "<a href=\"%3\$s\">"
        var donorInnerLabelUrl = getLabel(donorLabelTag)

        // Clicks open these pages through NavigationService; in this default case the %1, %2 and
        // %3 tags map to the checkout policies, the terms and the donor agreement, in that order.
        var gfmCheckoutDonorsLink = getClickableLink("https://www.paypal.com/us/webapps/mpp/givingfund/policies")
        var gfmTermsOfServiceLink = getClickableLink("https://www.crowdfunding.example/terms")
        var gfmDonorAgreementLink = getClickableLink("https://www.paypal.com/us/webapps/mpp/givingfund/policies/donor-terms-of-service")

        // These positions are indexes into the rendered text, not the raw HTML, because the spans
        // are set on the formatted string.
        var checkoutLabelStartLength = getLabelStartLength(labelTag)
        var termsLabelStartLength = getLabelStartLength(charityLabelTag)
        var donorLabelStartLength = getLabelStartLength(donorLabelTag)

        // The offsets above assume formatHtml removes the anchor tags and keeps all other
        // characters. Any entity, other tag or reordering of the anchors in the resource would
        // shift every span.
        var descriptionPartOneSpannable =
            SpannableString(StringFormatting.formatHtml(descriptionPartOneString))
        // The end is the start plus the length of the link word; SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text later inserted at either edge out of the link.
        descriptionPartOneSpannable.setSpan(
            gfmCheckoutDonorsLink,
            checkoutLabelStartLength,
            checkoutLabelStartLength + innerLabelUrl.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        descriptionPartOneSpannable.setSpan(
            gfmTermsOfServiceLink,
            termsLabelStartLength,
            termsLabelStartLength + charityInnerLabelUrl.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        descriptionPartOneSpannable.setSpan(
            gfmDonorAgreementLink,
            donorLabelStartLength,
            donorLabelStartLength + donorInnerLabelUrl.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without a context, as when the fragment is detached, no country is read and the default
        // strings and spans stay.
        context?.let {
            when (localeManager.getCountryCode(it)) {
                "AU" -> {
                    // Each country branch reloads the raw text first and then rebuilds the labels,
                    // offsets and spans from it, because the earlier values were measured on the
                    // default text.
                    descriptionEin = getString(R.string.fundraiser_organization_descrition_ein_aud)
                    descriptionPartOneString = getString(R.string.story_confirm_mid_session_text_part_one_aud)
                    descriptionPartTwo = getString(R.string.story_confirm_mid_session_text_part_two_aud)
                    labelTag = "<a href=\"%1\$s\">"
                    innerLabelUrl = getLabel(labelTag)
                    charityLabelTag = "<a href=\"%2\$s\">"
                    charityInnerLabelUrl = getLabel(charityLabelTag)
                    donorLabelTag = "<a href=\"%3\$s\">"
                    donorInnerLabelUrl = getLabel(donorLabelTag)
                    // Same three-tag layout as the default, with regional policy pages.
                    gfmCheckoutDonorsLink = getClickableLink("https://www.paypal.com/au/webapps/mpp/givingfund/policies")
                    gfmTermsOfServiceLink = getClickableLink("https://www.crowdfunding.example/terms")
                    gfmDonorAgreementLink = getClickableLink("https://www.paypal.com/au/webapps/mpp/givingfund/policies/donor-terms-of-service")
                    checkoutLabelStartLength = getLabelStartLength(labelTag)
                    termsLabelStartLength = getLabelStartLength(charityLabelTag)
                    donorLabelStartLength = getLabelStartLength(donorLabelTag)
                    descriptionPartOneSpannable =
                        SpannableString(StringFormatting.formatHtml(descriptionPartOneString))
                    descriptionPartOneSpannable.setSpan(
                        gfmCheckoutDonorsLink,
                        checkoutLabelStartLength,
                        checkoutLabelStartLength + innerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descriptionPartOneSpannable.setSpan(
                        gfmTermsOfServiceLink,
                        termsLabelStartLength,
                        termsLabelStartLength + charityInnerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descriptionPartOneSpannable.setSpan(
                        gfmDonorAgreementLink,
                        donorLabelStartLength,
                        donorLabelStartLength + donorInnerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "CA" -> {
                    descriptionEin = getString(R.string.fundraiser_organization_descrition_ein_cad)
                    descriptionPartOneString = getString(R.string.story_confirm_mid_session_text_part_one_cad)
                    descriptionPartTwo = getString(R.string.story_confirm_mid_session_text_part_two_cad)
                    labelTag = "<a href=\"%1\$s\">"
                    innerLabelUrl = getLabel(labelTag)
                    charityLabelTag = "<a href=\"%2\$s\">"
                    charityInnerLabelUrl = getLabel(charityLabelTag)
                    donorLabelTag = "<a href=\"%3\$s\">"
                    donorInnerLabelUrl = getLabel(donorLabelTag)
                    // Same three-tag layout as AU, with the Canadian policy pages.
                    gfmCheckoutDonorsLink = getClickableLink("https://www.paypal.com/ca/webapps/mpp/givingfund/policies")
                    gfmTermsOfServiceLink = getClickableLink("https://www.crowdfunding.example/terms")
                    gfmDonorAgreementLink = getClickableLink("https://www.paypal.com/ca/webapps/mpp/givingfund/policies/donor-terms-of-service")
                    checkoutLabelStartLength = getLabelStartLength(labelTag)
                    termsLabelStartLength = getLabelStartLength(charityLabelTag)
                    donorLabelStartLength = getLabelStartLength(donorLabelTag)
                    descriptionPartOneSpannable =
                        SpannableString(StringFormatting.formatHtml(descriptionPartOneString))
                    descriptionPartOneSpannable.setSpan(
                        gfmCheckoutDonorsLink,
                        checkoutLabelStartLength,
                        checkoutLabelStartLength + innerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descriptionPartOneSpannable.setSpan(
                        gfmTermsOfServiceLink,
                        termsLabelStartLength,
                        termsLabelStartLength + charityInnerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descriptionPartOneSpannable.setSpan(
                        gfmDonorAgreementLink,
                        donorLabelStartLength,
                        donorLabelStartLength + donorInnerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "GB" -> {
                    descriptionEin = getString(R.string.fundraiser_organization_descrition_ein_gbp)
                    descriptionPartOneString = getString(R.string.story_confirm_mid_session_text_part_one_gbp)
                    descriptionPartTwo = getString(R.string.story_confirm_mid_session_text_part_two_gbp)
                    labelTag = "<a href=\"%1\$s\">"
                    innerLabelUrl = getLabel(labelTag)
                    charityLabelTag = "<a href=\"%2\$s\">"
                    charityInnerLabelUrl = getLabel(charityLabelTag)
                    donorLabelTag = "<a href=\"%3\$s\">"
                    donorInnerLabelUrl = getLabel(donorLabelTag)

                    // Only the GB text has a fourth anchor; getLabelStartLength's else case
                    // handles it by subtracting three opening and three closing tags.
                    val fundraisingLabelTag = "<a href=\"%4\$s\">"
                    val fundraisingInnerLabelUrl = getLabel(fundraisingLabelTag)

                    // In GB the mapping differs from the other branches: %2 opens the regulator
                    // code, %3 the terms and %4 the policies page.
                    gfmCheckoutDonorsLink = getClickableLink("https://www.paypal.com/uk/webapps/mpp/givingfund/policies")
                    gfmTermsOfServiceLink = getClickableLink("https://www.fundraisingregulator.org.uk/code")
                    gfmDonorAgreementLink = getClickableLink("https://www.crowdfunding.example/terms")

                    val fundraisingTermsLink = getClickableLink("https://www.paypal.com/uk/webapps/mpp/givingfund/policies")
                    checkoutLabelStartLength = getLabelStartLength(labelTag)
                    termsLabelStartLength = getLabelStartLength(charityLabelTag)
                    donorLabelStartLength = getLabelStartLength(donorLabelTag)

                    val fundraisingTermsLabelStartLength = getLabelStartLength(fundraisingLabelTag)

                    descriptionPartOneSpannable =
                        SpannableString(StringFormatting.formatHtml(descriptionPartOneString))

                    descriptionPartOneSpannable.setSpan(
                        gfmCheckoutDonorsLink,
                        checkoutLabelStartLength,
                        checkoutLabelStartLength + innerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descriptionPartOneSpannable.setSpan(
                        gfmTermsOfServiceLink,
                        termsLabelStartLength,
                        termsLabelStartLength + charityInnerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    descriptionPartOneSpannable.setSpan(
                        gfmDonorAgreementLink,
                        donorLabelStartLength,
                        donorLabelStartLength + donorInnerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    descriptionPartOneSpannable.setSpan(
                        fundraisingTermsLink,
                        fundraisingTermsLabelStartLength,
                        fundraisingTermsLabelStartLength + fundraisingInnerLabelUrl.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                else -> {
                    // The generic title is used here, while the default, AU, CA and GB cases use
                    // the charity title.
                    title = getString(R.string.story_confirm_page_title)
                }
            }
        }

        vb {
            confirmPageTitle.text = title
            midSessionText.text = descriptionPartOneSpannable
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
            // the links would not respond.
            midSessionText.movementMethod = LinkMovementMethod.getInstance()
            // Part two is rendered as plain HTML; it gets no custom spans, so any links in it
            // follow the platform's default handling.
            midSessionEnd.text = Html.fromHtml(descriptionPartTwo, Html.FROM_HTML_MODE_LEGACY)

            var name: String?

            flowViewModel.charityModel.value?.let {
                name = it.name
                organizationTitleDetail.text = name
                // The description line is hidden only when there is neither an address nor a
                // non-blank EIN; an EIN with no address still shows it.
                if (it.address == null && it.ein.isBlank()) {
                    organizationDescriptionDetail.hide()
                } else {
                    organizationDescriptionDetail.show()
                    organizationDescriptionDetail.text =
                        if (it.address?.state.isNullOrEmpty()) {
                            getString(
                                R.string.fundraiser_organization_descrition_no_state_format,
                                it.address?.city.orEmpty(),
                                descriptionEin,
                                it.ein
                            )
                        } else {
                            getString(
                                R.string.fundraiser_organization_descrition_format,
                                it.address?.city,
                                it.address?.state,
                                descriptionEin,
                                it.ein
                            )
                        }
                }
                // A blank URL skips Glide and shows the default icon; a failed load falls back to
                // the same icon through error().
                if (it.logoUrl.isBlank()) {
                    organizationImageDetail.setImageResource(R.drawable.ic_charity)
                } else {
                    // Glide.with(fragment) ties the request to this fragment's lifecycle, so it is
                    // dropped when the fragment goes away.
                    Glide.with(this@FundraiserCreateConfirmFragment)
                        .load(it.logoUrl)
                        .error(R.drawable.ic_charity)
                        .into(organizationImageDetail)
                }
            }
        }
    }

    /**
     * The URL is captured by the returned object. The context is read from the view binding at
     * click time, not when the span is created.
     */
    private fun getClickableLink(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationService.launchBrowserWithUrl(vb.root.context, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Applied to every link span, so all links share the underline and colour whatever
                // the TextView's own text style.
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(vb.root.context, R.color.gfm_green)
            }
        }
    }

    /**
     * Gives the visible link word between the given opening tag and the next closing tag. If the
     * tag is absent, substringAfter returns the whole string, so the result is everything before
     * the first closing tag.
     */
    private fun getLabel(stringTag: String) =
        descriptionPartOneString.substringAfter(stringTag).substringBefore("</a>")

    // Skips the preceding opening tags (15 chars each) and closing tags (4 chars each) that the HTML rendering removes
    private fun getLabelStartLength(stringTag: String) =
        when (stringTag) {
            "<a href=\"%1\$s\">" -> descriptionPartOneString.split(stringTag)[0].length
            "<a href=\"%2\$s\">" -> descriptionPartOneString.split("<a href=\"%2\$s\">")[0].length - 15 - 4
            "<a href=\"%3\$s\">" -> descriptionPartOneString.split("<a href=\"%3\$s\">")[0].length - 15 - 15 - 8
            else -> descriptionPartOneString.split("<a href=\"%4\$s\">")[0].length - 15 - 15 - 15 - 12
        }
}
