/*
 * Fills the fragment's injected presenter field from a Provider, following Dagger's
 * MembersInjector contract. injectMembers asks the provider for a presenter on every call, so
 * whether fragments share one instance depends on how that provider is scoped.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageCampaignDonationsFragment_MembersInjector implements MembersInjector<ManageCampaignDonationsFragment> {
    private final Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider;

    public ManageCampaignDonationsFragment_MembersInjector(Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider) {
        this.manageCampaignDonationsPresenterProvider = manageCampaignDonationsPresenterProvider;
    }

    public static MembersInjector<ManageCampaignDonationsFragment> create(Provider<IManageCampaignDonationsPresenter> manageCampaignDonationsPresenterProvider) {
        return new ManageCampaignDonationsFragment_MembersInjector(manageCampaignDonationsPresenterProvider);
    }

    @Override
    public void injectMembers(ManageCampaignDonationsFragment instance) {
        injectManageCampaignDonationsPresenter(instance, manageCampaignDonationsPresenterProvider.get());
    }

    /**
     * Assigns the package-private field directly, which is why this class must sit in the
     * fragment's package.
     */
    public static void injectManageCampaignDonationsPresenter(ManageCampaignDonationsFragment instance, IManageCampaignDonationsPresenter manageCampaignDonationsPresenter) {
        instance.manageCampaignDonationsPresenter = manageCampaignDonationsPresenter;
    }
}
