/*
 * An immutable record with a single playback id; a changed value needs a new instance, for example
 * through copy().
 */
package com.fennotro.model

data class ClipAsset(
    val playbackId: String
)
