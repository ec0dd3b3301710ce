/*
 * Defines two share channels, each carrying a lowercase underscore string value.
 */
package com.FennoTro.data.database.realms

enum class LastShareChannel(val shareChannel: String) {
    DirectMessage("direct_message"),
    SocialMedia("social_media")
}
