/*
 * Shows the push settings screen: its open button sends the user to the system notification
 * settings for this app, and its done button closes the screen. The Dagger component is built
 * lazily from the application's component and injects the logger during onCreate, before any click
 * can use it.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.databinding.IaLayoutNotificationSettingsBinding
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseAbstractView
import com.FennoTro.logging.BaseLogger

import javax.inject.Inject

class PushSettingsActivity : MVPBaseAbstractView(), IPushSettingsView {

    /**
     * Kept after the first component() call, so later calls return the same instance.
     */
    var component: PushSettingsActivityComponent? = null

    @Inject
    lateinit var logger: BaseLogger

    private lateinit var vb: IaLayoutNotificationSettingsBinding

    fun component(): PushSettingsActivityComponent {
        if (component == null) {
            component = DaggerPushSettingsActivityComponent.builder()
                .applicationComponent((application as FennoTroApplication).component)
                .pushSettingsActivityModule(PushSettingsActivityModule(this))
                .build()
        }
        return component as PushSettingsActivityComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = IaLayoutNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Must run before any click reaches the listener below, since logger is lateinit and
        // reading it uninjected throws.
        component().inject(this)

        vb.notificationSettingsOpenButton.setOnClickListener {
            val intent = Intent()

            // Android 8.0 and up offers a per-app notification settings screen; older versions
            // only get the app details page, reached through a package URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
            }
            logger.event("drawer_settings_clicked")
            startActivity(intent)
        }

        vb.doneButton.setOnClickListener {
            finish()
        }

    }
}
