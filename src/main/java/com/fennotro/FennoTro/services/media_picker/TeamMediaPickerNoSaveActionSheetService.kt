/*
 * Media picker action sheet for a team photo that hands the picked image URI to observers through
 * LiveData instead of uploading it. The two picker entry points pass different codes, 1 and 0, to
 * the inherited handlePermission, and binding a fund model is refused.
 */
package com.FennoTro.FennoTro.services.media_picker

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import java.net.URI

class TeamMediaPickerNoSaveActionSheetService(
        context: Context,
        permissionsService: IGFMPermissionsService,
        fennoTroApiService: IFennoTroApiService,
        realmRepository: RealmRepository,
        errorHandlingService: IErrorHandlingService,
        logger: BaseLogger
) : FundModelMediaPickerActionSheetService(context, permissionsService, fennoTroApiService, realmRepository,
        errorHandlingService, logger) {

    override fun setFundModel(model: FundModel?) {
        // Any call throws RuntimeException, so callers must not bind a FundModel to this sheet.
        throw RuntimeException("Unsupported")
    }

    val photoUrl: MutableLiveData<URI?> = MutableLiveData()

    override fun doUploadWithPickedPhotoUri(uri: URI) {
        // postValue may be called off the main thread; observers get the URI on a later
        // main-thread dispatch.
        photoUrl.postValue(uri)
        dismissProgress()
    }

    fun photoCapture() {
        handlePermission(1)
    }

    fun chooseFromDevice() {
        handlePermission(0)
    }

    override fun getLayoutResId() = R.layout.view_add_team_photo_screen
}
