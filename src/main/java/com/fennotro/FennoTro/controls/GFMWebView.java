/*
 * An AdvancedWebView set up for the app's web content. Each instance enables JavaScript, DOM and
 * database storage and wide-viewport layout. It then clears session cookies and sets the signed-in
 * person's auth and wpsig cookies for a host URL read from resources. The tokens come from
 * SingletonPersonContextManager through a RealmRepository on the default Realm. The load helpers
 * add request headers carrying a web-view flag, the device language and a mobile app session id.
 */
package com.FennoTro.FennoTro.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.FennoTro.FennoTro.R;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;

import im.delight.android.webview.AdvancedWebView;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GFMWebView extends AdvancedWebView {

    /**
     * Static, so every instance shares the host URL last read in init; the cookies are set against
     * this URL.
     */
    public static String hostUrl;
    private SingletonPersonContextManager personContextManager;
    /**
     * Read from resources when the instance is created. Both cookie setters use it as the cookie
     * domain.
     */
    String cookieDomain = getContext().getString(R.string.gfm_cookie_domain);

    public GFMWebView(Context context) {
        super(context);
        init(context);
    }

    public GFMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GFMWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Builds a new RealmRepository on Realm.getDefaultInstance() on each call. Each cookie setter
     * calls it once for its token lookup.
     */
    public RealmRepository getRealmRepository() {
        return new RealmRepository(Realm.getDefaultInstance());
    }

    /**
     * Runs the base setup first, then changes its settings. setCookieManager comes last, so
     * personContextManager and hostUrl are already assigned when the cookies are written.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        hostUrl = context.getString(R.string.base_url_funds_mobile_api);
        personContextManager = SingletonPersonContextManager.getInstance();

        getSettings().setJavaScriptEnabled(true);

        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);

        setCookieManager();
    }

    /**
     * Nothing is written when no token is stored. Otherwise the cookie has the form
     * "wpsig=<token>;path=/;domain=<cookieDomain>;".
     */
    private void setWpsigCookie() {
        // adding mfa token wpsig cookie
        String mfaToken = personContextManager.getMFASessionToken(getRealmRepository());
        if (mfaToken != null) {
            String cookieString = "wpsig=" + mfaToken + ";path=/;domain=" + cookieDomain + ";";
            CookieManager.getInstance().setCookie(hostUrl, cookieString);
        }
    }

    /**
     * The same auth token is written under two cookie names, passport2 and passport3, with the
     * same path and domain. Nothing is written when there is no token.
     */
    private void setAuthCookie() {
        String authToken = personContextManager.getAuthToken(getRealmRepository());
        if (authToken != null) {
            String userCookie = "passport2=" + authToken + ";path=/;domain=" + cookieDomain + ";";
            CookieManager.getInstance().setCookie(hostUrl, userCookie);
            String userCookie3 = "passport3=" + authToken + ";path=/;domain=" + cookieDomain + ";";
            CookieManager.getInstance().setCookie(hostUrl, userCookie3);
        }
    }

    /**
     * Session cookies are removed before the new ones are set, so earlier session cookies do not
     * remain alongside them. The legacy CookieSyncManager's sync then flushes the store.
     */
    public void setCookieManager() {
        CookieSyncManager syncManager = CookieSyncManager.createInstance(getContext());
        CookieManager sCookieManager = CookieManager.getInstance();
        sCookieManager.setAcceptCookie(true);
        sCookieManager.removeSessionCookie();

        setAuthCookie();
        setWpsigCookie();

        syncManager.sync();
    }

    /**
     * Header names here are all lower case, unlike in getExtraHeader. accept-language is
     * "<language>-<country in lower case>", so an English US locale gives "en-us". A locale with
     * no country gives "en-".
     */
    public static Map<String, String> getExtraHeaderLowerCase(String mobileAppSessionId) {
        Map<String, String> extraHeaders = new HashMap<>();

        extraHeaders.put("x-mobile-app-web-view", "true");
        extraHeaders.put("accept-language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase());
        extraHeaders.put("x-mobile-app-session", mobileAppSessionId);

        return extraHeaders;
    }

    /**
     * Carries the same three values as the lower-case variant, but with mixed-case
     * X-Mobile-App-... names. The language comes from getLanguage.
     */
    public Map<String, String> getExtraHeader(String mobileAppSessionId) {
        Map<String, String> extraHeaders = new HashMap<>();

        extraHeaders.put("X-Mobile-App-Web-View", "true");
        extraHeaders.put("accept-language", getLanguage());
        extraHeaders.put("X-Mobile-App-Session", mobileAppSessionId);

        return extraHeaders;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase();
    }

    /**
     * Choose this method or loadUrlWithExtraHeaders according to the header-name case wanted; both
     * put the session id into the headers as given.
     */
    public void loadUrlWithExtraHeadersLowerCase(String url, String mobileAppSessionId) {
        this.loadUrl(url, getExtraHeaderLowerCase(mobileAppSessionId));
    }

    public void loadUrlWithExtraHeaders(String url, String mobileAppSessionId) {
        this.loadUrl(url, getExtraHeader(mobileAppSessionId));
    }



}
