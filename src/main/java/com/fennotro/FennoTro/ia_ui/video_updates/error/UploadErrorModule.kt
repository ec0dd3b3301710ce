/*
 * Supplies the upload error screen's per-activity bindings: the Activity itself and the presenter.
 * The presenter wraps the injected Realm in a new RealmRepository and gets the same Activity as
 * its Context.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error

import android.app.Activity
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import dagger.Module
import dagger.Provides
import io.realm.Realm

@Module
class UploadErrorModule(private val activity: Activity) {

    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesUploadErrorPresenter(realm: Realm, logger: BaseLogger): IUploadErrorPresenter =
            UploadErrorPresenter(RealmRepository(realm), logger, activity)
}
