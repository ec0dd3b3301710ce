/*
 * Pairs a share asset type with an output file that may be missing.
 */
package app.share

import java.io.File

internal data class ShareAsset(
    val file: File?,
    val type: ShareAssetType
)
