package com.FennoTro.FennoTro.services;

import android.content.Intent;

import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum;

/**
 * Routes URLs, deep links and intents. The setters supply the fund id and the delegates that
 * implementations may call.
 */
public interface IGFMAppUrlRoutingService {

    /**
     * Route the url to the appropriate report link and activity.
     */
    void routeUrl(String url);

    void routeUrl(String url, long fundId);

    /**
     * Route the url and create an Open Call To Action analytic event.
     *
     * @param url                {@link String} must not be null
     * @param title              {@link String} must not be null
     * @param text               {@link String} must not be null
     * @param aContentImageId    {@link String} must not be null
     * @param analyticsEvent     {@link AnalyticsEnum} must not be null
     */
    void routeUrl(final String url, final String title, final String text, final String aContentImageId, AnalyticsEnum analyticsEvent);

    /**
     * Router used explicitly from forwarding by deep link.
     *
     * @param intent should not be null and contain data in the form of a url and other properties.
     * @param analyticsEvent is the type of analytics event that occurred, which initiated the forwarding.
     * @return true iff the link was properly forwarded from a deeplink, notification, or shortened url.
     */
    boolean routeUrl(Intent intent, AnalyticsEnum analyticsEvent);

    /**
     * Verify conditions are met to act a valid web intent.
     *
     * @param intent needs to be non null and have proper link to handle.
     * @return true iff it is a valid link and can be handled.
     */
    boolean isValidWebLink(Intent intent);

    /**
     * Verify conditions are met for deep linking.
     *
     * @param intent needs to be non null and have proper link to handle.
     * @return true iff it is a valid link and can be handled.
     */
    boolean isValidDeepLink(Intent intent);

    /**
     * @param fundId this is the ID of the fund.
     */
    void setFundId(long fundId);

    /**
     * The delegate types are interfaces nested in GFMAppUrlRoutingService, so this interface
     * depends on that class.
     */
    void setRefreshDelegate(GFMAppUrlRoutingService.IRefreshDelegate refreshDelegate);

    void setShareDelegate(GFMAppUrlRoutingService.IDashboardCardActionDelegate shareDelegate);

    void setShareSheetDelegate(IShareSheetDelegate iShareSheetDelegate);

    void parseDeepLink(String deepLink);

    boolean isValidFireBaseDeepLink(String deepLink);

    /**
     * Takes no arguments, so the target must come from state the implementation already holds,
     * such as a link set earlier by parseDeepLink.
     */
    void forwardToDeeplink();
}
