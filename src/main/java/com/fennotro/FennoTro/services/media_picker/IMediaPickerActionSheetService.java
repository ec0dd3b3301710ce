package com.FennoTro.FennoTro.services.media_picker;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.database.realms.FundModel;

import java.io.File;

/**
 * The add-photo/video bottom sheet of a screen: it asks for the permissions, starts the picker,
 * camera or video capture, crops the picked image and hands the result to its subclass.
 */
public interface IMediaPickerActionSheetService {

    /** Told which source the person chose once its permission is granted. */
    interface IMediaPickerSelectionHandler {
        void pickImage();

        void takePhoto();

        void takeVideo();
    }

    void launchTakePhotoService();

    void launchTakePhotoService(Fragment fragment);

    void setFundModel(FundModel fundModel);

    AppCompatDialog promptAddPhotoBottomSheet(boolean withListeners, boolean includeRecordVideo);

    AppCompatDialog promptAddPhotoBottomSheet(boolean withListeners, boolean includeRecordVideo, boolean includeVimeoVideo);

    void setCancelListener(DialogInterface.OnCancelListener cancelListener);

    void handleUcropActivityResult(int requestCode, int resultCode, Intent data);

    void handleUcropActivityResult(int requestCode, int resultCode, Intent data, Fragment fragment);

    File returnCurrentTakenPhotoFile();

    void setDismissListener(DialogInterface.OnDismissListener dismissListener);

    IGFMPermissionsService getGFMPermissionsService();

    void handlePermissionReceived(int requestCode, String[] permissions, int[] grantResults);

    void verifyPermission(int position, Fragment fragment);
}
