/*
 * Stores in Realm, under the primary key id, how many donations have been seen.
 */
package com.FennoTro.data.database.realms

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Unknown JSON keys are ignored, and numDonationsSeen starts at zero.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class NotificationBadgeModel(
        @PrimaryKey var id: Long = 0,
        var numDonationsSeen: Int = 0
) : RealmObject(), Serializable
