/*
 * Carries one dashboard alert; every field is nullable, and the text fields default to empty
 * strings.
 */
package com.fennotro.data.model

data class DashboardAlertData (
    val actionUrl : String? = "",
    val title : String? = "",
    val message : String? = "",
    val messageKey: MessageKey? = null,
    val severity: AlertSeverity? = null,
    val ctaMessage: String? = "",
)
