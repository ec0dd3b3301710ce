/*
 * Persists a charity record in Realm, keyed by a String id rather than a Long, with an optional
 * link to a LogoFeedCampaignModel object.
 */
package com.FennoTro.data.database.realms.feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CharityFeedCampaignModel (
    @PrimaryKey
    var id: String = "",
    var npoId: String = "",
    var ein: String = "",
    var name: String = "",
    var city: String = "",
    var state: String = "",
    var country: String = "",
    var logo: LogoFeedCampaignModel? = null,
): RealmObject()
