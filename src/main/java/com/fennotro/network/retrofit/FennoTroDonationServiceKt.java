/*
 * Holds two public string constants and has no other members.
 */
package com.fennotro.network.retrofit;

public final class FennoTroDonationServiceKt {
   public static final String FUND_URL = "fund_url";
   public static final String DONATION_ID = "donation_id";
}
