/*
 * Turns a selected file into a coroutine on the request's scope: mode 0 runs SaveImageCoroutine
 * and any other mode runs ShareImageCoroutine, each given the request, file and listener with null
 * as the last argument.
 */
package app.share

import app.countrycode.ui.CoroutineLauncher
import java.io.File

internal class FileSelectHandler(
    private val mode: Int,
    private val request: ShareData,
    private val listener: ShareDialogs
) : (File) -> Unit {
    override fun invoke(file: File) {
        onFileSelected(file)
    }

    fun onFileSelected(file: File) {
        when (mode) {
            0 -> CoroutineLauncher.launch(
                request.scope,
                block = SaveImageCoroutine(request, file, listener, null)
            )
            else -> CoroutineLauncher.launch(
                request.scope,
                block = ShareImageCoroutine(request, file, listener, null)
            )
        }
    }
}
