/*
 * Dagger module tied to one Activity. It provides that activity, the legacy API service, the
 * permissions service, the Fresco service, FacebookService and the presenter. Every binding is
 * @PerActivity, so one component hands out a single instance of each. The presenter is therefore
 * built with the same FacebookService and permissions service that the activity gets injected. Its
 * remaining inputs, such as SharedPreferences, the repository, the API service, the error handler,
 * the logger and the async factory, come from the component's other sources.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.fresco.FrescoService;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.legacy_api_service.ILegacyService;
import com.FennoTro.services.api.legacy_api_service.LegacyService;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.Module;
import dagger.Provides;

@Module
public class ThankDonorModule {
    /**
     * Every object built here receives this activity, so their lifetime matches it.
     */
    private final Activity activity;

    @SuppressWarnings({"WeakerAccess"})
    public ThankDonorModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    Activity activity() {
        return activity;
    }

    @PerActivity
    @Provides
    ILegacyService providesLegacyService(IAsyncFactory asyncFactory, SharedPreferences sharedPreferences, IErrorHandlingService errorHandlingService, BaseLogger logger) {
        // A JVM system property named "fennotro.server" overrides the base URL when set; otherwise
        // the string resource is used.
        final String base_legacy_api_url = System.getProperty("fennotro.server", activity.getString(R.string.base_legacy_api_url));
        return new LegacyService(activity, base_legacy_api_url, asyncFactory, sharedPreferences, errorHandlingService);
    }

    @PerActivity
    @Provides
    IGFMPermissionsService igfmPermissionsService(BaseLogger baseLogger) {
       return new GFMPermissionsService(activity, baseLogger);
    }

    @PerActivity
    @Provides
    IFrescoService providesFrescoService() {
        return new FrescoService(activity);
    }

    @PerActivity
    @Provides
    IThankDonorPresenter providesNewActivityTemplatePresenter(RealmRepository repository, ILegacyService legacyService, IFennoTroApiService apiService, IErrorHandlingService errorHandlingService, BaseLogger logger, SharedPreferences sharedPreferences, FacebookService facebookService, IGFMPermissionsService permissionsService, IFrescoService frescoService) {
        // A new ThankDonorView is created along with the presenter, and the presenter is handed
        // its collaborators in a different order from this method's parameters.
        return new ThankDonorPresenter(activity, new ThankDonorView(), legacyService, apiService, repository, logger, sharedPreferences, errorHandlingService, facebookService, permissionsService, frescoService);
    }

    @PerActivity
    @Provides
    FacebookService providesFacebookService(SharedPreferences sharedPreferences, IFennoTroApiService apiService, RealmRepository repository, IErrorHandlingService errorHandlingService, BaseLogger logger) {
        // The constructor order here differs from the parameter order: activity, logger, api,
        // error handler, preferences, repository.
        return new FacebookService(activity, logger, apiService, errorHandlingService, sharedPreferences, repository);
    }
}
