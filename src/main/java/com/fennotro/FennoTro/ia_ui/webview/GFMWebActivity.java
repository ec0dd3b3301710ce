/*
 * Shows one web page chosen by a screen-type string extra. onCreate builds the URL from string
 * resources, the web view's language and, for withdrawals, the logged-in user's primary fund.
 * setupWebviewForEndpoint then sets the toolbar title, attaches progress and navigation clients
 * and loads the page. Navigation sends OAuth login URLs to a Custom Tab and "fennotro" scheme
 * links to other apps. A page URL containing "#close_webview" finishes with RESULT_OK, and the
 * Realm opened in onCreate is closed in onActivityDestroy.
 */
package com.FennoTro.FennoTro.ia_ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMWebView;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.LoggedInUserContext;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.google.android.material.appbar.MaterialToolbar;

import io.realm.Realm;

import timber.log.Timber;

public class GFMWebActivity extends SwipeBackBaseActivity {

    public static final String COMMUNITY = "community";
    public static final String WEBSITE = "web_site";
    public static final String REPORT_FUND = "report_fund";
    public static final String DONATIONS = "donations";
    public static final String SETTINGS = "settings";
    public static final String UNSUPPORTED_COUNTRY = "unsupported_country";
    public static final String GENERIC_URL = "generic_url";
    public static final String PLATFORM_INFO = "platform_info";
    public static final String SUPPORT_INFO = "support_info";
    public static final String GUARANTEE_INFO = "guarantee_info";
    public static final String HELP = "help";
    public static final String MFA_HELP = "mfa_help";
    public static final String WITHDRAW = "withdraw";

    /**
     * Static and overwritten by every onCreate, so all instances share whichever value was set
     * last.
     */
    public static String hostUrl;

    public static final String PLATFORM_INFO_URL = "c/how-it-works";
    public static final String GUARANTEE_INFO_URL = "c/safety/fennotro-guarantee";
    public static final String CAMPAIGN_TIPS_URL = "/articles/11236950054555";
    public static final String REPORT_FUND_URL = "/articles/203604694";

    /**
     * Inserted between the support base URL and the language, e.g. support URL + "hc/" + language
     * + REPORT_FUND_URL gives "<support url>hc/<language>/articles/203604694".
     */
    public static final String HC = "hc/";


    @BindString(R.string.account_settings)
    String accountSettingsTitleString;
    @BindString(R.string.help)
    String helpTitleString;
    @BindString(R.string.title_activity_withdrawl)
    String withdrawTitleString;

    /**
     * Only the SETTINGS case assigns this; inside setupWebviewForEndpoint the parameter of the
     * same name shadows it.
     */
    public String endpoint;


    @BindView(R.id.web_view)
    GFMWebView webView;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private SharedPreferences sharedPreferences;
    private RealmRepository realmRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia_activity_webview);
        // Must follow setContentView and precede any use of webView, whose bound fields are null
        // until this call.
        ButterKnife.bind(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Begins with "&" and is appended only in the SETTINGS case.
        String languageParam = "&lang=" + webView.getLanguage();
        hostUrl = this.getString(R.string.base_url_funds_mobile_api);
        // Opens a Realm that stays open for the activity's life; onActivityDestroy closes it.
        realmRepository = new RealmRepository(Realm.getDefaultInstance());
        // May be null; only the WITHDRAW case reads it and checks for that.
        LoggedInUserContext userContext = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository);
        Intent incomingIntent = getIntent();
        String screenType = incomingIntent.getStringExtra("extra_web_view_screen_type");
        // A switch on a null String throws NullPointerException, so a missing extra becomes "",
        // which matches no case: no title is set and nothing loads.
        if (screenType == null) {
            screenType = "";
        }


        switch (screenType) {
            case SUPPORT_INFO:
                setupWebviewForEndpoint(this.getString(R.string.fennotro_support_url) + HC + webView.getLanguage(), "", this);
                break;
            case COMMUNITY:
                setupWebviewForEndpoint(this.getString(R.string.fennotro_community_url), "", this);
                break;
            case WITHDRAW:
                // With no logged-in context, WITHDRAW loads nothing and leaves the toolbar unset.
                if (userContext != null) {
                    FundModel fundModel = userContext.getPrimaryFund(realmRepository);
                    // With no primary fund the slug stays empty, giving "<base
                    // url>manage//transfers?is_in_mobile_app=true".
                    String fundCampaignUrl = "";
                    if (fundModel != null) {
                        fundCampaignUrl = fundModel.getUrl();
                    }

                    setupWebviewForEndpoint(this.getString(R.string.base_url_gfm_com) + "manage/" + fundCampaignUrl + "/transfers?is_in_mobile_app=true", withdrawTitleString, this);
                }
                break;
            case WEBSITE:
                setupWebviewForEndpoint(this.getString(R.string.base_url_gfm_com) + "?lang=" + webView.getLanguage(), this.getString(R.string.app_name), this);
                break;
            case REPORT_FUND:
                setupWebviewForEndpoint(this.getString(R.string.fennotro_support_url) + HC + webView.getLanguage() + REPORT_FUND_URL, "", this);
                break;
            case MFA_HELP:
               setupWebviewForEndpoint(this.getString(R.string.fennotro_support_url) + HC + webView.getLanguage() + "/requests/new?ticket_form_id=360001277172", helpTitleString, this);
               break;
            case HELP:
                setupWebviewForEndpoint(this.getString(R.string.fennotro_support_url) + HC + webView.getLanguage(), helpTitleString, this);
                break;
            case GUARANTEE_INFO:
                setupWebviewForEndpoint(this.getString(R.string.base_url_gfm_com) + GUARANTEE_INFO_URL, "", this);
                break;
            case PLATFORM_INFO:
                setupWebviewForEndpoint(this.getString(R.string.base_url_gfm_com) + PLATFORM_INFO_URL, "", this);
                break;
            case GENERIC_URL:
                String url = incomingIntent.getStringExtra("extra_web_url_to_load");
                setupWebviewForEndpoint(url, this.getString(R.string.app_name), this);
                break;
            case UNSUPPORTED_COUNTRY:
                setupWebviewForEndpoint(this.getString(R.string.fennotro_support_url) + HC + webView.getLanguage() + "/articles/360001972748-Supported-Countries", "", this);
                break;
            case SETTINGS:
                endpoint = "settings";
                setupWebviewForEndpoint(this.getString(R.string.base_url_gfm_com) + endpoint + languageParam, accountSettingsTitleString, this);
                break;
            case DONATIONS:
                setupWebviewForEndpoint(this.getString(R.string.base_url_gfm_com) + "donations" + "?lang=" + webView.getLanguage(), this.getString(R.string.my_donations), this);
                break;
            // The case label is the URL path constant itself, so callers must pass
            // "/articles/11236950054555" as the screen type to reach it.
            case CAMPAIGN_TIPS_URL:
                setupWebviewForEndpoint(this.getString(R.string.fennotro_support_url) + HC + webView.getLanguage() + CAMPAIGN_TIPS_URL, "", this);
                break;
        }
    }


    /**
     * Installs fresh chrome and view clients on each call, replacing any earlier ones. The context
     * is kept only for launching Custom Tabs.
     */
    private void setupWebviewForEndpoint(String endpoint, String titleString, Context context) {
        setupTitleAndToolbar(titleString);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is scaled by 100, e.g. 45 sets 4500; the bar
                // hides once loading reports 100.
                progressBar.setProgress(newProgress * 100);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Hides the bar so it is not left spinning after a failed load.
                progressBar.setVisibility(View.GONE);
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Returning true keeps the login page out of this WebView, while returning false
                // below lets the WebView load every other URL itself.
                if (url.contains("/oauth/login")) { // Login pages open in a custom tab
                    launchUrl(context, url);
                    return true;
                }
                return false;

            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Custom Tab launch failures are logged and swallowed, yet true is still returned,
                // so the login page never loads in this view either way.
                if (url.contains("/oauth/login")) { // Login pages open in a custom tab
                    try {
                        launchUrl(context, url);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    return true;
                } else if (Uri.parse(url).getScheme().equals("fennotro")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException anfe) {
                        // No app handles the link, fall back to the store page
                        Uri uri = Uri.parse(url);
                        view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                        return false;
                    }

                }
                // Every other URL is loaded explicitly and true returned, so navigation stays
                // inside this WebView.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The marker lets a page end the flow; the caller receives RESULT_OK.
                if (url.contains("#close_webview")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        // Endpoints containing this path are never loaded, leaving only the toolbar on screen.
        if (!endpoint.contains("adyen.com/hop/api")) {
            webView.loadUrl(endpoint);
        }
    }

    private void setupTitleAndToolbar(String titleString) {
        // Looks the toolbar up by id again instead of using the bound field; both refer to the
        // same view.
        MaterialToolbar myToolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        //set nav bar home icon, this remains the same for all screens
        ActionBar actionBar = getSupportActionBar();
        // Safe to dereference only because setSupportActionBar was just given a toolbar; calling
        // this before that line would return null.
        actionBar.setDisplayHomeAsUpEnabled(true);
        //set toolbar title
        bindLatoActionbarTitle(titleString);
    }

    protected void bindLatoActionbarTitle(final String title) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id) {
            // Consumed without any action.
            case R.id.action_settings:
                return true;
            case android.R.id.home:
                // Closes the screen, playing an exit transition if one is set.
                finishAfterTransition();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed either way: it steps back through web history and only finishes
        // once none is left. Other keys go to the superclass.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityDestroy() {
        // realmRepository is null if onCreate never reached its creation, so the guard avoids
        // closing a Realm that was never opened.
        if (realmRepository != null && realmRepository.getRealm() != null) {
            realmRepository.getRealm().close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            // Forwarded to the custom web view after the base handling, guarded in case binding
            // never happened.
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            // The web view is paused before the activity's own pause handling runs.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (webView != null) {
            webView.onResume();
            // JavaScript and DOM storage are enabled on every resume. The script then calls
            // proceedToChooseAccount on a global taken from window or from the first iframe with
            // class bank-iframe; its result is ignored because the callback is null.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.evaluateJavascript("(window.Trustly || document.querySelector('iframe.bank-iframe').contentWindow.Trustly).proceedToChooseAccount();", null);
        }
        super.onResume();
    }

    private void launchUrl(Context context, String url) {
        // A Custom Tab with default settings; launchUrl opens it from the passed context.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        Uri uri = Uri.parse(url);
        customTabsIntent.launchUrl(context, uri);
    }

}
