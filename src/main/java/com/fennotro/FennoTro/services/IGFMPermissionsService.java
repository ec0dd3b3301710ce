/*
 * Declares a service that prompts for storage, contacts, location, camera and audio permissions.
 * Callers register a per-permission handler with the matching setter, so that the outcome passed
 * to handlePermissionReceived can be passed back to that handler. The storage and camera prompts
 * also have Fragment overloads, and getters return their current handlers.
 */
package com.FennoTro.FennoTro.services;

import androidx.fragment.app.Fragment;

public interface IGFMPermissionsService {
    void promptExternalFileStorageReadWrite ();
    /**
     * This overload takes the Fragment to prompt from, while the no-argument version above takes
     * none.
     */
    void promptExternalFileStorageReadWrite(Fragment context);

    /**
     * The arguments follow Android's permission-result callback: the request code identifies which
     * prompt is answered, and permissions and grantResults are parallel arrays, one grant result
     * per requested permission.
     */
    void handlePermissionReceived(int requestCode, String [] permissions, int [] grantResults);

    void promptReadContactsPermission();

    void promptReadContactsPermissionDoubleDispatch();

    void promptGPSAndLocationPermissions();

    void promptCameraPermission();

    /**
     * This is the Fragment counterpart of the camera prompt above, as with the storage overloads.
     */
    void promptCameraPermission(Fragment context);

    void promptRecordAudioPermissions();

    GFMPermissionsService.IStoragePermissionReceivedHandler getStoragePermissionReceivedHandler();

    void setContactsPermissionReceivedHandler(GFMPermissionsService.IContactsPermissionReceivedHandler contactsPermissionReceivedHandler);

    void setCameraPermissionReceivedHandler(GFMPermissionsService.ICameraPermissionReceivedHandler cameraPermissionReceivedHandler);

    void setGPSLocationPermissionReceivedHandler(GFMPermissionsService.IGPSLocationPermissionReceivedHandler GPSLocationPermissionReceivedHandler);

    GFMPermissionsService.ICameraPermissionReceivedHandler getCameraPermissionReceivedHandler();

    void setStoragePermissionReceivedHandler(GFMPermissionsService.IStoragePermissionReceivedHandler storagePermissionReceivedHandler);

    void setMyPermissionsRequestRecordAudioRecievedHandler(GFMPermissionsService.IRecordAudioPermissionReceivedHandler myPermissionsRequestRecordAudioReceived);
}
