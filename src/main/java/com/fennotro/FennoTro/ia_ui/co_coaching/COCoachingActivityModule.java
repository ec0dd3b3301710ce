/*
 * Supplies the coaching screen's activity and presenter; each presenter gets a new view and uses
 * the module's activity as its context.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import android.app.Activity;

import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.logging.BaseLogger;

import dagger.Module;
import dagger.Provides;

@Module
public class COCoachingActivityModule {

    private final Activity activity;

    public COCoachingActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Scoped per activity, so the component hands back the one stored instance.
     */
    @PerActivity
    @Provides
    Activity activity() {
        return activity;
    }

    @Provides
    ICOCoachingActivityPresenter providesICOCoachingActivityPresenter(BaseLogger logger) {
        return new COCoachingActivityPresenter(activity, new COCoachingActivityView(), logger);
    }
}
