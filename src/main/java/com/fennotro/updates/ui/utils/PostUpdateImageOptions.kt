/*
 * Image source choices, carried by the AddPhoto state of EditPostUpdateState.
 */
package com.fennotro.updates.ui.utils

enum class PostUpdateImageOptions {
    TakePhoto,
    ChooseFromLibrary
}
