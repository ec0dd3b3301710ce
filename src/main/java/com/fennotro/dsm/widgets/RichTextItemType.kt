/*
 * Marks whether a RichTextItem holds an image or text.
 */
package com.fennotro.dsm.widgets

enum class RichTextItemType {
    Image,
    Text,
}
