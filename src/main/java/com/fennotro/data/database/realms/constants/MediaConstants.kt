/*
 * Pairs each media source kind with its integer code, 0 through 9, read through mediaType.
 */
package com.FennoTro.data.database.realms.constants

enum class MediaConstants(val mediaType:Int)
{
    YOUTUBE(0),
    PHOTO_RACK(1),
    VIMEO(2),
    PHOTO_AWS(3),
    FACEBOOK_AWS(4),
    FACEBOOK_RACK(5),
    FACEBOOK_ONLY(6),
    FACEBOOK_PAGE_AWS(7),
    FACEBOOK_PAGE_RACK(8),
    CLIPS(9);
}
