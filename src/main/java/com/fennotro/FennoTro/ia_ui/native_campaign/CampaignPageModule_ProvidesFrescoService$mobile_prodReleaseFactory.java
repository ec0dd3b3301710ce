/*
 * Supplies the image service from CampaignPageModule as a Dagger Factory: get and the static proxy
 * both call the module's provider method and reject a null result.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignPageModule_ProvidesFrescoService$mobile_prodReleaseFactory implements Factory<IFrescoService> {
    /**
     * The module is held and called again on every get, so any caching of the service is up to the
     * module.
     */
    private final CampaignPageModule module;

    public CampaignPageModule_ProvidesFrescoService$mobile_prodReleaseFactory(CampaignPageModule campaignPageModule) {
        this.module = campaignPageModule;
    }

    @Override
    public IFrescoService get() {
        // Throws a NullPointerException with this message if the module returns null, so a null
        // service never reaches a consumer.
        return Preconditions.checkNotNull(this.module.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory on each call; the module is not called until get runs.
     */
    public static CampaignPageModule_ProvidesFrescoService$mobile_prodReleaseFactory create(CampaignPageModule campaignPageModule) {
        return new CampaignPageModule_ProvidesFrescoService$mobile_prodReleaseFactory(campaignPageModule);
    }

    public static IFrescoService proxyProvidesFrescoService$mobile_prodRelease(CampaignPageModule campaignPageModule) {
        return Preconditions.checkNotNull(campaignPageModule.providesFrescoService$mobile_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
