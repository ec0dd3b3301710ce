/*
 * Shows an upload error screen and closes it with a result once the network is reachable. The
 * Dagger component is built lazily and injected in onCreate before the presenter gets this view.
 * Try again returns RESULT_OK only if the last check saw a connection, and cancel returns
 * RESULT_CANCELED. Each onResume re-checks the network and finishes with RESULT_OK at once when
 * connected.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error

import android.app.Activity
import android.os.Bundle
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.controls.InternetStatus
import com.FennoTro.FennoTro.databinding.ActivityUpdateUploadErrorBinding
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseAbstractView
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.logging.BaseLogger
import javax.inject.Inject

class UploadErrorActivity : MVPBaseAbstractView(), IUploadErrorView {

    companion object {
        var FROM_NETWORK_OFF = "from_network_off"
    }

    @Inject lateinit var uploadErrorPresenter: IUploadErrorPresenter
    @Inject lateinit var logger: BaseLogger
    private lateinit var vb: ActivityUpdateUploadErrorBinding
    private var isNetworkAvailable: Boolean = false

    private var component: UploadErrorComponent? = null
    /**
     * Builds the component on first call and caches it, so every later call returns the same
     * instance and its per-activity scoped bindings.
     */
    internal fun component(): UploadErrorComponent? {
        if (component == null) {
            component = DaggerUploadErrorComponent.builder()
                    .applicationComponent((application as FennoTroApplication).component)
                    .uploadErrorModule(UploadErrorModule(this))
                    .dataModule(DataModule(this))
                    .build()
        }
        return component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb = ActivityUpdateUploadErrorBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // Injection must come before the presenter is used, because reading an unset lateinit
        // property throws.
        component()?.inject(this)
        uploadErrorPresenter.setView(this)
        vb.tryAgainCta.setOnClickListener {
            // The flag is only refreshed in onResume, so a tap uses the state seen at the last
            // resume.
            if (isNetworkAvailable) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        vb.uploadCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshNetworkState()
        // When the device is already connected on return, the screen closes itself without waiting
        // for a tap.
        if (isNetworkAvailable) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun refreshNetworkState() {
        try {
            val internetStatus = InternetStatus(this).isInternetOn
            // A null status is treated as no connection.
            this.isNetworkAvailable = internetStatus ?: false
        } catch (e: Exception) {
            // A failed check leaves the previous network state unchanged
        }
    }

}
