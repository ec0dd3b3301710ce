/*
 * One campaign's id, title, url, photo and notification flag; only organizerName may be null.
 */
package com.FennoTro.data.model

import java.io.Serializable

open class NotificationCampaign(val id: Int, val title: String, val url: String, val photo: String, val organizerName: String?, val notifications: Boolean) : Serializable
