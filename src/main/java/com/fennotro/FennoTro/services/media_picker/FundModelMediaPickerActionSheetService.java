/*
 * Media picker for a fund's main image. It implements the two hooks the picker calls once the
 * person has chosen: uploading a picked photo and importing an entered video URL. Each hook calls
 * the API with the signed-in person's auth token. On success it writes the new image URL onto the
 * fund through the Realm repository and then tells the selection handler. setFundModel and
 * setMediaPickerSelectionHandler must both be called before a pick completes, because both hooks
 * read the fund and the handler.
 */
package com.FennoTro.FennoTro.services.media_picker;

import android.content.Context;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.database.realms.VideoUrlModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import java.net.URI;

/**
 * Uploads the picked image as the fund's main photo, or imports an entered video URL as its
 * video, stores the new image URL on the fund and tells the selection handler.
 */
public class FundModelMediaPickerActionSheetService extends MediaPickerActionSheetServiceBase implements IFundModelMediaPickerActionSheetService {

    /**
     * Also returned as the generic selection handler, so one object receives both the source
     * choice and the upload results.
     */
    private IFundModelMediaPickerSelectionHandler selectionHandler;

    public FundModelMediaPickerActionSheetService(Context context,
                                                  IGFMPermissionsService permissionsService,
                                                  IFennoTroApiService fennoTroApiService,
                                                  RealmRepository realmRepository,
                                                  IErrorHandlingService errorHandlingService,
                                                  BaseLogger logger) {
        // The superclass takes the same dependencies in a different order: API, permissions,
        // context, error handling, repository, logger.
        super(fennoTroApiService, permissionsService, context, errorHandlingService, realmRepository, logger);
    }

    @Override
    public void setMediaPickerSelectionHandler(IFundModelMediaPickerSelectionHandler handler) {
        this.selectionHandler = handler;
    }

    @Override
    protected void doUploadWithPickedPhotoUri(URI uri) {
        // Uploads to the fund identified by its URL; the response's URL becomes the new campaign
        // image.
        fennoTroApiService.uploadFundCampaignPhotoAsync(getToken(), fundModel.getUrl(), uri)
                .subscribe(response -> {
                    // The fund is saved before the handler is told, so the handler sees the stored
                    // image URL; progress is dismissed on both success and failure.
                    realmRepository.save(fundModel, instance -> instance.setCampaign_image_url(response.getUrl()));
                    dismissProgress();
                    selectionHandler.photoUploadedSuccess(response.getUrl());
                }, errorHandlingService.createErrorHandlingCallback(throwable -> dismissProgress()));
    }

    @Override
    protected void doVideoImportWithEnteredUrl(String url) {
        VideoUrlModel videoUrlModel = new VideoUrlModel();
        videoUrlModel.setUrl(url);
        fennoTroApiService.parseVideoUrl(getToken(), videoUrlModel)
                .subscribe(video -> {
                    // An imported video stores its image_url as the campaign image; this path
                    // dismisses no progress indicator.
                    realmRepository.save(fundModel, instance -> instance.setCampaign_image_url(video.getImage_url()));
                    selectionHandler.videoImportSuccess();
                }, errorHandlingService.createErrorHandlingCallback());
    }

    protected String getToken() {
        return SingletonPersonContextManager.getInstance().getAuthToken(realmRepository);
    }

    @Override
    protected String getGeneratedTemporaryImageFileName() {
        // The name is campaign_image_ plus the current epoch milliseconds, for example
        // campaign_image_1234.jpg at millisecond 1234, so photos taken at different milliseconds
        // do not overwrite each other.
        return "campaign_image_" + System.currentTimeMillis() + ".jpg";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_add_photo_screen;
    }

    @Override
    protected IMediaPickerActionSheetService.IMediaPickerSelectionHandler getMediaPickerSelectionHandler() {
        // The same handler set through setMediaPickerSelectionHandler; it is null until that call.
        return selectionHandler;
    }
}
