package com.fennotro.network.model;

import com.fennotro.model.Fundraiser;

public final class AlgoliaSearchResponseDTOKt {
  /**
   * Convert a [FundraiserResponse] into a [Fundraiser].
   */
  static final Fundraiser toFundraiser(FundraiserResponse response) {
    // Each field is read into a local first. All of them are then passed by position to the
    // Fundraiser constructor below.
    Integer categoryId = Integer.valueOf(response.getCategoryId());
    String url = response.getUrl();
    String youtubeUrl = response.getYoutubeUrl();
    String fundname = response.getFundname();
    String funddescription = response.getFunddescription();
    String zip = response.getZip();
    String city = response.getCity();
    String state = response.getState();
    String country = response.getCountry();
    String locationtext = response.getLocationtext();
    String cdnPic = response.getCdnPic();
    Integer cdnThumbnail = Integer.valueOf(response.getCdnThumbnail());
    Double balance = response.getBalance();
    Double realbalance = response.getRealbalance();
    Double goalamount = response.getGoalamount();
    Double goalProgress = Double.valueOf(response.getGoalProgress());
    Integer status = Integer.valueOf(response.getStatus());
    Integer galleryWhitelist = Integer.valueOf(response.getGalleryWhitelist());
    String mediatype = response.getMediatype();
    // Timestamps go through String.valueOf, so a number such as 1700000000 arrives as the text
    // "1700000000".
    String createdAt = String.valueOf(response.getCreatedAt());
    Integer updatedAt = Integer.valueOf(response.getUpdatedAt());
    String lastDonationAt = String.valueOf(response.getLastDonationAt());
    Integer turnOffDonations = Integer.valueOf(response.getTurnOffDonations());
    String charityName = response.getCharityName();
    Integer charityId = Integer.valueOf(response.getCharityId());
    Integer projecttype = Integer.valueOf(response.getProjecttype());
    Integer categoryPinnedCampaign = Integer.valueOf(response.getCategoryPinnedCampaign());
    String username = response.getUsername();
    // The Facebook id is also turned into text by String.valueOf, so an id of 42 becomes "42".
    String facebookId = String.valueOf(response.getFacebookId());
    String catName = response.getCatName();
    String currencycode = response.getCurrencycode();
    Integer heartCount = Integer.valueOf(response.getHeartCount());
    Boolean customComplete = Boolean.valueOf(response.getCustomComplete());
    String beneName = response.getBeneName();
    Integer userLanguageId = Integer.valueOf(response.getUserLanguageId());
    String userLanguageName = response.getUserLanguageName();
    String userLanguageLocale = response.getUserLanguageLocale();
    Integer socialShareTotal = Integer.valueOf(response.getSocialShareTotal());
    Integer donationCount = Integer.valueOf(response.getDonationCount());
    Integer recentDonationCount = Integer.valueOf(response.getRecentDonationCount());
    Integer donationCountFull = Integer.valueOf(response.getDonationCountFull());
    String commentCountFull = response.getCommentCountFull();
    Integer greylisted = Integer.valueOf(response.getGreylisted());
    String campaignTags = response.getCampaignTags();
    Integer highBalanceScore = Integer.valueOf(response.getHighBalanceScore());
    Boolean recentlyCreated = Boolean.valueOf(response.getRecentlyCreated());
    String thumbImgUrl = response.getThumbImgUrl();
    String mainImgUrl = response.getMainImgUrl();
    Double popularity1 = Double.valueOf(response.getPopularity1());
    Double popularity2 = Double.valueOf(response.getPopularity2());
    Boolean popular2 = Boolean.valueOf(response.isPopular2());
    Double popularityUpdatedAt = Double.valueOf(response.getPopularityUpdatedAt());
    Boolean hasRecentDonations = Boolean.valueOf(response.getHasRecentDonations());
    Boolean hasDonations = Boolean.valueOf(response.getHasDonations());
    String fundnameCleaned = response.getFundnameCleaned();
    String funddescriptionCleaned = response.getFunddescriptionCleaned();
    Double popularity2Fixed = Double.valueOf(response.getPopularity2Fixed());
    // parseLong needs a decimal ID: "12345" gives 12345L. A null or non-numeric ID throws
    // NumberFormatException and aborts the whole conversion.
    Long objectId = Long.valueOf(Long.parseLong(response.getObjectID()));
    // The arguments are positional, so adding or reordering a Fundraiser parameter silently shifts
    // values between neighbours of the same type. Each null is a Fundraiser field this conversion
    // leaves unfilled, and the trailing constants are passed as they stand.
    return new Fundraiser(categoryId, url, youtubeUrl, fundname, funddescription, zip, city, state, country, locationtext, cdnPic, cdnThumbnail, balance, realbalance, goalamount, goalProgress, status, galleryWhitelist, mediatype, createdAt, updatedAt, lastDonationAt, turnOffDonations, charityName, charityId, projecttype, null, categoryPinnedCampaign, username, facebookId, catName, currencycode, heartCount, customComplete, beneName, userLanguageId, userLanguageName, userLanguageLocale, socialShareTotal, donationCount, recentDonationCount, donationCountFull, commentCountFull, null, null, null, null, greylisted, null, null, campaignTags, highBalanceScore, recentlyCreated, thumbImgUrl, mainImgUrl, popularity1, popularity2, popular2, null, popularityUpdatedAt, null, hasRecentDonations, hasDonations, fundnameCleaned, funddescriptionCleaned, null, null, null, null, null, null, null, popularity2Fixed, null, null, objectId, null, null, null, 0, 0, 16384, null);
  }
}
