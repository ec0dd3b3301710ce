/*
 * Passes the picked image URI and the entered video URL straight to a caller-supplied selection
 * handler for an update composer, with no upload and no progress dialog.
 * setMediaPickerSelectionHandler must be called before the sheet is used: the base class throws on
 * a row click without a handler, and the two hooks dereference the field directly.
 */
package com.FennoTro.FennoTro.services.media_picker;

import android.content.Context;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.GFMFileHelper;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import java.net.URI;

public class UpdateComposerMediaPickerActionSheetService extends MediaPickerActionSheetServiceBase implements IUpdateComposerMediaPickerActionSheetService {

    private IUpdateComposerMediaPickerSelectionHandler updateComposerMediaPickerSelectionHandler;

    public UpdateComposerMediaPickerActionSheetService(Context context,
                                             IFennoTroApiService fennoTroApiService,
                                             IGFMPermissionsService permissionsService,
                                             RealmRepository realmRepository,
                                             IErrorHandlingService errorHandlingService,
                                             BaseLogger logger) {
        super(fennoTroApiService, permissionsService, context, errorHandlingService, realmRepository, logger);
    }

    @Override
    public void setMediaPickerSelectionHandler(IUpdateComposerMediaPickerSelectionHandler handler) {
        // The same handler is returned by getMediaPickerSelectionHandler, so it also receives
        // pickImage, takePhoto and takeVideo from the permission callbacks.
        this.updateComposerMediaPickerSelectionHandler = handler;
    }

    @Override
    public void doUploadWithPickedPhotoUri(URI uri) {
        // The base class has already dismissed the sheet before this runs.
        updateComposerMediaPickerSelectionHandler.imagePickedSuccess(uri);
    }

    @Override
    public void doVideoImportWithEnteredUrl(String url) {
        // The sheet closes only after the handler has the URL; declining the input alert leaves
        // the sheet open.
        updateComposerMediaPickerSelectionHandler.videoUrlEntered(url);
        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
    }

    /**
     * Overridden only to make the base method public.
     */
    @Override
    public void dismissBottomSheet() {
        super.dismissBottomSheet();
    }

    @Override
    public void uploadImportedVideo() {
        super.uploadImportedVideo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_add_photo_screen;
    }

    @Override
    protected IMediaPickerActionSheetService.IMediaPickerSelectionHandler getMediaPickerSelectionHandler() {
        return updateComposerMediaPickerSelectionHandler;
    }

    @Override
    protected String getGeneratedTemporaryImageFileName() {
        // Gives the name of the file uCrop writes the cropped image to.
        return GFMFileHelper.getGeneratedUpdateImageName();
    }

    @Override
    protected boolean shouldDisplayProgressDialog() {
        // Returning false stops the base class from opening a loading dialog that nothing here
        // would dismiss.
        return false;
    }

}
