/*
 * Names each cached screen and the string key under which its data is stored in the database. Each
 * constant is created with its key, which can later be read or replaced.
 */
package com.FennoTro.data;

public enum ScreenCacheKeys {
  DashboardScreen("dashboard"),
  DashboardAlerts("dashboard_alerts"),
  FeedsScreen("feeds"),
  DonationsFeedScreen("donations_feed"),
  MyDonationsFeedScreen("my_donations_feed"),
  CommentsFeedScreen("comments_feed"),
  CommentsScreen("comments_screen"),
  ContentsFeedScreen("contents_feed"),
  ActionsFeedScreen("actions_feed"),
  SupportersFeedScreen("supporters_feed"),
  YourCampaigns("your_campaigns"),
  UpdateFeedsScreen("updates_feed"),
  CampaignUpdatesFeedsScreen("campaign_updates"),
  /**
   * This key differs from DonationsFeedScreen's by one letter, so the two screens stay separate in
   * the cache.
   */
  CampaignDonationsFeedsScreen("donation_feed"),
  CampaignTeamFeedsScreen("team_summary"),
  StatsSummaryScreen("stats_summary"),
  RecommendedActionScreen("recommended_actions"),
  HomeCategoryScreen("home_category"),
  CoreActionScreen("core_actions");

  private String screenDbKey;

  private ScreenCacheKeys(String key) {
    screenDbKey = key;
  }

  public String getScreenDbKey() {
    return screenDbKey;
  }

  /**
   * Each constant is a single shared instance, so changing its key here affects every user of that
   * constant for the rest of the process.
   */
  public void setScreenDbKey(String screenDbKey) {
    this.screenDbKey = screenDbKey;
  }
}
