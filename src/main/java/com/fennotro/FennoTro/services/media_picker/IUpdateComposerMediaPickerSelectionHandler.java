package com.FennoTro.FennoTro.services.media_picker;

import java.net.URI;

/** The update composer's side of the media sheet: the cropped image or the video link it gets. */
public interface IUpdateComposerMediaPickerSelectionHandler extends IMediaPickerActionSheetService.IMediaPickerSelectionHandler {
    void imagePickedSuccess(URI uri);

    void videoUrlEntered(String url);
}
