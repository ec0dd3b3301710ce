/*
 * Runs Stripe OAuth setup inside a WebView and reports the outcome to the calling activity through
 * its result code. onCreate reads the start URL from the intent extras, then setupView attaches
 * the clients and loads that URL together with the stored session id. Navigating to a host
 * containing GFM_URL with CAMPAIGN_READY in the path, or finishing a page on such a host with
 * STRIPE_POSTSETUP in the query, sets RESULT_OK and closes the screen, while back sets
 * RESULT_CANCELED. The activityFinished flag, shared by the page callbacks, stops the loader from
 * being shown or hidden after the post-setup finish.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.payment.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateStripeOauthBinding
import org.koin.android.ext.android.inject

class FundraiserCreateStripeOAuthActivity : BaseActivity<ActivityFundraiserCreateStripeOauthBinding>() {

    companion object {
        const val GFM_URL = "fennotro.com"

        /**
         * Path marker of the return URL once the campaign is ready.
         */
        const val CAMPAIGN_READY = "campaign-is-ready"

        /**
         * Query marker of the Stripe post-setup return URL, checked in onPageFinished().
         */
        const val STRIPE_POSTSETUP = "stripe/postsetup"

    }

    /**
     * Stays null when the extra is missing and is passed as is to loadUrlWithExtraHeaders.
     */
    private var oauthUrl: String? = null
    private var authToken: String = ""
    /**
     * Set to true only in the STRIPE_POSTSETUP branch of onPageFinished, and once true both loader
     * calls are skipped.
     */
    var activityFinished = false
    private val sharedPreferences: SharedPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupView, because setupView loads oauthUrl as soon as the clients are
        // attached.
        checkExtras()
        setupView()
    }

    private fun checkExtras() {
        // A missing bundle or key leaves the defaults in place: null for the URL and "" for the
        // token.
        intent.extras?.let { bundle ->
            bundle.getString("oauth_stripe_url")?.let { url ->
                oauthUrl = url
            }
            bundle.getString("oauth_stripe_auth_token")?.let { token ->
                authToken = token
            }
        }
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, R.drawable.navigation_back_icon)
        showFullLoading()
        vb.stripeOauthWebview.run {
            setCookieManager()
            settings.setSupportMultipleWindows(true)  // ✅ Allow multi windows
            webChromeClient = object : WebChromeClient() {

                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // Open the link of the requested window outside the WebView
                    val hitTestResult = view.hitTestResult
                    // extra holds the link URL under the touch, and when it is null no window is
                    // made and nothing is opened.
                    val targetUrl = hitTestResult.extra ?: return false
                    val oauthIntent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                    try {
                        view.context.startActivity(oauthIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    // Returning false tells the WebView that no new window was created, so the
                    // link shows only in the external app started above.
                    return false
                }
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let { inputUrl ->
                        val uri = Uri.parse(inputUrl)
                        val domain: String = uri.host ?: ""
                        val path: String = uri.path ?: ""

                        if (domain.contains(GFM_URL) && path.contains(CAMPAIGN_READY)) {
                            setResult(Activity.RESULT_OK)
                            finish()
                            return true
                        } else {
                            return false
                        }
                    }
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (!activityFinished) {
                        showFullLoading()
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    url?.let { inputUrl ->
                        val uri = Uri.parse(inputUrl)
                        val domain: String = uri.host ?: ""
                        val queryParams: String = uri.query ?: ""

                        // Here the marker is looked for in the query rather than the path, so a
                        // query like "next=stripe/postsetup" on a matching host ends the flow.
                        if (domain.contains(GFM_URL) && queryParams.contains(STRIPE_POSTSETUP)) {
                            setResult(Activity.RESULT_OK)
                            activityFinished = true
                            finish()
                        }
                    }
                    // The page finish that closes the activity skips hiding the loader.
                    if (!activityFinished) {
                        hideFullLoading()
                    }
                }
            }

            // NOTE: sessionId is a unique GFM user session
            val sessionId = sharedPreferences.getString("session_id", "")
            loadUrlWithExtraHeaders(oauthUrl, sessionId)
        }
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives the cancel
        // code.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
