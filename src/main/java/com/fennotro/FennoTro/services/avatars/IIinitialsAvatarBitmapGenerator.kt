package com.FennoTro.FennoTro.services.avatars

import android.graphics.Bitmap

/** Makes initials avatars of one size for a list of contacts. */
interface IIinitialsAvatarBitmapGenerator {
    fun setPixelSize(pixelSize: Int)

    fun createImage(name: String?): Bitmap
}
