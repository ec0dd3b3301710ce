/*
 * Persists a campaign photo url in Realm, optionally linked to a ScaledPhotoModel object that
 * defaults to null.
 */
package com.FennoTro.data.database.realms.feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CampaignPhotoFeedCampaignModel (
    @PrimaryKey
    var id: Long = 0,
    var url: String = "",
    var scaled: ScaledPhotoModel? = null
): RealmObject()
