/*
 * Dagger factory that builds the nearby-campaigns logger from the module. It fetches a BaseLogger
 * from its provider on each get() and rejects a null result.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.INearbyCampaignsLogger;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSetupActivityModule_NearbyCampaignsLogger$mobile_releaseFactory
        implements Factory<INearbyCampaignsLogger> {
    private final LocationSetupActivityModule module;
    /**
     * Queried per get(), so each logger built receives whatever the BaseLogger binding yields at
     * that moment.
     */
    private final Provider<BaseLogger> loggerProvider;

    public LocationSetupActivityModule_NearbyCampaignsLogger$mobile_releaseFactory(LocationSetupActivityModule module,
                                                                                   Provider<BaseLogger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public INearbyCampaignsLogger get() {
        return nearbyCampaignsLogger$mobile_release(module, loggerProvider.get());
    }

    /**
     * Static creator matching the constructor.
     */
    public static LocationSetupActivityModule_NearbyCampaignsLogger$mobile_releaseFactory create(LocationSetupActivityModule module,
                                                                                                 Provider<BaseLogger> loggerProvider) {
        return new LocationSetupActivityModule_NearbyCampaignsLogger$mobile_releaseFactory(module, loggerProvider);
    }

    public static INearbyCampaignsLogger nearbyCampaignsLogger$mobile_release(LocationSetupActivityModule module,
                                                                              BaseLogger logger) {
        // Throws if the module returns null, so a null logger is never handed out.
        return Preconditions.checkNotNullFromProvides(module.nearbyCampaignsLogger$mobile_release(logger));
    }
}
