/*
 * Declares how the app routes URLs, intents and deep links. Callers first set a fund id and the
 * share, refresh and share-sheet delegates, then pass a URL or intent to one of the routeUrl
 * overloads. Deep links can be checked, parsed and forwarded separately.
 */
package com.FennoTro.FennoTro.services;

import android.content.Intent;

import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum;

public interface IGFMAppUrlRouting {

    void setFundId ( long id );

    void setShareDelegate(GFMAppUrlRouting.IDashboardCardActionDelegate shareDelegate);
    void routeUrl ( String url );
    /**
     * This is the only routeUrl overload that returns a result, so callers of it can branch on the
     * boolean.
     */
    boolean routeUrl(Intent intent, AnalyticsEnum analyticsEnum);
    void routeUrl(String url, String pcID, String pcSource, String pcRcID, AnalyticsEnum analyticsEnum);
    void routeUrl(String url, long campaignId);
    void setRefreshDelegate(GFMAppUrlRouting.IRefreshDelegate refreshDelegate);

    void setShareSheetDelegate(IShareSheetDelegate sharesheetDelegate);

    boolean isValidDeepLink(Intent intent);

    boolean isValidWebLink(Intent intent);

    boolean isValidFireBaseDeepLink(String deepLink);

    void parseDeepLink(String deepLink);
    void forwardToDeeplink();
}
