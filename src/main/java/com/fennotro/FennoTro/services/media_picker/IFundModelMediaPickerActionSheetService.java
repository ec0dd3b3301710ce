package com.FennoTro.FennoTro.services.media_picker;

/** The media picker of a fund's main photo or video. */
public interface IFundModelMediaPickerActionSheetService extends IMediaPickerActionSheetService {
    void setMediaPickerSelectionHandler(IFundModelMediaPickerSelectionHandler handler);
}
