/*
 * Persists hearts, shares, donors, donations and comments tallies as Int fields in Realm, each
 * starting at zero.
 */
package com.FennoTro.data.database.realms.feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CountFeedCampaignModel (

    @PrimaryKey
    var id: Long = 0,

    var hearts: Int = 0,
    var shares: Int = 0,
    var donors: Int = 0,
    var donations: Int = 0,
    var comments: Int = 0,

): RealmObject()
