/*
 * Shared strings: an emoji pattern, an any-image MIME type and a format placeholder.
 */
package com.fennotro.dsm.constants

object StringConstants {
    /**
     * \p{So} matches Unicode "other symbol" characters, and + takes runs of them.
     */
    const val EMOJI_REGEX = "\\p{So}+"

    const val ANY_IMAGE_MIME_TYPE = "image/*"
    /**
     * The backslash stops Kotlin templating, leaving %1$s, the first positional string argument.
     */
    const val STRING_TAG = "%1\$s"
}
