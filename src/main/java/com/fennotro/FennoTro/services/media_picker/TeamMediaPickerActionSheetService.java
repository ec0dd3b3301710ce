/*
 * Uploads a cropped team photo for the current fund, then stores the returned image details on the
 * fund in Realm, sends the edited fund to the server and finally reports the uploaded URL to the
 * selection handler. The two network calls are chained, so the edit starts only after the upload
 * succeeds. If either call fails, the progress dialog is dismissed and the bottom sheet is shown
 * again so the user can pick another image. setFundModel must be called before a crop finishes,
 * because the upload reads the fund's URL and local file.
 */
package com.FennoTro.FennoTro.services.media_picker;

import android.content.Context;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.UploadApiResponse;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

import java.net.URI;

public class TeamMediaPickerActionSheetService extends FundModelMediaPickerActionSheetService implements ITeamMediaPickerActionSheetService {

    public TeamMediaPickerActionSheetService(Context context,
                                             IGFMPermissionsService permissionsService,
                                             IFennoTroApiService fennoTroApiService,
                                             RealmRepository realmRepository,
                                             IErrorHandlingService errorHandlingService,
                                             BaseLogger logger) {
        super(context, permissionsService, fennoTroApiService, realmRepository, errorHandlingService, logger);
    }

    @Override
    protected void doUploadWithPickedPhotoUri(URI uri) {
        // The URI is stored on the model first because the upload call reads it back through
        // getLocalFileUri.
        this.fundModel.setLocalFileUri(uri);
        fennoTroApiService.uploadFundCampaignPhotoAsync(getToken(), fundModel.getUrl(), fundModel.getLocalFileUri())
                .subscribe(new Consumer<UploadApiResponse>() {
                    @Override
                    public void accept(final UploadApiResponse uploadApiResponse) {
                        // The save edits the instance through the delegate, writing the CDN
                        // picture, profile URL and media type from the upload response, plus a
                        // team status of 1.
                        realmRepository.save(fundModel, new RealmRepository.IEditDelegate<FundModel>() {
                            @Override
                            public void call(FundModel instance) {
                                instance.setTeamCdnPic(uploadApiResponse.getCdnPic());
                                instance.setTeamProfileUrl(uploadApiResponse.getUrl());
                                instance.setTeamMediaType(uploadApiResponse.getMediaType());
                                instance.setTeamStatus(1);
                            }
                        });
                        // Push the updated fund to the server
                        fennoTroApiService.editFundAsync(getToken(), fundModel)
                                .subscribe(new Consumer<WrappedGFMAPIResponse<GFMApiResponse>>() {
                                    @Override
                                    public void accept(WrappedGFMAPIResponse<GFMApiResponse> gfmApiResponse) {

                                        // Progress is dismissed before the callback. The cast
                                        // throws ClassCastException if the selection handler does
                                        // not implement IFundModelMediaPickerSelectionHandler.
                                        dismissProgress();
                                        ((IFundModelMediaPickerSelectionHandler)getMediaPickerSelectionHandler()).photoUploadedSuccess(uploadApiResponse.getUrl());
                                    }
                                }, errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // On a failed edit the sheet is shown again, but the local
                                        // Realm changes saved above stay in place.
                                        dismissProgress();
                                        if (bottomSheetDialog != null) {
                                            bottomSheetDialog.show();
                                        }
                                    }
                                }));
                    }
                }, errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // An upload failure skips the Realm save and the edit, and re-shows the sheet if
                // there is one.
                dismissProgress();
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }
            }
        }));
    }

    @Override
    public void handlePermissionPhotoCapture() {
        // Row 1 is the take-photo row, so this goes through the same SDK-dependent permission flow
        // as tapping that row.
        handlePermission(1);
    }

    @Override
    public void handlePermissionPhotoFromDevice() {
        // Row 0 is the gallery row.
        handlePermission(0);
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain list_view_add_items for the base class to find its list.
        return R.layout.view_add_team_photo_screen;
    }
}
