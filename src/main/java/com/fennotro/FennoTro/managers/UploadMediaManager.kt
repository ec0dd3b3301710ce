/*
 * Runs the image upload flow: permission checks, launching the camera or document picker, cropping
 * the result with UCrop, and a YouTube-link dialog. The host forwards permission results to
 * onRequestPermissionsResult; once every permission is granted, the matching click method runs
 * again and launches the camera or the picker. The host forwards activity results to
 * onResumeCheckActivityResult. A camera or picker result starts UCrop, and UCrop's own result
 * comes back through that same method. Each launch goes to the fragment when one was given,
 * otherwise to the activity. uploadedPhotoPath is the only state kept between launching the camera
 * and reading its result.
 */
package com.FennoTro.FennoTro.managers

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseFragment
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.isValidYoutubeLink
import com.FennoTro.FennoTro.databinding.ComponentVideoLinkDialogBinding
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.utils.GFMToaster
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import java.io.IOException
import timber.log.Timber

open class UploadMediaManager(val activity: Activity?, val fragment: BaseFragment<out ViewBinding>?) {

    /**
     * Prefers the fragment's base activity over the activity argument. Most entry points return
     * early when this is null.
     */
    private val context: Context? = fragment?.getBaseActivity() ?: activity

    /**
     * Set just before the camera launches and read back under REQUEST_TAKE_PHOTO, so the result must
     * reach this same instance.
     */
    private var uploadedPhotoPath: String? = null

    companion object {
        const val IMAGE_INTENT_PICKER_TITLE = "INTENT_PICKER_IMAGE_UPLOAD"
        const val IMAGE_PICKER_TYPE = "image/*"
        /**
         * Turns an absolute path into a URI string. For example, "/x/Pictures/test.jpg" becomes
         * "file:/x/Pictures/test.jpg". That no longer starts with "/storage", so cropImage sends
         * it through Uri.parse.
         */
        const val IMAGE_TAKE_PHOTO_START_PATH = "file:"
        /**
         * Appended to the package name to form the FileProvider authority. getUriForFile needs
         * that authority to be declared for a FileProvider.
         */
        const val IMAGE_TAKE_PHOTO_PROVIDER = ".provider"
        /**
         * The crop output is capped at 800 by 800 pixels.
         */
        const val CROP_MAX_RESULT_SIZE = 800

        /**
         * Records which action to resume once a permission request is fully granted.
         */
        enum class PermissionOption { TAKE_PHOTO, CHOOSE_PHOTO }
    }

    /**
     * First: the source that was sent to crop (REQUEST_TAKE_PHOTO and REQUEST_SELECT_PICTURE). Second:
     * the crop result intent (UCrop.REQUEST_CROP). Null for other codes or missing data.
     */
    fun onResumeCheckActivityResult(requestCode: Int, data: Intent?, aspectRatio: AspectRatio?): Pair<String?, Intent?>? {
        when (requestCode) {

            // photo taken with the camera
            NavigationService.RequestCodes.REQUEST_TAKE_PHOTO -> {
                // Cropping starts before returning. If this instance never launched the camera,
                // the path is null, cropImage does nothing, and the result is (null, null).
                cropImage(uploadedPhotoPath, aspectRatio)
                return Pair(uploadedPhotoPath, null)
            }

            // photo picked from the phone
            NavigationService.RequestCodes.REQUEST_SELECT_PICTURE -> {
                // A null intent skips this branch and falls through to the final null.
                if (data != null) {
                    cropImage(data.dataString, aspectRatio)
                    return Pair(data.dataString, null)
                }
            }

            // UCrop result
            UCrop.REQUEST_CROP -> {
                if (data != null) {
                    return Pair(null, data)
                }
            }
        }
        // Reached for any other request code, and for the picker or crop codes with no data.
        return null
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // These codes must match the ones passed by the openPermission methods.
        // REQUEST_SELECT_PICTURE is also the picker's activity result code, but that result
        // arrives through the other callback.
        when (requestCode) {
            NavigationService.REQUEST_CAMERA -> onPermissionReceived(grantResults, PermissionOption.TAKE_PHOTO)
            NavigationService.RequestCodes.REQUEST_SELECT_PICTURE -> onPermissionReceived(grantResults, PermissionOption.CHOOSE_PHOTO)
        }
    }

    private fun onPermissionReceived(
        grantResults: IntArray,
        optionPermission: PermissionOption
    ) {
        // all() on an empty array is true, and an interrupted request delivers empty results, so
        // the size check is needed. If any permission is denied, nothing happens and no message is
        // shown.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            when (optionPermission) {
                PermissionOption.CHOOSE_PHOTO -> {
                    // The click method checks permissions again. Before Q, if anything is still
                    // missing it asks again.
                    onChooseFromPhoneClick()
                }
                PermissionOption.TAKE_PHOTO -> {
                    onTakePhotoClick()
                }
            }
        }
    }

    /**
     * Open, so subclasses can replace how cropping is launched.
     */
    open fun cropImage(sourceUrl: String?, aspectRatio: AspectRatio?) {
        context ?: return
        sourceUrl ?: return

        // Each crop writes to a new destination file from GFMFileHelper.
        val destinationUri = Uri.fromFile(createImageFile(context))
        // Raw "/storage" paths become file URIs. Anything else, such as a picker content URI or a
        // "file:"-prefixed camera path, is parsed as it is.
        val sourceUri = if (sourceUrl.startsWith("/storage")) {
            Uri.fromFile(File(sourceUrl))
        } else {
            Uri.parse(sourceUrl)
        }

        val options = UCrop.Options()

        val primary = ContextCompat.getColor(context, R.color.white)
        options.setToolbarColor(primary)
        options.setToolbarWidgetColor(Color.BLACK)
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.black))
        options.setCompressionQuality(100)
        options.withMaxResultSize(CROP_MAX_RESULT_SIZE, CROP_MAX_RESULT_SIZE)
        // When aspectRatio is null, only the fixed 6:4 ratio set on the builder below applies.
        if (aspectRatio != null)
            options.withAspectRatio(aspectRatio.aspectRatioX, aspectRatio.aspectRatioY)

        // The start target decides who gets UCrop.REQUEST_CROP: the activity here, the fragment in
        // the other branch. The host must pass that result to onResumeCheckActivityResult.
        if (fragment == null) {
            UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(6f, 4f)
                .withOptions(options)
                .start(context as Activity)
        } else {
            UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(6f, 4f)
                .withOptions(options)
                .start(context, fragment)
        }
    }

    fun onTakePhotoClick() {
        context ?: return
        // From Q on, the photo goes to app-specific storage, so only CAMERA is checked. Before Q,
        // missing any one of the three permissions requests all three.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openTakePhoto()
            } else {
                openPermissionTakePhotoQ()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                openPermissionTakePhoto()
            } else {
                openTakePhoto()
            }
        }
    }

    fun onChooseFromPhoneClick() {
        context ?: return
        // From Q on, the picker opens without a permission check. ACTION_OPEN_DOCUMENT grants
        // access through the URI it returns. Before Q, only READ_EXTERNAL_STORAGE is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openPickPhotoFromPhone()
        } else {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                openPermissionSelectFromPhone()
            } else {
                openPickPhotoFromPhone()
            }
        }
    }

    private fun openPickPhotoFromPhone() {
        val intent = Intent()
        intent.type = IMAGE_PICKER_TYPE
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a URI that can be opened as a
        // stream. Its dataString is what the REQUEST_SELECT_PICTURE branch crops.
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        // Launching through the fragment routes the result to the fragment's onActivityResult;
        // otherwise the context is used as an Activity.
        if (fragment != null) {
            fragment.startActivityForResult(
                Intent.createChooser(
                    intent,
                    IMAGE_INTENT_PICKER_TITLE,
                ),
                NavigationService.RequestCodes.REQUEST_SELECT_PICTURE,
            )
        } else {
            context.let {
                (context as Activity).startActivityForResult(
                    Intent.createChooser(
                        intent,
                        IMAGE_INTENT_PICKER_TITLE,
                    ),
                    NavigationService.RequestCodes.REQUEST_SELECT_PICTURE,
                )
            }
        }
    }

    private fun openTakePhoto() {
        context ?: return
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle image capture, resolveActivity returns null and nothing is
        // launched.
        intent.resolveActivity(context.packageManager)?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // The fixed name means every capture on Q and later overwrites the same file
                    // in the app's own Pictures directory, which needs no storage permission.
                    val photoFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "test.jpg")
                    val photoUri: Uri =
                        FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName + IMAGE_TAKE_PHOTO_PROVIDER,
                            photoFile,
                        )
                    // The path must be stored before the camera starts, because the
                    // REQUEST_TAKE_PHOTO branch reads it back on this instance.
                    uploadedPhotoPath = IMAGE_TAKE_PHOTO_START_PATH + photoFile.absolutePath
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    intent.putExtra("return-data", true)
                    // Lets the camera app read the provider URI it writes to. Without the URI, the
                    // camera could not save the full-size image to it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, NavigationService.RequestCodes.REQUEST_TAKE_PHOTO)
                    } else {
                        (context as Activity).startActivityForResult(intent, NavigationService.RequestCodes.REQUEST_TAKE_PHOTO)
                    }
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            } else {
                // Before Q, the output file comes from GFMFileHelper. If creating it throws
                // IOException, a toast is shown, photoFile stays null, and the camera is not
                // launched.
                var photoFile: File? = null
                try {
                    photoFile = createImageFile(context)
                } catch (ex: IOException) {
                    GFMToaster.create(context)
                        .showToast(
                            context.getString(R.string.profile_photo_loading_error),
                            Toast.LENGTH_SHORT
                        )
                }

                photoFile?.let { file ->
                    val photoURI = FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + IMAGE_TAKE_PHOTO_PROVIDER,
                        file,
                    )
                    // Recorded the same way as in the Q branch, so the result handler finds the
                    // file.
                    uploadedPhotoPath = IMAGE_TAKE_PHOTO_START_PATH + file.absolutePath
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, NavigationService.RequestCodes.REQUEST_TAKE_PHOTO)
                    } else {
                        (context as Activity).startActivityForResult(intent, NavigationService.RequestCodes.REQUEST_TAKE_PHOTO)
                    }
                }
            }
        }
    }

    /**
     * The callback fires only with a non-empty URL that passes isValidYoutubeLink. An invalid URL
     * keeps the dialog open and shows an error.
     */
    fun onLinkYoutubeVideoClick(callback: (String) -> Unit) {
        val binding = ComponentVideoLinkDialogBinding.inflate(LayoutInflater.from(context!!))
        val dialog = context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setView(binding.root)
                .show()
        }

        context ?: return
        dialog ?: return

        binding.dialogVideoLink.setup(context.getString(R.string.dialog_video_link_hint), "", "")

        binding.dialogVideoLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only emptiness toggles the button. For example, "abc" enables it, but clicking then
            // fails validation and calls showError.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isEmpty()) {
                        binding.dialogUploadButton.disable()
                    } else {
                        binding.dialogUploadButton.enable()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Dismissing only after the callback means a callback that throws leaves the dialog open.
        binding.dialogUploadButton.setOnClickListener {
            val url = binding.dialogVideoLink.getText()

            if (!url.isNullOrEmpty() && url.isValidYoutubeLink()) {
                callback.invoke(url)
                dialog.dismiss()
            } else {
                binding.dialogVideoLink.showError()
            }
        }

        // Closing by the close button or by cancel dismisses the dialog without calling the
        // callback.
        binding.dialogClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setOnCancelListener {
            dialog.dismiss()
        }

    }

    /**
     * REQUEST_SELECT_PICTURE routes back to CHOOSE_PHOTO. It is also the picker's activity result code, but the
     * two arrive through separate callbacks.
     */
    private fun openPermissionSelectFromPhone() {
        // Both permissions are requested, and onPermissionReceived requires every result to be
        // granted. CHOOSE_PHOTO resumes only when both READ and WRITE are granted.
        if (fragment != null) {
            fragment.requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                NavigationService.RequestCodes.REQUEST_SELECT_PICTURE
            )
        } else {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                NavigationService.RequestCodes.REQUEST_SELECT_PICTURE
            )
        }
    }

    /**
     * REQUEST_CAMERA routes back to TAKE_PHOTO, which checks all three permissions again before Q.
     */
    private fun openPermissionTakePhoto() {
        // Order in this array does not matter, because onPermissionReceived needs all three
        // granted before TAKE_PHOTO resumes.
        if (fragment != null) {
            fragment.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                NavigationService.REQUEST_CAMERA
            )
        } else {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                NavigationService.REQUEST_CAMERA
            )
        }
    }

    /**
     * Same REQUEST_CAMERA as before Q, but CAMERA alone is enough for the app's own directory.
     */
    private fun openPermissionTakePhotoQ() {
        // A single CAMERA grant is enough for onTakePhotoClick to launch the camera on Q and
        // later.
        if (fragment != null) {
            fragment.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                ),
                NavigationService.REQUEST_CAMERA
            )
        } else {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.CAMERA,
                ),
                NavigationService.REQUEST_CAMERA
            )
        }
    }

    /**
     * Supplies the crop destination and the camera output file before Q. Any exception from the
     * helper reaches the caller.
     */
    private fun createImageFile(context: Context): File {
        return GFMFileHelper.createNewPhotoDestinationImageFile(context)
    }
}
