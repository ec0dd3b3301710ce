package com.FennoTro.FennoTro.services.media_picker;

/** The media sheet of the update composer, which reports to an IUpdateComposerMediaPickerSelectionHandler. */
public interface IUpdateComposerMediaPickerActionSheetService extends IMediaPickerActionSheetService {
    void setMediaPickerSelectionHandler(IUpdateComposerMediaPickerSelectionHandler handler);

    void dismissBottomSheet();

    void uploadImportedVideo();
}
