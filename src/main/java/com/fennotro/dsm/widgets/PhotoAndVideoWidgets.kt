/*
 * Compose widgets and file helpers for adding a single photo: a dashed empty-state card, a preview
 * card with a trash button, and three action composables that, once in composition, launch the
 * camera, the system content picker or a uCrop screen. TakePhotoAction and ChooseFromLibraryAction
 * either pass the picked image URI to a completion callback or, when a croppedImageUri is given,
 * pass the source URI and that URI to onCropPhoto. CropPhotoAction builds the uCrop intent and
 * hands it to a launcher the caller owns, so the crop result arrives outside these functions. The
 * helpers at the end create the temp JPEG the crop is written into.
 */
package com.fennotro.dsm.widgets

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.fennotro.common.util.file.FileUtil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fennotro.analytics.LoggerKit
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroGrayAD
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.dsm.theme.FennoTroNeutralGray80
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.util.Objects

/**
 * Placeholder shown before a photo is chosen; the whole dashed card is the click target, with an
 * icon and the given text centred inside.
 */
@Composable
fun AddPhotoAndVideoEmptyStateComponent(text: String, modifier: Modifier, onComponentClick: () -> Unit) {

    AddPhotoAndVideoCard(modifier, onComponentClick) {

        Column(verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()) {

            Box(
                modifier = Modifier
                    .background(
                        FennoTroNeutralWhiteF1,
                        RoundedCornerShape(dimensionResource(R.dimen.rounded_shape_corner_small)))
                    .padding(dimensionResource(R.dimen.layout_margin_small))) {
                Icon(painterResource(id = R.drawable.add_photo),
                    contentDescription = "add photo",
                    tint = FennoTroGrayAD)
            }

            BodyMdComponent(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.layout_margin_small)),
                text = text,
                color = FennoTroNeutralGray80)
        }
    }
}

/**
 * Shows the chosen image cropped to fill a card with the same aspect ratio as
 * AddPhotoAndVideoCard, so swapping placeholder for preview keeps the layout size.
 */
@Composable
fun AddedPhotoAndVideoComponent(modifier: Modifier = Modifier,
                                uri: Uri? = null,
                                onTrashClick: () -> Unit) {

    Card(
        modifier = modifier
            .aspectRatio(1.7905759f)
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.rounded_shape_corner_small))
    ) {
        Box(modifier = Modifier.fillMaxSize()) {

            val context = LocalContext.current

            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(uri)
                    .crossfade(true)
                    .build(),
                contentDescription = "update photo",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.rounded_shape_corner_small)))
            )

            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(dimensionResource(id = R.dimen.layout_margin_intermediate))
                    .clickable { LoggerKit.log("PhotoTrashClicked"); onTrashClick() }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_trash),
                    contentDescription = "trash",
                    modifier = Modifier
                        .background(FennoTroGray5, CircleShape)
                        .padding(dimensionResource(id = R.dimen.layout_margin_small))
                )
            }
        }

    }
}

/**
 * Starts the camera, asking for CAMERA permission first if needed. If permission is denied, no
 * callback is called, and onError is called only when the camera reports failure. When
 * croppedImageUri is set but onCropPhoto is null, a successful shot calls nothing.
 */
@Composable
fun TakePhotoAction(
    croppedImageUri: Uri?,
    onTakePhotoCompleted: (Uri) -> Unit,
    onCropPhoto: ((Uri, Uri) -> Unit)? = null,
    onError: () -> Unit
) {
    // The file and content URI are kept across recompositions, and the camera
    // result is read from that same URI.
    val context = LocalContext.current
    // If no image file can be created, the composable returns before any launcher is registered,
    // so nothing starts and no callback fires.
    val file = remember { FileUtil.createImageFile(context) } ?: return
    val uri = remember(file) {
        // The authority string has to match a FileProvider declared for the app, and the file must
        // lie in its configured paths, or getUriForFile throws.
        FileProvider.getUriForFile(Objects.requireNonNull(context),
            "com.gfmProvider.provider",
            file)
    }

    // TakePicture writes the full-size image into uri and only reports a Boolean, which is why the
    // remembered uri is what gets passed on.
    val takePhotoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            if (croppedImageUri != null) {
                onCropPhoto?.invoke(uri, croppedImageUri)
            } else {
                onTakePhotoCompleted(uri)
            }
        } else {
            onError()
        }
    }

    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                // Launches the camera only after permission is granted in the dialog.
                takePhotoLauncher.launch(uri)
            }
        }

    // This status, read while composing, decides which of the two effects below starts.
    val permissionStatus = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)

    if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
        // Keyed on Unit, so the camera is launched once per entry into composition.
        LaunchedEffect(Unit) {
            takePhotoLauncher.launch(uri)
        }
    } else {
        LaunchedEffect(Unit) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}

/**
 * Opens the system picker for images. A cancelled pick gives a null uri, which goes to
 * onChooseFromLibraryCompleted even when cropping was requested, so that callback must accept
 * null.
 */
@Composable
fun ChooseFromLibraryAction(
    croppedImageUri: Uri?,
    onChooseFromLibraryCompleted: (Uri?) -> Unit,
    onCropPhoto: ((Uri, Uri) -> Unit)? = null
) {

    val getContent = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (croppedImageUri != null && uri != null) {
            onCropPhoto?.invoke(uri, croppedImageUri)
        } else {
            onChooseFromLibraryCompleted(uri)
        }
    }

    LaunchedEffect(Unit) {
        // The MIME filter limits the picker to image types.
        getContent.launch("image/*")
    }
}

/**
 * Launches uCrop once on entering composition, cropping imageUri to 16:9 into a fresh temp file;
 * the result comes back through cropActivityResultLauncher, not through this function.
 */
@Composable
fun CropPhotoAction(
    imageUri: Uri,
    onCropComplete: (Uri) -> Unit,
    context: Context,
    cropActivityResultLauncher: ActivityResultLauncher<Intent>
) {
    LaunchedEffect(Unit) {
        val destinationFile = createImageBitmapFile(context)
        // uCrop writes its output to this file URI.
        val destinationUri = Uri.fromFile(destinationFile)

        val uCropOptions = UCrop.Options().apply {
            setToolbarWidgetColor(Color.BLACK)
            setCompressionQuality(100)
            // Caps the saved result at 800 px on each side, saved at the highest JPEG quality.
            withMaxResultSize(800, 800)
        }

        val uCrop = UCrop.of(imageUri, destinationUri) // Crop the image
            .withAspectRatio(16f, 9f) // Set the aspect ratio
            .withOptions(uCropOptions)

        cropActivityResultLauncher.launch(uCrop.getIntent(context))
    }
}

/**
 * Card with a dashed rounded outline: 3 px stroke, 4 px dashes, 4 px gaps. The values are raw
 * floats in the draw scope, so they are pixels, not dp.
 */
@SuppressLint("ModifierParameter")
@Composable
fun AddPhotoAndVideoCard(
    modifier: Modifier,
    onClick: () -> Unit,
    contents: @Composable () -> Unit
) {
    val strokeWidth = 3f
    val lineLength = 4f // Length of the dash segment
    val gapLength = 4f // Length of the gap segment

    val stroke = Stroke(
        width = strokeWidth,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(lineLength, gapLength), 0f)
    )

    Card(
        modifier = modifier
            .drawWithContent {
                // Content is drawn first so the dashed outline sits on top of the background and
                // card.
                drawContent()
                val cornerRadius = 8.dp
                // The 8 dp corner radius is converted to pixels for the current density, e.g. 16
                // px at density 2.
                val radius = cornerRadius.toPx()
                val strokeColor = FennoTroNeutral

                drawRoundRect(
                    color = strokeColor,
                    cornerRadius = CornerRadius(radius),
                    style = stroke
                )
            }
            .background(
                FennoTroGray5, RoundedCornerShape(dimensionResource(
                    id = R.dimen.rounded_shape_corner_small))
            )
            .aspectRatio(1.7905759f)
            .fillMaxWidth()
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = FennoTroGray5)
    ) {
        contents()
    }
}

/**
 * Preview of the filled state with no uri.
 */
@Preview
@Composable
fun PhotoAndVideoWidgetsPreview() {
    AddedPhotoAndVideoComponent(modifier = Modifier, onTrashClick = {})
}

/**
 * Creates a new destination JPEG for the crop. If the file already decodes as a bitmap, it is
 * re-saved as JPEG. The file is returned either way.
 */
fun createImageBitmapFile(context: Context): File {
    val file = context.createNewPhotoDestinationImageFile() // Specify where to save the cropped image
    val filePath = file.path
    val bitmap = loadBitmapFromFile(filePath)
    if (bitmap != null) {
        saveBitmapAsJpeg(bitmap, file)
    }
    return file
}

/**
 * The stream is closed by use even if compress throws, and any existing content of the file is
 * overwritten.
 */
fun saveBitmapAsJpeg(bitmap: Bitmap, file: File, quality: Int = 100) {
    FileOutputStream(file).use { outputStream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    }
}

/**
 * Returns null for a missing path; otherwise returns the decoder's result.
 */
fun loadBitmapFromFile(filePath: String): Bitmap? {
    val file = File(filePath)
    return if (file.exists()) {
        BitmapFactoryInstrumentation.decodeFile(filePath)
    } else {
        null
    }
}

/**
 * From Android Q on, uses the app's own external Pictures folder; on older versions, uses the
 * shared public Pictures folder. Both get a "gfm" subfolder. Returns null only when that folder is
 * missing and mkdirs fails.
 */
fun Context.getDestinationGFMFileDirectory(): File? {
    val path: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gfm")
    } else {
        File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES),
            "gfm")
    }
    return if (!path.exists()) {
        val result = path.mkdirs()
        if (!result) return null
        path
    } else {
        path
    }
}

/**
 * createTempFile adds a unique number between prefix and suffix (e.g. image12345.jpg), so each
 * call makes a new empty file. A null directory makes it fall back to the default temp directory.
 */
fun Context.createNewPhotoDestinationImageFile(): File {
    val directory = getDestinationGFMFileDirectory()
    val imageFileName = "image"
    return File.createTempFile(
        imageFileName,
        ".jpg",
        directory
    )
}
