/*
 * Converts campaign description HTML between two forms: embedded YouTube videos stored as img
 * thumbnails marked media_type '0' with a media_id, and iframe players pointing at the YouTube
 * embed URL. Each direction uses Jsoup to find the elements and maps each element's serialized
 * text to replacement markup, then applies plain string replacement to the whole HTML. Replacement
 * only takes effect where the serialized key appears verbatim in the working string. Quoting of
 * the media_type attribute is therefore normalised to single quotes on both sides.
 * replaceVideoWithThumbnail also rewrites simple anchors so they open in a new window.
 */
package com.FennoTro.FennoTro.services

import com.FennoTro.FennoTro.services.HTMLVideoParsingService.HtmlVideoConstants.media_id
import com.FennoTro.FennoTro.services.HTMLVideoParsingService.HtmlVideoConstants.media_type
import com.FennoTro.FennoTro.services.HTMLVideoParsingService.HtmlVideoConstants.src_attribute
import org.jsoup.Jsoup

object HTMLVideoParsingService {
    object HtmlVideoConstants {
        /**
         * The media_type value that marks an img as a video thumbnail.
         */
        const val media_type_video = "0"
        const val media_type = "media_type"
        const val media_id = "media_id"
        const val link = "a"
        const val href_attribute = "href"
        const val src_attribute = "src"
        const val youtube_embed_url = "https://www.youtube.com/embed/"
    }

    /**
     * Only img elements whose media_type is "0" are mapped. The quote swap keeps the string
     * length, so the removeRange indices computed from the unswapped serialization still line up;
     * they remove the two characters just before the last one.
     */
    private fun getThumbnailToFrameMap(original: String): HashMap<String, String> {
        val thumbnailFrameMap: HashMap<String, String> = hashMapOf()
        val doc = Jsoup.parse(original).select("img")
        doc.forEach {
            if (it.attr(media_type)?.isNotEmpty() == true) {
                if (it.attr(media_type) == HtmlVideoConstants.media_type_video) {
                    val videoId = it.attr(media_id)
                    val textReplaced = it.toString().replace(
                        media_type + "=" + "\"" + HtmlVideoConstants.media_type_video + "\"",
                        media_type + "=" + "\'" + HtmlVideoConstants.media_type_video + "\'"
                    )

                    val key =
                        textReplaced.removeRange(it.toString().length - 3, it.toString().length - 1)
                            .toString()
                    // The iframe embeds the video named by media_id at full width and height.
                    val value = "<iframe width=\"100%\" height=\"100%\" src=\"" +
                            HtmlVideoConstants.youtube_embed_url +
                            videoId +
                            "\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen=\"\" style=\"letter-spacing: 0.0085px;\"></iframe>"
                    thumbnailFrameMap[key] = value
                }
            }
        }
        return thumbnailFrameMap
    }

    /**
     * Maps every iframe, not only YouTube ones; when src lacks the embed prefix, removePrefix
     * leaves it whole and the full src becomes the video id. The thumbnail comes from i.ytimg.com
     * and carries media_type in single quotes and media_id, so getThumbnailToFrameMap can later
     * reverse it. Returns null when there are no iframes.
     */
    private fun getFrameToThumbnailMap(input: String): HashMap<String, String>? {
        val frameToThumbnailMap: HashMap<String, String> = hashMapOf()
        val doc = Jsoup.parse(input).select("iframe")

        doc.forEach {

            //key is <iframe> tag
            val rawSrc = it.attr(src_attribute)
            val videoId = rawSrc.removePrefix(HtmlVideoConstants.youtube_embed_url)
            val key = it.toString()
            val value = StringBuilder(
                "<img src=\"https://i.ytimg.com/vi/" +
                        videoId +
                        "/0.jpg\" alt=\"\" class=\"youtube-replace\" " +
                        media_type + "=" + "\'" + HtmlVideoConstants.media_type_video + "\' " +
                        media_id + "=\"" +
                        it.attr(src_attribute)
                            .removePrefix(HtmlVideoConstants.youtube_embed_url) + "\" " +
                        "width=\"100%\">"
            )
            frameToThumbnailMap[key] = value.toString()
        }
        return if (frameToThumbnailMap.size == 0)
            null
        else
            frameToThumbnailMap
    }

    fun replaceThumbnailWithVideo(html: String): String {
        val clipsThumbnailsInput = getThumbnailToFrameMap(html)
        // The working copy gets the same single-quote form used in the map keys, and newlines are
        // removed so the keys can match across line breaks.
        var campaignDescriptionInput = html.replace(
            media_type + "=" + "\"" + HtmlVideoConstants.media_type_video + "\"",
            media_type + "=" + "\'" + HtmlVideoConstants.media_type_video + "\'"
        ).replace("\n", "")
        // With no video thumbnails the untouched input is returned, newlines included.
        if (clipsThumbnailsInput.size == 0) {
            return html
        }
        // map is used only for its side effect; each entry replaces every occurrence of its key.
        clipsThumbnailsInput.map {
            campaignDescriptionInput = campaignDescriptionInput.replace(it.key, it.value)
        }
        return campaignDescriptionInput
    }

    fun replaceVideoWithThumbnail(html: String): String {
        // Both maps are built from the original HTML before any replacement; iframes are swapped
        // first, then links.
        val clipsFrameToThumbnailsInput = getFrameToThumbnailMap(html)
        val linksMap = formatLinksToWeb(html)
        var html = html
        if(clipsFrameToThumbnailsInput != null) {
            clipsFrameToThumbnailsInput.map {
                html = html.replace(it.key, it.value)
            }
        }
        if(linksMap!=null){
            linksMap.map {
                html = html.replace(it.key, it.value)
            }
        }
        return html
    }

    /**
     * The key is the minimal anchor form with only href and text, so only anchors written exactly
     * that way are replaced. The value adds target _blank and rel noreferrer noopener. Returns
     * null when the text has no anchors.
     */
    private fun formatLinksToWeb(text: String) : HashMap<String, String>?{
        val linkMap: HashMap<String, String> = hashMapOf()
        val doc = Jsoup.parse(text).select(HtmlVideoConstants.link)
        doc.forEach {
            val webViewLink =
                StringBuilder(
                    "<a href=\"${it.attr(
                        HtmlVideoConstants.href_attribute
                    )}\"" +
                            " target=\"_blank\" class " +
                            "rel=\"noreferrer noopener\">" + it.text() + "</a>"
                )
            val key = StringBuilder("<a href=\"${it.attr(HtmlVideoConstants.href_attribute)}\">"+it.text()+"</a>").toString()
            val value = webViewLink.toString()
            linkMap[key] = value
        }
        return if (linkMap.size == 0)
            null
        else
            linkMap
    }
}
