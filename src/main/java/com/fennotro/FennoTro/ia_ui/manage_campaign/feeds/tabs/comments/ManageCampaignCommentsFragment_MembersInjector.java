/*
 * Fills the fragment's presenter field from a Provider. create wraps a provider in an injector,
 * and each injectMembers call takes one presenter from it and passes it to the static setter.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageCampaignCommentsFragment_MembersInjector
    implements MembersInjector<ManageCampaignCommentsFragment> {
  /**
   * Held rather than resolved once, so every injection asks the provider again.
   */
  private final Provider<IManageCampaignCommentsPresenter> manageCampaignCommentsPresenterProvider;

  public ManageCampaignCommentsFragment_MembersInjector(
      Provider<IManageCampaignCommentsPresenter> manageCampaignCommentsPresenterProvider) {
    this.manageCampaignCommentsPresenterProvider = manageCampaignCommentsPresenterProvider;
  }

  public static MembersInjector<ManageCampaignCommentsFragment> create(
      Provider<IManageCampaignCommentsPresenter> manageCampaignCommentsPresenterProvider) {
    return new ManageCampaignCommentsFragment_MembersInjector(
        manageCampaignCommentsPresenterProvider);
  }

  @Override
  public void injectMembers(ManageCampaignCommentsFragment instance) {
    // Whether two fragments get the same presenter depends on the provider's scope, not on this
    // class.
    injectManageCampaignCommentsPresenter(
        instance, manageCampaignCommentsPresenterProvider.get());
  }

  /**
   * Static so it can set the field without an injector instance.
   */
  public static void injectManageCampaignCommentsPresenter(
      ManageCampaignCommentsFragment instance,
      IManageCampaignCommentsPresenter manageCampaignCommentsPresenter) {
    // Direct assignment, which is why the fragment's field cannot be private.
    instance.manageCampaignCommentsPresenter = manageCampaignCommentsPresenter;
  }
}
