/*
 * Runs the upload of a saved update draft. onCreate builds and injects the Dagger component, then
 * reads the draft id, photo URL, caption and is_co flag from the intent. It checks connectivity
 * and passes the result to showNetworkStatus. When online, that method asks the presenter to
 * upload a video draft if a caption and a photo URL are both present, or otherwise a plain draft
 * by id; when offline, it opens the upload error screen. The cancel button pauses the presenter
 * while the user chooses whether to save the draft. The spinner and error views are toggled
 * through the view methods registered with setView.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.InternetStatus
import com.FennoTro.FennoTro.databinding.IaActivityUploadUpdateBinding
import com.FennoTro.FennoTro.ia_ui.InternetConnectionAwareActivity
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.UpdateDraftModel
import com.FennoTro.logging.BaseLogger
import javax.inject.Inject

class UploadUpdateActivity : InternetConnectionAwareActivity(), IUploadUpdateView {
    companion object {
        /**
         * A RESULT_CANCELED answer to this request code closes this screen in onActivityResult.
         */
        const val REQUEST_CODE_FOR_TRY_AGAIN = 1102
        private const val  UPDATE_DRAFT_ID = "update_draft_id"
    }

    @Inject
    lateinit var presenter: IUploadUpdatePresenter

    @Inject
    lateinit var logger: BaseLogger

    lateinit var component: UploadUpdateComponent
    private lateinit var vb: IaActivityUploadUpdateBinding
    private var isNetworkAvailable = false
    /**
     * -1 means no draft id was passed in the intent; in that case showNetworkStatus starts no
     * upload.
     */
    private var draftId = -1
    private var isCo = false
    lateinit var updateDraftModel: UpdateDraftModel
    private var photoUrl: String? = null
    private var text: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = IaActivityUploadUpdateBinding.inflate(layoutInflater)
        setContentView(vb.root)
        component = DaggerUploadUpdateComponent.builder()
            .applicationComponent((application as FennoTroApplication).component)
            .dataModule(DataModule(this))
            .uploadUpdateModule(UploadUpdateModule(this))
            .build()
        // Injection must come before any presenter or logger use, because both are lateinit and
        // would throw if read uninitialized.
        component.inject(this)
        draftId = intent.getIntExtra(UPDATE_DRAFT_ID, -1)
        photoUrl = intent.getStringExtra("photoUrl")
        text = intent.getStringExtra("Caption")
        if (intent.hasExtra("is_co")) {
            isCo = intent.getBooleanExtra("is_co", false)
        }
        // The view is registered before showNetworkStatus so the presenter has its view before any
        // upload starts.
        presenter.setView(this)
        // The refresh must come first; otherwise the first status check would use the default
        // value of false.
        refreshNetworkState()
        showNetworkStatus(isNetworkAvailable)
        vb.uploadCancel.setOnClickListener { showCancelDialog() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FOR_TRY_AGAIN && resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    private fun showCancelDialog() {
        // the presenter stays paused while the dialog is open and resumes if it is dismissed
        presenter.pause()
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.save_draft))
            .setPositiveButton(R.string.yes
            ) { dialog, id -> presenter.handleUserCancel(true) }
            .setNegativeButton(R.string.no
            ) { dialog, id -> presenter.handleUserCancel(false) }
           .setOnCancelListener { dialog ->
                presenter.resume()
            }.show()
    }

    override fun showProgressSpinner() {
        // The spinner is indeterminate because no progress amount is fed to it, and any earlier
        // error is hidden while it spins.
        vb.updateProgressSpinner.visibility = View.VISIBLE
        vb.updateProgressSpinner.isIndeterminate = true
        vb.updateError.visibility = View.INVISIBLE
    }

    override fun showUploadComplete() {
        vb.updateError.visibility = View.INVISIBLE
    }

    override fun showUploadError(errorMessage: String) {
        vb.updateProgressSpinner.visibility = View.INVISIBLE
        vb.updateError.visibility = View.VISIBLE
    }

    private fun refreshNetworkState() {
        try {
            // A null result counts as offline. If the check throws, the flag keeps its previous
            // value, which is false on the first call.
            isNetworkAvailable = InternetStatus(this).isInternetOn ?: false
        } catch (e: Exception) {
        }
    }

    override fun showNetworkStatus(isNetworkAvailable: Boolean) {
        // While the presenter is paused, for example with the cancel dialog open, this method
        // neither uploads nor opens the error screen.
        if (isNetworkAvailable && !presenter.isScreenPaused()) {
            presenter.getShareConfigAsync(presenter.getFundUrl())
            if (draftId == -1) {
            } else if (text != null && photoUrl != null) {
                presenter.uploadVideoDraft(text ?: "", draftId, photoUrl ?: "", isCo)
            }else if (draftId != - 1){
               presenter.uploadDraft(draftId, isCo)
            }

        } else {
            if (!presenter.isScreenPaused()) {
                // Offline and not paused: the error screen opens, carrying the isCo flag.
                NavigationService.launchUploadErrorActivity(this, logger, (true), (isCo))
            }
        }
    }

}
