/*
 * Persists a location record in Realm; lat and log are stored as Strings, and every field defaults
 * to empty.
 */
package com.FennoTro.data.database.realms.feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LocationFeedCampaignModel (

    @PrimaryKey
    var id: Long = 0,

    var country: String = "",
    var lat: String = "",
    var log: String = "",
    var city: String = "",
    var postalCode: String = ""
): RealmObject()
