/*
 * Drives a donor web page screen. It loads a start address into the embedded WebView, watches each
 * page load, and shows donate and share buttons only when the page's HTML marks it as a campaign
 * page. bindControls must run first: it installs the JavaScript bridge and the clients, then loads
 * the page. After each page finishes, the WebView client records the address and asks the page
 * script to send its body HTML back through the bridge. The bridge's callbacks post view changes
 * to the main thread and collect the campaign image address and fund id that share needs, and a
 * thank-you address ends the activity with a success result.
 */
package com.FennoTro.FennoTro.ia_ui.webview.donor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMWebChromeClient;
import com.FennoTro.FennoTro.controls.GFMWebViewClient;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.ui.framework.Presenter;
import com.FennoTro.data.database.realms.LoggedInUserContext;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;

import java.util.HashMap;

import timber.log.Timber;

public class DonorWebViewPresenter extends Presenter<DonorWebViewScreen, Object> implements IDonorWebViewPresenter {

    /**
     * Start address supplied through setUrl. When non-empty it replaces the default address built
     * in bindControls, so it must be set before that method runs.
     */
    private String url;
    /**
     * Address of the last page that finished loading. The WebView client writes it and the donate
     * and share buttons read it.
     */
    private String currentUrl;
    private boolean isCampaignPage;
    /**
     * Filled by the JavaScript bridge on campaign pages. shareToFacebook proceeds only when this
     * is non-empty.
     */
    private String fundImageUrl;
    private long fundId;
    private IFennoTroApiService fennoTroApiService;
    private IErrorHandlingService errorHandlingService;
    private BaseLogger logger;
    private GFMWebChromeClient donorWebChromeClient;
    private LoggedInUserContext loggedInUserContext;
    private FacebookService facebookService;
    private SharedPreferences sharedPreferences;

    /**
     * Forms the query string of the default address, which is why the lang parameter after it is
     * joined with an ampersand.
     */
    private static final String PC_CODE = "?pc=expt_ot_vs_signup_a_c2762_v4";
    private static final String DONATE_URL = "/donate";
    private static final String SEARCH_URL = "mvc.php?route=category&term=";

    protected DonorWebViewPresenter(Context context, DonorWebViewScreen view,
                                    IFennoTroApiService fennoTroApiService,
                                    IErrorHandlingService errorHandlingService,
                                    BaseLogger logger,
                                    FacebookService facebookService,
                                    SharedPreferences sharedPreferences,
                                    RealmRepository realmRepository) {
        super(context, view, false, realmRepository);
        this.fennoTroApiService = fennoTroApiService;
        this.errorHandlingService = errorHandlingService;
        this.logger = logger;
        this.facebookService = facebookService;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void bindControls() {
        // Both memory and disk caches are cleared on each bind. The buttons stay hidden until a
        // loaded page is detected as a campaign page.
        view.webView.clearCache(true);
        logger.event("donor_webview_impression");

        view.buttonsContainer.setVisibility(View.GONE);
        loggedInUserContext = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository);
        bindToolbarForChildActivity(view.toolbar);
        StringBuilder s = new StringBuilder();
        s.append("lang=").append(view.webView.getLanguage());
        // Example: with a WebView language of en, the default address is the base address, then
        // PC_CODE, then &lang=en.
        String webviewUrl = context.getString(R.string.base_url_gfm_com) + PC_CODE + "&" + s.toString();
        if (!StringFormatting.isEmpty(url)) {
            webviewUrl = url;
        }

        // The bridge and clients are installed before the first load, so the first page's finish
        // callback and its script calls reach them.
        setupWebView();
        logger.info("webview url: " + webviewUrl);
        final String session_id = sharedPreferences.getString("session_id", "");
        // The stored session id goes along with each load made through this method, and the donate
        // button reuses the same value.
        view.webView.loadUrlWithExtraHeadersLowerCase(webviewUrl, session_id);
        // Replaces the instance passed to the constructor, so shareToFacebook works with this
        // newly built service.
        facebookService = new FacebookService(context, logger, fennoTroApiService, errorHandlingService);

        view.donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentUrl is set only in onPageFinished, and the buttons appear only after a
                // finished page is detected as a campaign page, so here it holds that page's
                // address. For example, a page at .../f/abc loads .../f/abc/donate.
                view.webView.loadUrlWithExtraHeadersLowerCase(currentUrl + DONATE_URL, session_id);
                HashMap<String, Object> metadata = new HashMap<>();
                metadata.put("url", currentUrl);
                logger.eventWithMeta("donor_webview_donate", metadata);
            }
        });
        view.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> metadata = new HashMap<>();
                metadata.put("url", currentUrl);
                logger.eventWithMeta("donor_webview_share", metadata);
                shareToFacebook();
            }
        });
    }

    private void shareToFacebook() {
        if (!StringFormatting.isEmpty(currentUrl) && !StringFormatting.isEmpty(fundImageUrl)) {
            String pcCode = "";
            if (sharedPreferences.contains("facebook")) {
                pcCode = sharedPreferences.getString("facebook", null);
            }
            if (StringFormatting.isEmpty(pcCode)) {
                pcCode = TrackShareShareType.DonorWebViewShare.getPc_code();
            }
            facebookService.showShareDialog(currentUrl, fundId, pcCode, TrackShareShareType.DonorWebViewShare, ShareTrackModel.DONOR);
        } else {
            GFMToaster.create(context).showToast(R.string.share_with_facebook_error, Toast.LENGTH_LONG);
        }
    }

    /**
     * The bridge is registered under the name android, which the scripts injected in
     * onPageFinished call. Multiple-window support lets pages open child windows, which
     * webviewGoBack checks through the chrome client before using history.
     */
    private void setupWebView() {
        view.webView.addJavascriptInterface(new DonorWebViewJavaScriptInterface(context), "android");
        view.webView.getSettings().setSupportMultipleWindows(true);
        donorWebChromeClient = new GFMWebChromeClient(view.progressBar, view.new_webview_layout, logger);
        view.webView.setWebChromeClient(donorWebChromeClient);
        view.webView.setWebViewClient(new DonorWebViewClient(this));
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void onActivityDestroy() {
    }

    /**
     * Back handling goes in priority order: close an open child window, else step back in WebView
     * history, else finish the hosting activity. The last step needs the context to be an
     * AppCompatActivity.
     */
    @Override
    public void webviewGoBack() {
        if (donorWebChromeClient != null && donorWebChromeClient.isChildOpen())
            donorWebChromeClient.closeChild(context);
        else if (view.webView.canGoBack()) {
            view.webView.goBack();
        } else {
            ((AppCompatActivity) context).finish();
        }
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static nested client that reaches the presenter through an explicit reference. It toggles
     * the progress bar and buttons around each load.
     */
    private static class DonorWebViewClient extends GFMWebViewClient {

        DonorWebViewPresenter donorWebViewPresenter;

        public DonorWebViewClient(DonorWebViewPresenter donorWebViewPresenter) {
            this.donorWebViewPresenter = donorWebViewPresenter;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Hides the progress bar so it does not stay visible after a failed load.
            donorWebViewPresenter.getView().progressBar.setVisibility(View.GONE);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.d("onPageStarted currentUrl: %s", url);
            super.onPageStarted(view, url, favicon);
            // Any navigation to an address containing /thankyou? ends the screen with RESULT_OK.
            // The view updates below still run on the finishing activity.
            if (url.contains("/thankyou?")) {
                AppCompatActivity activity = (AppCompatActivity) donorWebViewPresenter.context;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            // Every navigation hides the buttons. They come back only if the new page is detected
            // as a campaign page.
            donorWebViewPresenter.getView().buttonsContainer.setVisibility(View.GONE);
            donorWebViewPresenter.getView().progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Shows the action bar once the page content becomes visible, but only when the
            // activity has one.
            if (((AppCompatActivity) donorWebViewPresenter.context).getSupportActionBar() != null)
                ((AppCompatActivity) donorWebViewPresenter.context).getSupportActionBar().show();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            donorWebViewPresenter.logger.info("onPageFinished currentUrl: " + url);
            // currentUrl is stored before the campaign check runs, so the buttons never appear
            // before this address is set.
            donorWebViewPresenter.currentUrl = url;
            donorWebViewPresenter.getView().progressBar.setVisibility(View.GONE);
            // Sends the page body, wrapped in an html tag, to the bridge's isCampaignPage. The
            // leading wrapper puts any match from the body at a positive index, which the > 0
            // checks require.
            view.loadUrl("javascript:android.isCampaignPage('<html>'+document.getElementsByTagName('body')[0].outerHTML+'</html>');");
            // Clears any scroll handler the page script set on the window.
            view.loadUrl("javascript:window.onscroll = null");
            super.onPageFinished(view, url);
        }

    }

    /**
     * Non-static inner class, so its callbacks write the presenter's fields and views directly.
     * Page scripts call these methods on a WebView background thread, so view changes go through a
     * Handler on the main looper.
     */
    class DonorWebViewJavaScriptInterface {

        private Context context;

        DonorWebViewJavaScriptInterface(Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void isCampaignPage(String html) {
            // A pg-campaign marker anywhere in the body marks the page as a campaign page.
            if (html.indexOf("pg-campaign") > 0) {
                logger.info("isCampaign");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        isCampaignPage = true;
                        view.buttonsContainer.setVisibility(View.VISIBLE);
                        Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
                        view.buttonsContainer.startAnimation(slideUp);
                        // A disabled-button class anywhere in the page disables the native donate
                        // button; otherwise it is re-enabled.
                        if (html.indexOf("button is-disabled") > 0)
                            view.donateButton.setEnabled(false);
                        else
                            view.donateButton.setEnabled(true);
                        // When the image container exists, two more scripts read the first
                        // campaign image's src and the data-content-id of the container's first
                        // link. They return these through retrieveImageUrl and retrieveFundId.
                        if (html.indexOf("campaign-img-contain") > 0) {
                            view.webView.loadUrl("javascript:android.retrieveImageUrl(document.getElementsByClassName('campaign-img')[0].src);");
                            view.webView.loadUrl("javascript:android.retrieveFundId(document.getElementsByClassName('campaign-img-contain')[0].getElementsByTagName('a')[0].getAttribute('data-content-id'));");
                        }
                    }
                });
            } else {
                // For a non-campaign page the flag resets at once on the calling thread, while
                // hiding the buttons is posted to the main thread.
                isCampaignPage = false;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        view.buttonsContainer.setVisibility(View.GONE);
                    }
                });
            }
        }

        @JavascriptInterface
        public void retrieveImageUrl(String imageUrl) {
            // Stored as given. shareToFacebook only checks it for emptiness.
            fundImageUrl = imageUrl;
            logger.info("image src: " + imageUrl);
        }

        @JavascriptInterface
        public void retrieveFundId(String fundId) {
            // Long.parseLong throws NumberFormatException for a null or non-numeric attribute,
            // which leaves fundId at its previous value.
            DonorWebViewPresenter.this.fundId = Long.parseLong(fundId);
            logger.info("fund id: " + fundId);
        }
    }
}
