/*
 * Dagger module that keeps the activity passed to its constructor and supplies per-activity
 * objects built around it: the activity itself, a permissions service, a FacebookService and the
 * share presenter. The presenter provider takes its FacebookService from this same graph. Under
 * the per-activity scope, the presenter therefore uses the instance the component hands out
 * elsewhere.
 */
package com.FennoTro.FennoTro.ia_ui.update.post.share_with;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.Provides;

import io.realm.Realm;

@dagger.Module
public class PostUpdatesShareModule {

    private final Activity activity;

    public PostUpdatesShareModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    Activity activity() {
        return activity;
    }

    @PerActivity
    @Provides
    IGFMPermissionsService igfmPermissionsService(BaseLogger baseLogger) {
        return new GFMPermissionsService(activity, baseLogger);
    }

    @PerActivity
    @Provides
    FacebookService providesFacebookService(SharedPreferences sharedPreferences, IFennoTroApiService service, RealmRepository
            realmRepository, IErrorHandlingService errorHanlding, BaseLogger baseLogger) {
        return new FacebookService(activity, baseLogger, service, errorHanlding, sharedPreferences, realmRepository);

    }

    @PerActivity
    @Provides
    IPostUpdatesSharePresenter providesComposeUpdateSharePresenter(Realm realm, BaseLogger baseLogger, SharedPreferences sharedPreferences, FacebookService facebookService) {
        // A new RealmRepository is wrapped around the injected Realm here, so the presenter's
        // repository is a separate object from the one passed to FacebookService.
        return new PostUpdatesSharePresenter(activity, new RealmRepository(realm), baseLogger, sharedPreferences, facebookService);
    }
}
