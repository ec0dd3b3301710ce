/*
 * Newsletter flag plus the list of NotificationCampaign entries, serializable as one unit.
 */
package com.FennoTro.data.model

import java.io.Serializable
import java.util.ArrayList

open class NotificationContent(val newsletter: Boolean, val campaigns: ArrayList<NotificationCampaign>) : Serializable {

}
