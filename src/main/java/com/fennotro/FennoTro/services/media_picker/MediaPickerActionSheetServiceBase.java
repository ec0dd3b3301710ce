/*
 * Shows a bottom sheet of media options, asks for the runtime permissions each chosen row needs,
 * launches the camera or gallery, crops the result with uCrop and passes the cropped file URI to a
 * subclass upload hook. A row click goes to handlePermission, which picks a branch by SDK level,
 * registers callbacks on the permissions service and prompts. A granted permission calls
 * pickImage, takePhoto or takeVideo on the subclass's selection handler. The host forwards
 * activity results to handleUcropActivityResult: gallery and camera results start uCrop, and a
 * finished crop dismisses the sheet, shows progress and calls doUploadWithPickedPhotoUri.
 * currentTakenPhotoFile, bottomSheetDialog and the two handler fields carry state between these
 * steps.
 */
package com.FennoTro.FennoTro.services.media_picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.FileProviderClient;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.GFMFileHelper;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.IAcceptHandlerWithInput;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;

public abstract class MediaPickerActionSheetServiceBase implements IMediaPickerActionSheetService {
    private static final String CURRENT_PHOTO_URI = "current_photo_uri";
    protected final BaseLogger logger;

    protected IFennoTroApiService fennoTroApiService;
    protected IGFMPermissionsService permissionsService;
    protected DialogInterface.OnDismissListener dismissListener;
    protected DialogInterface.OnCancelListener cancelListener;
    protected AppCompatDialog bottomSheetDialog;
    protected Context context;
    protected IErrorHandlingService errorHandlingService;
    protected RealmRepository realmRepository;

    private FileProviderClient fileProviderClient;

    /**
     * Set by showProgress and closed by dismissProgress; stays null when
     * shouldDisplayProgressDialog returns false.
     */
    Dialog progressDialog;
    /**
     * Set through setFundModel; subclasses read it when they upload.
     */
    FundModel fundModel;

    /**
     * handleUcropActivityResult compares results against these codes to tell a gallery pick, a
     * camera capture and a finished crop apart; REQUEST_CAMERA is also the code the capture intent
     * is started with.
     */
    private static final int REQUEST_PICTURES_OK = 96;
    public static final int REQUEST_CAMERA = 999;
    private static final int REQUEST_SELECT_PICTURE = 101;

    /**
     * Holds the file the camera was told to write to, so a camera result that carries no data URI
     * can still be cropped; null until a capture has been launched.
     */
    File currentTakenPhotoFile = null;
    /**
     * A URI whose string starts with this is a bare path with no scheme, and
     * startUcropActivityWithCustomSettings rewrites it as a file URI.
     */
    private static final String STORAGE_PREFIX = "/storage";
    /**
     * Kept in fields as well as on the permissions service, so handlePermissionReceived can put
     * the camera handler back if the service no longer holds one.
     */
    GFMPermissionsService.IStoragePermissionReceivedHandler storagePermissionReceivedHandler;
    GFMPermissionsService.ICameraPermissionReceivedHandler cameraPermissionReceivedHandler;

    /**
     * Does nothing if no sheet has been shown yet.
     */
    protected void dismissBottomSheet() {
        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
    }

    protected abstract void doUploadWithPickedPhotoUri(URI uri);
    protected abstract void doVideoImportWithEnteredUrl(String url);
    protected abstract String getGeneratedTemporaryImageFileName();
    protected abstract int getLayoutResId();

    protected abstract IMediaPickerSelectionHandler getMediaPickerSelectionHandler();

    /**
     * A new FileProviderClient is created for each instance; the other collaborators are supplied
     * by the caller.
     */
    protected MediaPickerActionSheetServiceBase(IFennoTroApiService fennoTroApiService,
                                             IGFMPermissionsService permissionsService,
                                             Context context,
                                             IErrorHandlingService errorHandlingService,
                                             RealmRepository realmRepository,
                                             BaseLogger logger) {
        this.fennoTroApiService = fennoTroApiService;
        this.permissionsService = permissionsService;
        this.context = context;
        this.errorHandlingService = errorHandlingService;
        this.realmRepository = realmRepository;
        this.logger = logger;
        this.fileProviderClient = new FileProviderClient();
    }

    @Override
    public void launchTakePhotoService() {
        launchTakePhotoService(null);
    }

    @Override
    public void launchTakePhotoService(Fragment fragment) {
        // The cast happens before either launch path, so it throws ClassCastException whenever the
        // context is not an Activity, even when a fragment is passed.
        Activity activity = (Activity) context;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        Uri photoURI = null;

        // resolveActivity returns null when no app can handle image capture, and the method then
        // returns without doing anything.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            try {
                photoFile = GFMFileHelper.createNewPhotoDestinationImageFile(context);
                // Stored before the provider URI is built, so the field holds the new file even if
                // getting the URI throws.
                currentTakenPhotoFile = photoFile;
                photoURI = fileProviderClient.getFileProvider(context, photoFile);
            } catch (IOException e) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // With EXTRA_OUTPUT set, the camera app writes the image into photoFile and may
                // return no data, which is why the camera branch of handleUcropActivityResult
                // falls back to currentTakenPhotoFile.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Whichever of the fragment or the activity starts the intent is the one whose
                // onActivityResult receives REQUEST_CAMERA.
                if (fragment != null) {
                    fragment.startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                } else {
                    activity.startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            }
        }
    }

    @Override
    public void setFundModel(FundModel fundModel) {
        this.fundModel = fundModel;
    }

    @Override
    public AppCompatDialog promptAddPhotoBottomSheet(boolean withListeners, boolean includeRecordVideo) {
        // The short overload always includes the Vimeo row.
        return promptAddPhotoBottomSheet(withListeners, includeRecordVideo, true);
    }

    @Override
    public AppCompatDialog promptAddPhotoBottomSheet(boolean withListeners,
                                                     boolean includeRecordVideo,
                                                     boolean includeVimeoVideo) {
        // Rows are added in a fixed order (gallery, take photo, then the optional Vimeo and
        // record-video rows), and handlePermission switches on the clicked row's position.
        ArrayList<String> bottomSheetItems = new ArrayList<>();
        bottomSheetItems.add(context.getString(R.string.choose_image_from_phone));
        bottomSheetItems.add(context.getString(R.string.take_photo));
        if (includeVimeoVideo) {
            bottomSheetItems.add(context.getString(R.string.video_vimeo_action_sheet_label));
        }
        if (includeRecordVideo) {
            bottomSheetItems.add(context.getString(R.string.record_video_update));
        }
        UploadImageOptionsAdapter adapter = new UploadImageOptionsAdapter(context, bottomSheetItems);
        // Without listeners the sheet cannot be closed by the back button or an outside touch, so
        // the user has to pick a row.
        if (!withListeners) {
            bottomSheetDialog = new BottomSheetDialog(context);
            bottomSheetDialog.setContentView(getLayoutResId());
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setCancelable(false);
        } else {
            bottomSheetDialog = new BottomSheetDialog(context);
            bottomSheetDialog.setContentView(getLayoutResId());

            // Listeners are attached only if setDismissListener or setCancelListener was called
            // before this method; setting them afterwards does not affect the sheet already shown.
            if (dismissListener != null) {
                bottomSheetDialog.setOnDismissListener(dismissListener);
            }

            if (cancelListener != null) {
                bottomSheetDialog.setOnCancelListener(cancelListener);
            }
        }
        // The layout from getLayoutResId must contain list_view_add_items, or listView is null and
        // the next call throws.
        ListView listView = (ListView) bottomSheetDialog.findViewById(R.id.list_view_add_items);

        bindPhotoUploadTypeSelectedListener(listView);
        listView.setAdapter(adapter);
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

    @Override
    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    protected void bindPhotoUploadTypeSelectedListener(ListView listView) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A subclass that returns no selection handler fails on the first row click, not
                // when the sheet is built.
                if (getMediaPickerSelectionHandler() == null) {
                    throw new RuntimeException("Must set a select photo media type handler before using this class");
                }
                handlePermission(position);
            }
        });
    }

    @Override
    public void handleUcropActivityResult(int requestCode, int resultCode, Intent data) {
        handleUcropActivityResult(requestCode, resultCode, data, null);
    }

    @Override
    public void handleUcropActivityResult(int requestCode, int resultCode, Intent data, Fragment fragment) {
        // The crop destination is built on every call, including results this method ignores.
        String imageFileName = getGeneratedTemporaryImageFileName();
        Uri destinationUri = Uri.fromFile(new File(GFMFileHelper.getDestinationGFMFileDirectory(context), imageFileName));

        try {
            // A gallery pick and a camera capture both go to uCrop with the same destination;
            // uCrop then returns UCrop.REQUEST_CROP, which ends in handleImagePickedUri. Any other
            // combination of codes is ignored.
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_PICTURE) {
                Uri filePath = data.getData();
                startUcropActivityWithCustomSettings(filePath, destinationUri, fragment);
            } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                // uCrop returns an android.net.Uri, which is converted to java.net.URI through its
                // string form because the upload hooks take that type.
                handleImagePickedUri(URI.create(UCrop.getOutput(data).toString()));
            } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAMERA) {
                Uri tempUri = null;
                // Some camera apps return the URI in data, and others return nothing because
                // EXTRA_OUTPUT was set, in which case the file from launchTakePhotoService is
                // used.
                if (data != null && data.getData() != null) {
                    tempUri = data.getData();
                } else {
                    tempUri = Uri.fromFile(currentTakenPhotoFile);
                }
                startUcropActivityWithCustomSettings(tempUri, destinationUri, fragment);
            } else if (resultCode == REQUEST_PICTURES_OK) {
                final Throwable cropError = UCrop.getError(data);
                logger.error("Selecting an image caused an error", cropError);
            }
        } catch (Exception e) {
            logger.error("Selecting an image caused an error", e);
        }
    }

    @Override
    public File returnCurrentTakenPhotoFile() {
        return currentTakenPhotoFile;
    }

    protected void startUcropActivityWithCustomSettings(Uri uri, Uri destinationUri, Fragment fragment) {
        Uri filePath = uri;
        if (uri.toString().startsWith(STORAGE_PREFIX)) {
            filePath = Uri.fromFile(new File(uri.getPath()));
        }

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(context, R.color.white));
        options.setToolbarWidgetColor(Color.BLACK);
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.black));
        // A quality of 100 keeps uCrop's output compression at its highest setting.
        options.setCompressionQuality(100);

        // The activity path crops to 3:2 and the fragment path crops to 16:9, and both cap the
        // output at 800x533, which itself is about 3:2 (800 / 533 ≈ 1.5).
        if (fragment == null) {
            UCrop.of(filePath, destinationUri)
                    .withAspectRatio(3, 2)
                    .withMaxResultSize(800, 533)
                    .withOptions(options)
                    .start((Activity) context);
        } else {
            UCrop.of(filePath, destinationUri)
                    .withAspectRatio(16, 9)
                    .withMaxResultSize(800, 533)
                    .withOptions(options)
                    .start(context, fragment);
        }
    }

    private void handleImagePickedUri(URI uri) {
        if (uri != null) {
            // The sheet is closed and the progress dialog shown before the subclass hook runs, so
            // the hook is responsible for dismissing progress when it finishes.
            dismissBottomSheet();
            showProgress();
            doUploadWithPickedPhotoUri(uri);
        }
    }

    protected void uploadImportedVideo() {
        // The raw interface type is assigned a String handler; the entered text reaches onAccept
        // as a String, and declining does nothing, which leaves the bottom sheet as it is.
        IAcceptHandlerWithInput acceptHandlerWithInput = new IAcceptHandlerWithInput<String>() {
            @Override
            public void onAccept(String info) {
                // Errors thrown by the subclass's import hook are logged here and not passed to
                // the alert.
                try {
                    doVideoImportWithEnteredUrl(info);
                } catch (Exception e) {
                    logger.error("Error uploading video", e);
                }
            }

            @Override
            public void onDecline() {

            }
        };

        // The URI input type gives the text field a URL-oriented keyboard.
        GFMAlertService.create(context).showInputAlert(R.string.enter_video_url, R.string.enter_video_url_message, InputType.TYPE_TEXT_VARIATION_URI, acceptHandlerWithInput, R.string.video_import_string);
    }

    private void showProgress() {
        if (shouldDisplayProgressDialog()) {
            progressDialog = GFMAlertService.create(context).showLoadingDialog();
        }
    }

    /**
     * Subclasses override this to skip the loading dialog.
     */
    protected boolean shouldDisplayProgressDialog() {
        return true;
    }

    /**
     * The field is not cleared, so a later call dismisses the same dialog again.
     */
    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public IGFMPermissionsService getGFMPermissionsService() {
        return permissionsService;
    }

    /**
     * Permission results are forwarded only while a storage or camera handler is registered;
     * otherwise they are dropped.
     */
    @Override
    public void handlePermissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        // The service's camera handler may have been cleared since the last request, so the
        // handler stored on this object is put back first; the stored value may itself be null.
        if (permissionsService.getCameraPermissionReceivedHandler() == null) {
            // Restore the camera handler set by the last permission request
            permissionsService.setCameraPermissionReceivedHandler(cameraPermissionReceivedHandler);
        }
        if (permissionsService.getStoragePermissionReceivedHandler() == null
                && permissionsService.getCameraPermissionReceivedHandler() == null) {
            return;
        }
        permissionsService.handlePermissionReceived(requestCode, permissions, grantResults);
    }

    /**
     * Row clicks come here with no fragment; Android 10 (Q) and later use the branch that does not
     * ask for storage permission.
     */
    void handlePermission(int position) {
            int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.Q){
            handlePermissionQ(position, null);
        }else {
            handlePermission(position, null);
        }

    }

    /**
     * Before Q, gallery, photo and video rows all need storage permission, and the media action
     * runs only from the storage callback.
     */
    void handlePermission(int position, final Fragment fragment) {

        switch (position) {
            case 0:

                storagePermissionReceivedHandler = new GFMPermissionsService.IStoragePermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {
                        getMediaPickerSelectionHandler().pickImage();
                    }

                    @Override
                    public void permissionDenied() {

                    }
                };
                // The handler is registered before the prompt so the permission result reaches it.
                permissionsService.setStoragePermissionReceivedHandler(storagePermissionReceivedHandler);
                permissionsService.promptExternalFileStorageReadWrite(fragment);
                break;
            case 1:
                // The photo row chains callbacks: granting camera permission prompts for storage,
                // and granting storage calls takePhoto.
                storagePermissionReceivedHandler = new GFMPermissionsService.IStoragePermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {
                        getMediaPickerSelectionHandler().takePhoto();
                    }

                    @Override
                    public void permissionDenied() {

                    }
                };

                cameraPermissionReceivedHandler = new GFMPermissionsService.ICameraPermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {
                        permissionsService.promptExternalFileStorageReadWrite(fragment);
                    }

                    @Override
                    public void permissionDenied() {

                    }
                };
                // Camera permission first, then storage permission
                permissionsService.setStoragePermissionReceivedHandler(storagePermissionReceivedHandler);
                permissionsService.setCameraPermissionReceivedHandler(cameraPermissionReceivedHandler);
                permissionsService.promptCameraPermission(fragment);
                break;
            case 2:
                // Row 2 needs no permission and opens the video URL input alert.
                uploadImportedVideo();
                break;
            case 3:
                storagePermissionReceivedHandler = new GFMPermissionsService.IStoragePermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {
                        getMediaPickerSelectionHandler().takeVideo();
                    }

                    @Override
                    public void permissionDenied() {

                    }
                };
                // The video row uses the same camera-then-storage chain as the photo row, ending
                // in takeVideo.
                cameraPermissionReceivedHandler = new GFMPermissionsService.ICameraPermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {
                        permissionsService.promptExternalFileStorageReadWrite();
                    }

                    @Override
                    public void permissionDenied() {

                    }
                };

                permissionsService.setStoragePermissionReceivedHandler(storagePermissionReceivedHandler);
                permissionsService.setCameraPermissionReceivedHandler(cameraPermissionReceivedHandler);
                permissionsService.promptCameraPermission();
                break;
        }
    }
    /**
     * From Q on, picking from the gallery needs no prompt, and the camera rows ask only for camera
     * permission.
     */
    void handlePermissionQ(int position, final Fragment fragment) {

        switch (position) {
            case 0:
                // Called directly, with no permission callback in between.
                getMediaPickerSelectionHandler().pickImage();

                break;
            case 1:
                cameraPermissionReceivedHandler = new GFMPermissionsService.ICameraPermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {
                        getMediaPickerSelectionHandler().takePhoto();
                    }

                    @Override
                    public void permissionDenied() {

                    }
                };
                // Only the camera handler is set here; any storage handler left on the service
                // from an earlier request stays in place.
                permissionsService.setCameraPermissionReceivedHandler(cameraPermissionReceivedHandler);
                permissionsService.promptCameraPermission(fragment);
                break;
            case 2:
                uploadImportedVideo();
                break;
            case 3:
                cameraPermissionReceivedHandler = new GFMPermissionsService.ICameraPermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {

                    }

                    @Override
                    public void permissionDenied() {

                    }
                };

                permissionsService.setCameraPermissionReceivedHandler(cameraPermissionReceivedHandler);
                permissionsService.promptCameraPermission();
                break;
        }
    }

    /**
     * Public entry for callers that have a fragment; it uses the same SDK split as the
     * single-argument handlePermission.
     */
    @Override
    public void verifyPermission(int position, Fragment fragment) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.Q){
            handlePermissionQ(position, fragment);
        }else {
            handlePermission(position, fragment);
        }
    }
}
