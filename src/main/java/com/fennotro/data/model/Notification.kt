/*
 * Serializable wrapper holding one NotificationContent, which carries the newsletter flag and
 * campaigns.
 */
package com.FennoTro.data.model

import java.io.Serializable

open class Notification(val notifications: NotificationContent) : Serializable {

}
