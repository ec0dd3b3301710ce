/*
 * Serves one of two WebChromeClient roles chosen by callId, with target cast to the matching type.
 * With 0 it clears a Boolean state once loading reaches 100. With 1 it handles file chooser
 * requests for a CreateFlowFragment by storing the page's callback and starting a camera,
 * permission or gallery flow. Other pairings fall back to the default behaviour.
 */
package webview

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.core.content.PermissionChecker
import webcreateflow.CreateFlowFragment

class FileChooserChromeClient(private val target: Any, private val callId: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (callId) {
            0 -> {
                if (newProgress >= 100) {
                    (target as MutableState<Boolean>).value = false
                }
            }
            else -> super.onProgressChanged(view, newProgress)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ) = when (callId) {
        1 -> {
            val createFlowFragment = target as CreateFlowFragment
            // A callback that is still pending is answered with null and cleared first, so the
            // page's earlier chooser request completes before the new one replaces it.
            createFlowFragment.filePathCallback?.apply {
                onReceiveValue(null)
                createFlowFragment.filePathCallback = null
            }
            createFlowFragment.filePathCallback = filePathCallback
            // Capture requests open the camera if permission is already granted and ask for it
            // otherwise. All other requests open the gallery picker.
            if (fileChooserParams?.isCaptureEnabled == true) {
                if (PermissionChecker.checkSelfPermission(
                        createFlowFragment.requireContext(),
                        Manifest.permission.CAMERA
                    )
                    == PermissionChecker.PERMISSION_GRANTED
                ) {
                    createFlowFragment.launchCamera()
                }
                else createFlowFragment.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else
                createFlowFragment.galleryActivityResultLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // Limits the picker to images that can be opened as content.
                    type = "image/*"
                })
            // Returning true tells the WebView that the stored callback will be answered later.
            true
        }
        else -> super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

}
