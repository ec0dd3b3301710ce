/*
 * Exposes the image service from NativeCampaignDonationsModule as a Dagger Factory: get and the
 * static proxy both forward to the module's provider method and reject a null result.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeCampaignDonationsModule_ProvidesFrescoService$mobile_prodReleaseFactory implements Factory<IFrescoService> {
    /**
     * The module is kept for the factory's lifetime and asked again on each get, so any reuse of
     * the service depends on the module.
     */
    private final NativeCampaignDonationsModule module;

    public NativeCampaignDonationsModule_ProvidesFrescoService$mobile_prodReleaseFactory(NativeCampaignDonationsModule nativeCampaignDonationsModule) {
        this.module = nativeCampaignDonationsModule;
    }

    @Override
    public IFrescoService get() {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NativeCampaignDonationsModule_ProvidesFrescoService$mobile_prodReleaseFactory create(NativeCampaignDonationsModule nativeCampaignDonationsModule) {
        return new NativeCampaignDonationsModule_ProvidesFrescoService$mobile_prodReleaseFactory(nativeCampaignDonationsModule);
    }

    /**
     * Takes the module as an argument, so callers can get the service without building a factory,
     * and applies the same null check as get.
     */
    public static IFrescoService proxyProvidesFrescoService$mobile_prodRelease(NativeCampaignDonationsModule nativeCampaignDonationsModule) {
        return Preconditions.checkNotNull(nativeCampaignDonationsModule.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
