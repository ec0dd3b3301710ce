@file:JvmName("NetworkUtilsKt")

package com.fennotro.network.utils

import okhttp3.MediaType.Companion.toMediaType

// Create part request body from string type
fun createPartFromString(stringData : String) =
    stringData.toFennoTroRequestBody("text/plain".toMediaType())
