/*
 * Shows the fundraiser being created as a web page in a WebView. onViewCreated builds a URL from
 * the current fund, opens a progress dialog, configures and loads the WebView, then attaches a
 * touch logger. A WebChromeClient closes the dialog at full progress. A WebViewClient counts HTTP
 * errors in attemptsToOpenUrl and reloads the page once. Both clients clear the host activity's
 * isLoadingOfflineCampaignFinishPhase flag.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.preview.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.GFMProgressDialog
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.databinding.FragmentFundraiserCreateWebViewPreviewBinding
import com.FennoTro.data.database.realms.FundModel

import org.koin.android.viewmodel.ext.android.sharedViewModel

/*
 This is designated to show the fundraiser create preview page in a webview.
 */
class FundraiserCreateWebViewPreviewFragment : FundraiserCreateBaseFlowFragment<FragmentFundraiserCreateWebViewPreviewBinding>() {

    /**
     * sharedViewModel gives this fragment the same view model instance as its host activity.
     */
    private val flowViewModel: FundraiserCreateFlowViewModel by sharedViewModel()
    /**
     * Counts the first load plus HTTP errors; each setupView call resets it to 0.
     */
    var attemptsToOpenUrl: Int = 0

    private companion object {
        /**
         * When the count equals this value, the next HTTP error triggers the single reload.
         */
        @Deprecated("nonNedded")
        const val NUMBER_ATTEMPT_LOAD_URL: Int = 2
        /**
         * WebView progress runs from 0 to 100, so 100 marks a finished load.
         */
        @Deprecated("nonNeeded")
        const val LOADING_URL_COMPLETE: Int = 100
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        initiateListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another page view.
        flowViewModel.logPreviewPagePageView()
    }

    override fun updateCampaign() {
        flowViewModel.updateContinue()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupView() {
        attemptsToOpenUrl = 0
        enableMoveForwardButton(true)
        val currentFund: FundModel? = flowViewModel.getCurrentFund()
        val urlToLoad: String = getString(R.string.preview_display_url, currentFund?.getUrl())
        // Null when the fragment has no context; the safe call later then skips the dismiss.
        val progressDialog: GFMProgressDialog? = context?.let {
            GFMProgressDialog.show(it, null, null, false, false, true) {
                goBack()
            }
        }

        vb.fundraiserPreviewWebview.apply {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // LOAD_NO_CACHE ignores cached copies and loads from the network.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, progress: Int) {
                    super.onProgressChanged(view, progress)
                    if (progress == LOADING_URL_COMPLETE) {
                        progressDialog?.dismiss()
                        (activity as? FundraiserCreateFlowActivity)?.isLoadingOfflineCampaignFinishPhase = false
                    }
                }
            }
            webViewClient = object : WebViewClient() {
                // Trace: the first load sets the count to 1, the first error raises it to 2, and
                // the second error equals the threshold, so the URL reloads and the count becomes
                // 3. Later errors change nothing. WebView also reports errors for subresources, so
                // one page can trigger the reload.
                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?,
                                                 errorResponse: WebResourceResponse?) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    if (attemptsToOpenUrl < NUMBER_ATTEMPT_LOAD_URL) {
                        attemptsToOpenUrl++
                    } else if (attemptsToOpenUrl == NUMBER_ATTEMPT_LOAD_URL) {
                        loadUrl(urlToLoad)
                        attemptsToOpenUrl++
                    }
                    (activity as? FundraiserCreateFlowActivity)?.isLoadingOfflineCampaignFinishPhase = false
                }
            }
            loadUrl(urlToLoad)
            // Counts the first load as attempt 1, so the error path starts from 1.
            attemptsToOpenUrl++
        }
    }

    private fun initiateListeners() {
        // Returning false leaves the touch unconsumed, so the WebView still scrolls and handles
        // taps; ACTION_UP logs once per gesture.
        vb.fundraiserPreviewWebview.setOnTouchListener { _, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                flowViewModel.logEvents(FundraiserCreateFlowViewModel.LogEvent.WEBVIEW_PREVIEW_CLICK)
            }
            false
        }
    }

}
