package com.FennoTro.FennoTro.services

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Hands a local file to other apps (share sheets, camera) as a content URI of the app's FileProvider. */
class FileProviderClient {
    fun getFileProvider(context: Context, file: File): Uri? =
        FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
}
