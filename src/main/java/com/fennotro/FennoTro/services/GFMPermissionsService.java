/*
 * Asks the user for Android runtime permissions (storage, location, contacts, camera and record
 * audio) and reports each outcome to a per-kind handler that callers install through the setters.
 * Each prompt method checks the current grant first. If the permission is already granted, it
 * calls the handler's permissionReceived at once; otherwise it starts a system request tagged with
 * a fixed request code. The class receives no system result itself, so the activity or fragment
 * that gets the result must pass the code, names and results to handlePermissionReceived, which
 * uses the code to pick the handler. Handlers therefore have to be set before prompting, and one
 * handler per kind serves every prompt of that kind.
 */
package com.FennoTro.FennoTro.services;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.FennoTro.FennoTro.R;
import com.FennoTro.logging.BaseLogger;

public class GFMPermissionsService implements IGFMPermissionsService {
  /**
   * These marker subtypes add no methods; they give each permission kind its own handler type, so
   * a camera handler cannot be passed to the storage setter.
   */
  public interface IStoragePermissionReceivedHandler extends IPermissionReceivedHandler {
  }

  public interface ICameraPermissionReceivedHandler extends IPermissionReceivedHandler {
  }

  public interface IGPSLocationPermissionReceivedHandler extends IPermissionReceivedHandler {
  }

  public interface IContactsPermissionReceivedHandler extends IPermissionReceivedHandler {
  }

  public interface IRecordAudioPermissionReceivedHandler extends IPermissionReceivedHandler {
  }

  /**
   * For one result, at most one of these two methods is called, and neither is called when the
   * "don't ask again" alert is shown instead.
   */
  public interface IPermissionReceivedHandler {
    void permissionDenied();
    void permissionReceived();
  }

  /**
   * Request codes route a system result back to its kind in handlePermissionReceived, and they
   * must stay distinct from each other because they are switch case labels there.
   */
  private static final int MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 500;

  private static final int MY_PERMISSIONS_REQUEST_FINE_LOCATION = 200;

  private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 800;

  private static final int MY_PERMISSIONS_REQUEST_CAMERA = 950;

  private static final int MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 1000;

  /**
   * Used for permission checks and requests and as the host of the denial alert; a request made
   * without a fragment delivers its result to this activity's onRequestPermissionsResult.
   */
  private Activity context;

  /**
   * Every handler field starts null, and a null handler makes both the already-granted path and
   * the result path do nothing for that kind, not even show the alert.
   */
  private IRecordAudioPermissionReceivedHandler recordAudioPermissionReceivedHandler;

  private IContactsPermissionReceivedHandler contactsPermissionReceivedHandler;

  private ICameraPermissionReceivedHandler cameraPermissionReceivedHandler;

  private IStoragePermissionReceivedHandler storagePermissionReceivedHandler;

  private IGPSLocationPermissionReceivedHandler gpsLocationPermissionReceivedHandler;

  private BaseLogger logger;

  public GFMPermissionsService(Activity context, BaseLogger logger){
    this.context = context;
    this.logger = logger;
  }

  public void setCameraPermissionReceivedHandler(ICameraPermissionReceivedHandler cameraPermissionReceivedHandler){
    this.cameraPermissionReceivedHandler = cameraPermissionReceivedHandler;
  }

  public void setStoragePermissionReceivedHandler(IStoragePermissionReceivedHandler storagePermissionReceivedHandler){
    this.storagePermissionReceivedHandler = storagePermissionReceivedHandler;
  }

  public void setContactsPermissionReceivedHandler(IContactsPermissionReceivedHandler contactsPermissionReceivedHandler){
    this.contactsPermissionReceivedHandler = contactsPermissionReceivedHandler;
  }

  public void setGPSLocationPermissionReceivedHandler(IGPSLocationPermissionReceivedHandler gpsLocationPermissionReceivedHandler){
    this.gpsLocationPermissionReceivedHandler = gpsLocationPermissionReceivedHandler;
  }

  public void setMyPermissionsRequestRecordAudioRecievedHandler(IRecordAudioPermissionReceivedHandler recordAudioPermissionReceivedHandler) {
    this.recordAudioPermissionReceivedHandler = recordAudioPermissionReceivedHandler;
  }

  public ICameraPermissionReceivedHandler getCameraPermissionReceivedHandler() {
    return cameraPermissionReceivedHandler;
  }

  public IStoragePermissionReceivedHandler getStoragePermissionReceivedHandler() {
    return storagePermissionReceivedHandler;
  }

  /**
   * Only the first permission and its first result are examined, even for storage and location,
   * which request two permissions each. A result counts as granted only if that first entry is
   * PERMISSION_GRANTED. On denial, the handler's permissionDenied runs when the system would still
   * show a rationale; when it would not, a fixed alert message is shown instead.
   */
  public void handlePermissionReceived(int requestCode, String[] permissions, int[] grantResults){
    // Null or empty arrays return here without notifying any handler.
    if(permissions == null || permissions.length == 0 || grantResults == null || grantResults.length == 0){
      return;
    }

    // By the order of the request arrays below, this is WRITE_EXTERNAL_STORAGE for storage and
    // ACCESS_FINE_LOCATION for location, and only that name goes to the rationale check.
    final String NAME_OF_PERMISSION = permissions[0];

    // A request code ends at its own case, even when its own handler is not set.
    switch (requestCode) {
      // Example: promptExternalFileStorageReadWrite requests with code 500. A later call with 500
      // and results of two denials lands here, and if the rationale check on the write permission
      // returns true, storagePermissionReceivedHandler.permissionDenied() is called.
      case MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE:
        if (storagePermissionReceivedHandler != null) {
          if (grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            storagePermissionReceivedHandler.permissionReceived();
            break;
          } else {
            // "Don't ask again" was checked: explain to the user via an alert
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context, NAME_OF_PERMISSION)) {
              // In this branch permissionDenied is not called, so the caller's handler hears
              // nothing and the user sees only the alert.
              showAlertWhenPermissionDenied(R.string.deny_storage_permission);
              break;
            } else {
              storagePermissionReceivedHandler.permissionDenied();
              break;
            }
          }
        }
        break;
      case MY_PERMISSIONS_REQUEST_FINE_LOCATION:
        if (gpsLocationPermissionReceivedHandler != null) {
          if (grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gpsLocationPermissionReceivedHandler.permissionReceived();
            break;
          } else {
            // "Don't ask again" was checked: explain to the user via an alert
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context, NAME_OF_PERMISSION)) {
              showAlertWhenPermissionDenied(R.string.deny_location_permission);
              break;
            } else {
              gpsLocationPermissionReceivedHandler.permissionDenied();
              break;
            }
          }
        }
        break;
      case MY_PERMISSIONS_REQUEST_READ_CONTACTS:
        if (contactsPermissionReceivedHandler != null) {
          if (grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            contactsPermissionReceivedHandler.permissionReceived();
            break;
          } else {
            // "Don't ask again" was checked: explain to the user via an alert
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context, NAME_OF_PERMISSION)) {
              showAlertWhenPermissionDenied(R.string.deny_contacts_permission);
              break;
            } else {
              contactsPermissionReceivedHandler.permissionDenied();
              break;
            }
          }
        }
        break;
      case MY_PERMISSIONS_REQUEST_CAMERA:
        if (cameraPermissionReceivedHandler != null) {
          if (grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionReceivedHandler.permissionReceived();
            break;
          } else {
            // "Don't ask again" was checked: explain to the user via an alert
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context, NAME_OF_PERMISSION)) {
              showAlertWhenPermissionDenied(R.string.deny_camera_permission);
              break;
            } else {
              cameraPermissionReceivedHandler.permissionDenied();
              break;
            }
          }
        }
        break;
      // Unlike the other cases, record audio ends by running into the empty default, which has the
      // same effect as a break.
      case MY_PERMISSIONS_REQUEST_RECORD_AUDIO:
        if (recordAudioPermissionReceivedHandler != null) {
          if (grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recordAudioPermissionReceivedHandler.permissionReceived();
            break;
          } else {
            // "Don't ask again" was checked: explain to the user via an alert
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context, NAME_OF_PERMISSION)) {
              showAlertWhenPermissionDenied(R.string.deny_record_audio_permission);
              break;
            } else {
              recordAudioPermissionReceivedHandler.permissionDenied();
              break;
            }
          }
        }
      default: {
        //no op
      }
    }
  }

  /**
   * There is no fragment variant for record audio, so its result always reaches the activity's
   * result callback.
   */
  public void promptRecordAudioPermissions(){
    if (ContextCompat.checkSelfPermission(context,
        Manifest.permission.RECORD_AUDIO)
        != PackageManager.PERMISSION_GRANTED) {
      logger.info("Requesting record audio permission");
      ActivityCompat.requestPermissions(context,
          new String[]{Manifest.permission.RECORD_AUDIO},
          MY_PERMISSIONS_REQUEST_RECORD_AUDIO);
    } else {
      // When the permission is already granted, the handler is told synchronously, before this
      // method returns, and no request code is involved.
      if(recordAudioPermissionReceivedHandler != null) {
        recordAudioPermissionReceivedHandler.permissionReceived();
        logger.info("Requesting record audio permission already received");
      }
    }
  }

  /**
   * Passing no fragment means the activity receives the result.
   */
  @Override
  public void promptExternalFileStorageReadWrite() {
    promptExternalFileStorageReadWrite(null);
  }

  @Override
  public void promptExternalFileStorageReadWrite(Fragment fragment) {
    // Only WRITE_EXTERNAL_STORAGE is checked, yet both write and read are requested; once write is
    // granted, the prompt is skipped whatever the read state is.
    if (ContextCompat.checkSelfPermission(context,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      logger.info("Requesting external storage read/write");
      // With a fragment, the system delivers the result to that fragment's
      // onRequestPermissionsResult instead of the activity's, so the fragment must forward it to
      // handlePermissionReceived.
      if(fragment != null){
        fragment.requestPermissions(
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},
            MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
      } else {
        ActivityCompat.requestPermissions(context,
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},
            MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
      }
    } else {
      if(this.storagePermissionReceivedHandler != null) {
        this.storagePermissionReceivedHandler.permissionReceived();
        logger.info("Permission already granted for external storage read/write ... skip prompting");
      }
    }
  }

  public void promptGPSAndLocationPermissions(){
    // Both fine and coarse location must already be granted to skip the request; if either is
    // missing, both are requested under the fine-location code.
    if(ContextCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED){
              if(this.gpsLocationPermissionReceivedHandler != null) {
                this.gpsLocationPermissionReceivedHandler.permissionReceived();
                logger.info("Permission already granted for external storage read/write ... skip prompting");
              }
    } else {
            logger.info("Requesting gps and location permission");
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
            MY_PERMISSIONS_REQUEST_FINE_LOCATION);

    }
  }

  public void promptReadContactsPermission(){
        if(ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED){
          logger.info("Requesting read contacts permission");
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
          } else {
            if (this.contactsPermissionReceivedHandler != null) {
              this.contactsPermissionReceivedHandler.permissionReceived();
              logger.info("Permission already granted for read contacts ... skip prompting");
            }
    }
  }

  /**
   * This does the same as promptReadContactsPermission: the same check, the same request code and
   * the same handler on the granted path.
   */
  public void promptReadContactsPermissionDoubleDispatch(){
    if(ContextCompat.checkSelfPermission(context,
        Manifest.permission.READ_CONTACTS)
        != PackageManager.PERMISSION_GRANTED){
      logger.info("Requesting read contacts permission");
      ActivityCompat.requestPermissions(context,
          new String[]{Manifest.permission.READ_CONTACTS},
          MY_PERMISSIONS_REQUEST_READ_CONTACTS);
    } else {
      if (this.contactsPermissionReceivedHandler != null) {
        this.contactsPermissionReceivedHandler.permissionReceived();
        logger.info("Permission already granted for read contacts ... skip prompting");
      }
    }
  }

  @Override
  public void promptCameraPermission() {
    promptCameraPermission(null);
  }

  /**
   * Camera follows the storage pattern: a non-null fragment receives the system result, and
   * otherwise the activity does.
   */
  public void promptCameraPermission(Fragment fragment) {
    if (ContextCompat.checkSelfPermission(context,
        Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      logger.info("Requesting camera permissions");
      if(fragment != null){
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA},
            MY_PERMISSIONS_REQUEST_CAMERA);
      } else {
        ActivityCompat.requestPermissions(context,
            new String[]{Manifest.permission.CAMERA},
            MY_PERMISSIONS_REQUEST_CAMERA);
      }
    } else {
      if(this.cameraPermissionReceivedHandler != null) {
        this.cameraPermissionReceivedHandler.permissionReceived();
        logger.info("Permission already granted for camera ... skip prompting");
      }
    }
  }

  /**
   * Shows an untitled, accept-only alert for the given string resource, and nothing is shown when
   * the activity is null.
   */
  private void showAlertWhenPermissionDenied(int rStringMessage){
    if(this.context != null){
      // All three callbacks are empty, so however the user closes the alert, nothing else follows.
      GFMAlertService.create(context).showAlertWithAcceptOnlyWithoutTitle(rStringMessage,
          new IAcceptHandler() {
            @Override
            public void onAccept() {
              //no op
            }
            @Override
            public void onReject() {
              //no op
            }
            @Override
            public void onCancel() {
              //no op
            }
          });
    }
  }
}
