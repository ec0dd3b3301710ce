/*
 * Shows the profile tab and gives its app bar an uppercase settings action that opens the settings
 * screen for a result. Once the activity is created, a flag on the host MainActivity picks either
 * the profile layout or a signed-out empty state. The empty state offers a login button and a
 * tappable "sign up" span, and each one launches its screen and finishes the host. Results from
 * settings are read from intent extras and tell MainActivity to refresh or switch tabs. Every path
 * casts the host to MainActivity, so the fragment expects to live inside one.
 */
package com.FennoTro.FennoTro.feature.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseFragment
import com.FennoTro.FennoTro.base.extensions.applyColorToText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FragmentProfilePageBinding
import com.FennoTro.FennoTro.feature.profile.setting.view.SettingPageActivity
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import java.util.Locale

open class ProfileFragment : BaseFragment<FragmentProfilePageBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // With no attached activity, the app bar action is left unconfigured.
        activity?.let { activity ->
            vb.appbar.appBarActionText.apply {
                // Uppercasing uses the device's default locale, so the label can differ between
                // locales.
                text = activity.getString(R.string.action_settings).uppercase(Locale.getDefault())
                applyColorToText(
                    activity,
                    R.color.black,
                )
                show()
                setOnClickListener { openSettingPage() }
            }
        }

        // The progress bar is hidden on every view creation, whichever layout is shown later.
        vb.progressBarComponent.progressBar.hide()

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupView()
    }

    private fun setupView() {
        vb {
            // The nullable cast turns a missing activity into false, but a host of any other type
            // would throw a ClassCastException.
            val allowToRedirectToDonations =
                (activity as MainActivity?)?.isFromIntroToBrowseFundraisers == true
            if (allowToRedirectToDonations) {
                profileLayout.hide()
                emptyStateSignInLayout.show()
                setupEmptyState()
            } else {
                emptyStateSignInLayout.hide()
                profileLayout.show()
            }
        }
    }

    private fun setupEmptyState() {
        vb.emptySignedOutUser.apply {
            emptySignedOutUserTitle.text = getString(R.string.signed_out_empty_profile_title)
            emptySignedOutUserDescription.text = getString(R.string.signed_out_empty_profile_description)
            emptySignedOutUserButton.text = getString(R.string.login)
            emptySignedOutUserButton.setOnClickListener {
                (activity as MainActivity?)?.let {
                    // Finishing the host after launching login removes it from the back stack.
                    NavigationService.launchLoginWithAnimation(it)
                    it.finish()
                }
            }
            context?.let { context ->
                emptySignedOutUserTextLink.text = setupSignUpLink(context)
            }
        }
    }

    private fun setupSignUpLink(ctx: Context): SpannableString {
        // Adding space between question from non-account and sign up word
        val noAccountQuestion = getString(R.string.signed_out_empty_no_account_question)
        val link = getString(R.string.sign_up)
        // The single space joins the question and the link, and the span offsets below count on
        // exactly one character between them.
        val spannable = SpannableString("$noAccountQuestion $link")

        val clickableSpanLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as MainActivity?)?.let {
                    NavigationService.launchSignUpWithAnimation(it)
                    it.finish()
                }
            }

            // Drops the default link underline and tints only the link text in the brand green.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(ctx, R.color.gfm_brand_green)
            }
        }

        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        vb.emptySignedOutUser.emptySignedOutUserTextLink.movementMethod = LinkMovementMethod.getInstance()
        // The span starts just past the question and its space. For example, a 10-character
        // question and a 7-character link give a length of 18, so the span covers indices 11 to
        // 17, which is only the link word.
        spannable.setSpan(
            clickableSpanLink,
            noAccountQuestion.length + 1,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are inspected, so cancelled returns from settings change nothing.
        if(resultCode == Activity.RESULT_OK){
            checkDataExtra(requestCode, data)
        }
    }

    private fun openSettingPage() {
        val intent = Intent(context, SettingPageActivity::class.java)
        // This request code is the only one checkDataExtra acts on.
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_SETTINGS)
    }

    private fun checkDataExtra(requestCode: Int, data: Intent?) {
        data?.let {
            if(requestCode == RequestCodes.REQUEST_CODE_SETTINGS){
                // For the manage-fundraisers result, the page is refreshed with false first and
                // then the requested tab is opened.
                if(it.hasExtra("ACTIVITY_RESULT_FUNCTION") && it.getStringExtra(
                        "ACTIVITY_RESULT_FUNCTION") == "ACTIVITY_RESULT_MANAGE_FUNDRAISERS"
                ){
                    (activity as MainActivity).refreshPage(false)
                    redirectToMyFundRaisers(it)
                }
                // This check is independent of the one above, so a single result can cause two
                // refreshes, one with false and one with true.
                if(it.hasExtra("ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE") && it.getBooleanExtra(
                        "ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE", false)){
                    (activity as MainActivity).refreshPage(true)
                }
            }
        } ?: run{
            (activity as MainActivity).refreshPage(true)
        }
    }

    private fun redirectToMyFundRaisers(intent: Intent) {
        // If the open_in_tab extra is absent, the current tab stays selected.
        if (intent.hasExtra("open_in_tab")) {
            val tabIndex =
                intent.getIntExtra("open_in_tab", 0)
            (activity as MainActivity).loadTabIndex(tabIndex)
        }
    }

}
