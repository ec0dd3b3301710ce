/*
 * Names the notification screens for analytics; each constant prints as its page label.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification

enum class AnalyticsEnum(val page: String) {
    ANALYTICS_FOR_PUSHES("pushes"),
    ANALYTICS_FOR_DRAWER("drawer"),
    NONE("none");

    override fun toString(): String {
        return page
    }

}
