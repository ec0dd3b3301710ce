/*
 * Holds one gallery media entry, built empty, from a stored PhotosModel, or from explicit fields.
 * It offers a type check and a URL-decoded form of url.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign

import com.FennoTro.data.database.realms.PhotosModel
import java.io.Serializable
import java.net.URLDecoder

class GalleryItem() : Serializable {

    var id: Long = 0

    var type = 0

    var update_id: Int = 0

    var status: Int = 0

    /**
     * The no-arg constructor leaves these lateinit fields unset, and reading one before it is
     * assigned throws.
     */
    lateinit var media_id: String

    lateinit var caption: String

    lateinit var url: String

    var media_type = 0

    var created_at = ""

    var parsedImageUrl = ""

    constructor(photosModel: PhotosModel) : this() {
        this.caption = photosModel.caption
        this.id = photosModel.id
        // A null media_id from the model becomes an empty string.
        this.media_id = photosModel.media_id ?: ""
        this.media_type = photosModel.media_type
        this.status = photosModel.status
        this.url = photosModel.url
        this.update_id = photosModel.update_id
    }

    constructor(id: Long, update_id: Int, media_id: String, caption: String, url: String, media_type: Int) : this() {
        this.id = id
        this.update_id = update_id
        this.media_id = media_id
        this.caption = caption
        this.url = url
        this.media_type = media_type
    }

    /**
     * Neither constructor sets type, so this is false unless type is assigned 5 afterwards.
     */
    fun isTypeOfPleaToShareFeature(): Boolean {
        return (this.type == 5)
    }


    fun getUnescapedUrl(): String {
        // A malformed percent escape or an unset url is caught and gives an empty string. For
        // example, a%20b decodes to a b.
        return try {
            val url = URLDecoder.decode(this.url, "UTF-8")
            url
        } catch (e: Exception) {
            ""
        }
    }
}
