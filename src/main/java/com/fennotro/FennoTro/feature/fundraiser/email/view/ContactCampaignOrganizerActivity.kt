/*
 * Lets a user write a message to a fundraiser's organizer and send it after a reCAPTCHA check.
 * onCreate reads the intent extras into the organizer, fund URL and fund id fields, then setupView
 * wires the views. One shared text watcher on the name, email and message fields re-checks after
 * every edit whether the send button may be enabled. Tapping send logs an event and runs the
 * captcha; the view model sends the message with the captcha token only when the captcha succeeds
 * and the fund URL is non-null. getExtra must run before setupView, because the byline and the
 * send handler read the fields it fills.
 */
package com.FennoTro.FennoTro.feature.fundraiser.email.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.FundraiserToolbar
import com.FennoTro.FennoTro.databinding.ActivityContactCampaignOrganizerBinding
import com.FennoTro.FennoTro.feature.fundraiser.email.viewmodel.ContactCampaignOrganizerViewModel
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.StringFormatting
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ContactCampaignOrganizerActivity : BaseActivity<ActivityContactCampaignOrganizerBinding>() {

    companion object {
        /**
         * Used by scrollingCalculus: half the scroll view's bottom plus the percentage below.
         */
        const val LAYOUT_SIZE_SCROLL = 2
        const val LAYOUT_SIZE_SCROLL_PERCENT = .10
    }

    private val viewModel: ContactCampaignOrganizerViewModel by viewModel()
    /**
     * Koin resolves this lazily, passing this activity as the construction parameter.
     */
    val recaptchaManager: RecaptchaManager by inject { parametersOf(this) }

    private var fundUrl: String? = null
    private var fundId: Int? = null
    private var organizer: TeamMembersModel? = null

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtra()
        setupView()
    }

    fun setupView() {
        vb {
            val activity = this@ContactCampaignOrganizerActivity
            setupToolbar(this.contactToolbar.toolbar)
            this@ContactCampaignOrganizerActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            with(this.contactToolbar) {
                setBackClick { onBackPressed() }
                // The title is left empty, and the back button uses the TO_X animation.
                updateTitle("", animation = FundraiserToolbar.AnimationButtonBack.TO_X)
            }

            contactName.addTextChangedListener(textWatcher)
            contactEmail.addTextChangedListener(textWatcher)
            contactMessage.addTextChangedListener(textWatcher)

            // The email error shows only when the field loses focus holding non-empty text that
            // fails verifyEmail; it is hidden while typing and when the field is empty.
            contactEmail.setOnFocusChangeListener { _, hasFocus ->
                when {
                    hasFocus -> contactError.hide()
                    contactEmail.text.toString().isNotEmpty() -> {
                        when {
                            !activity.verifyEmail(contactEmail.text.toString()) -> contactError.show()
                            else -> contactError.hide()
                        }
                    }
                    else -> {
                        contactError.hide()
                    }
                }
            }

            contactMessage.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activity.messageScrollHandle()
                }
            }
            // getExtra always assigns a model, so after that call the byline is set up, possibly
            // with null or empty names when extras are absent.
            organizer?.let {
                contactByline.setup(it)
            } ?: contactByline.hide()

            // The privacy policy and terms URLs fill the label's format placeholders before the
            // HTML is turned into spans.
            contactInfo.text = StringFormatting.formatHtmlSpan(
                getString(R.string.contact_organizer_info_label).format(
                    getString(R.string.default_privacy_policy_url),
                    getString(R.string.default_tos_display_url)
                )
            )
            // Without this movement method, links inside the spans would not respond to taps.
            contactInfo.movementMethod = LinkMovementMethod.getInstance()

            // The button stays disabled until enableSendMessage finds all three fields valid.
            contactSendMessage.disable()
            contactSendMessage.setOnClickListener {
                activity.viewModel.eventLog("native_campaign_byLineView_sendMessage_clicked",
                    mutableMapOf<String, Any?>().apply { put("campaign_id", fundId ?: 0) })
                activity.recaptcha()
            }
        }
    }

    fun recaptcha() {
        // Runs with the "other" action; on failure it logs the exception and shows a captcha error
        // toast, and a send failure reported by the view model shows a network error toast.
        recaptchaManager.run(
            getString(R.string.captcha_api_key),
            "other",
            { result ->
                fundUrl?.let { fundUrl ->
                    viewModel.sendMessage(
                        fundUrl,
                        vb.contactName.text.toString(),
                        vb.contactMessage.text.toString(),
                        vb.contactEmail.text.toString(),
                        result.tokenResult
                    ) { showToast(R.string.generic_network_error) }
                }
            },
            { exception ->
                Timber.e(exception)
                showToast(R.string.auth_captcha_generic_error)
            }
        )
    }

    /**
     * Any non-empty name or message passes, including whitespace only.
     */
    fun enableSendMessage() {
        vb {
            when {
                verifyEmail(contactEmail.text.toString()) &&
                        contactName.text.toString().isNotEmpty() &&
                        contactMessage.text.toString().isNotEmpty() -> contactSendMessage.enable()
                else -> contactSendMessage.disable()
            }
        }
    }

    private fun messageScrollHandle() {
        vb {
            val activity = this@ContactCampaignOrganizerActivity
            // The offset is read after a 380 ms delay plus one more posted frame, so it uses the
            // scroll view's bottom as laid out then, not at focus time.
            contactScroll.postDelayed({
                contactScroll.post {
                    val offset = activity.scrollingCalculus()
                    contactScroll.smoothScrollTo(contactScroll.verticalScrollbarPosition, offset)
                }
            }, 380)
        }
    }

    /**
     * Example: bottom 1000 gives 1000 / 2 + (1000 * 0.10) = 500 + 100 = 600.
     */
    fun scrollingCalculus(): Int {
        return (vb.contactScroll.bottom / LAYOUT_SIZE_SCROLL) + (vb.contactScroll.bottom * LAYOUT_SIZE_SCROLL_PERCENT).toInt()
    }

    /**
     * When extras are absent, every field becomes null; the "" and 0 defaults apply only to
     * missing keys.
     */
    fun getExtra() {
        organizer = TeamMembersModel().apply {
            first_name = intent.extras?.getString("first_name", "")
            last_name = intent.extras?.getString("last_name", "")
            profile_url = intent.extras?.getString("profile_url", "")
        }
        fundUrl = intent.extras?.getString("fund_url", "")
        fundId = intent.extras?.getInt("extra_fund_id", 0)
    }

    fun verifyEmail(email: String): Boolean {
        // Requires the whole string to match the Android email pattern, so an empty string fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Initialized when the activity is constructed, so it is ready before onCreate calls
     * setupView, even though it is declared below.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            enableSendMessage()
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            Timber.d("beforeTextChanged")
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Timber.d("onTextChanged")
        }
    }
}
