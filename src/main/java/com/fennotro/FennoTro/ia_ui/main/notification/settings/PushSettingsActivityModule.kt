package com.FennoTro.FennoTro.ia_ui.main.notification.settings

import android.app.Activity
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Module
import dagger.Provides

/**
 * The push settings screen's graph adds only its activity; the logger comes from the application
 * graph.
 */
@Module
class PushSettingsActivityModule(private val activity: Activity) {

    @PerActivity
    @Provides
    internal fun activity(): Activity = activity
}
