/*
 * Ties each notification kind to its wire string.
 */
package com.fennotro.model

enum class NotificationType(val type: String) {
    SHARE("share"),
    MAKE_UPDATE("make-update"),
    DONATION("donation"),
    DONATIONS("donations"),
    LAUNCH_SETUP("launch-setup"),
    WITHDRAW("withdraw");

    companion object {
        /**
         * Built once from entries; type strings must stay unique, since associateBy keeps the last
         * duplicate.
         */
        private val map = entries.associateBy(NotificationType::type)

        /**
         * Exact, case-sensitive lookup: from("share") gives SHARE, from("Share") gives null.
         */
        fun from(type: String) = map[type]
    }
}
