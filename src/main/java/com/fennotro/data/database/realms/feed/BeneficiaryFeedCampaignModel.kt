/*
 * Persists one beneficiary record in Realm under a Long primary key, with every name field
 * defaulting to an empty string.
 */
package com.FennoTro.data.database.realms.feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BeneficiaryFeedCampaignModel (
    @PrimaryKey
    var id: Long = 0,
    var userId: String = "",
    var personId: String = "",
    var firstName: String = "",
    var lastLame: String = ""

): RealmObject()
