/*
 * Maps alert severity levels to lowercase string keys.
 */
package com.fennotro.data.model

enum class AlertSeverity(val severity: String){
    Critical("critical"),
    Warning("warning"),
    Success("success"),
    Info("info");

    companion object {
        /**
         * Needs an exact match, so a null, unknown or differently cased key gives null.
         */
        fun fromKey(key: String?) = AlertSeverity.entries.find { it.severity == key }
    }
}
