package com.FennoTro.FennoTro.services.media_picker;

/** Told when a fund's photo is uploaded or its video imported. */
public interface IFundModelMediaPickerSelectionHandler extends IMediaPickerActionSheetService.IMediaPickerSelectionHandler {
    void videoImportSuccess();

    void photoUploadedSuccess(String photoUrl);
}
