/*
 * Dagger members injector that fills the four @Inject fields of LocationSetupActivity.
 * injectMembers pulls one value from each provider and assigns it through a static helper, in this
 * order: logger, nearby-campaigns logger, permissions service, presenter. The helpers write the
 * package-private fields directly, so this class must share the activity's package, and making
 * those fields private would break it.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.INearbyCampaignsLogger;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSetupActivity_MembersInjector implements MembersInjector<LocationSetupActivity> {
    /**
     * Providers, not values, so each injectMembers call receives whatever the bindings yield at
     * that time.
     */
    private final Provider<BaseLogger> loggerProvider;
    private final Provider<INearbyCampaignsLogger> nearbyCampaignsLoggerProvider;
    private final Provider<IGFMPermissionsService> gfmPermissionsServiceProvider;
    private final Provider<ILocationPresenter> locationPresenterProvider;

    public LocationSetupActivity_MembersInjector(Provider<BaseLogger> loggerProvider,
                                                 Provider<INearbyCampaignsLogger> nearbyCampaignsLoggerProvider,
                                                 Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
                                                 Provider<ILocationPresenter> locationPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.nearbyCampaignsLoggerProvider = nearbyCampaignsLoggerProvider;
        this.gfmPermissionsServiceProvider = gfmPermissionsServiceProvider;
        this.locationPresenterProvider = locationPresenterProvider;
    }

    /**
     * Static creator that returns the injector through its MembersInjector interface.
     */
    public static MembersInjector<LocationSetupActivity> create(Provider<BaseLogger> loggerProvider,
                                                                Provider<INearbyCampaignsLogger> nearbyCampaignsLoggerProvider,
                                                                Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
                                                                Provider<ILocationPresenter> locationPresenterProvider) {
        return new LocationSetupActivity_MembersInjector(loggerProvider,
                nearbyCampaignsLoggerProvider,
                gfmPermissionsServiceProvider,
                locationPresenterProvider);
    }

    @Override
    public void injectMembers(LocationSetupActivity instance) {
        // An exception from any provider leaves the later fields unset. For example, a failing
        // presenter provider leaves locationPresenter null while the other three fields are
        // already assigned.
        injectLogger(instance, loggerProvider.get());
        injectNearbyCampaignsLogger(instance, nearbyCampaignsLoggerProvider.get());
        injectGfmPermissionsService(instance, gfmPermissionsServiceProvider.get());
        injectLocationPresenter(instance, locationPresenterProvider.get());
    }

    /**
     * Each helper is a plain assignment with no null check, so a null value is stored as given.
     * The helpers can also set a single field on its own.
     */
    public static void injectLogger(LocationSetupActivity instance, BaseLogger logger){
        instance.logger = logger;
    }

    public static void injectNearbyCampaignsLogger(LocationSetupActivity instance, INearbyCampaignsLogger nearbyCampaignsLogger){
        instance.nearbyCampaignsLogger = nearbyCampaignsLogger;
    }

    public static void injectGfmPermissionsService(LocationSetupActivity instance, IGFMPermissionsService gfmPermissionsService){
        instance.gfmPermissionsService = gfmPermissionsService;
    }

    public static void injectLocationPresenter(LocationSetupActivity instance, ILocationPresenter locationPresenter){
        instance.locationPresenter = locationPresenter;
    }
}
