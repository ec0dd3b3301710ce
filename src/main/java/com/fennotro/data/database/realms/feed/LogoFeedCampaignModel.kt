/*
 * Persists one logo url in Realm under a Long primary key, so CharityFeedCampaignModel can link to
 * it.
 */
package com.FennoTro.data.database.realms.feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LogoFeedCampaignModel (

    @PrimaryKey
    var id: Long = 0,

    var url: String = ""
): RealmObject()
