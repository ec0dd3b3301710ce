/*
 * Realm-persisted record keyed by a unique id, storing a name, picture URL, integer codes, a flag
 * and timestamps kept as strings.
 */
package com.FennoTro.data.database.realms.feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TeamFeedCampaignModel(
    @PrimaryKey
    var id: Long = 0,
    var name:String = "",
    var teamPicUrl:String = "",
    var mediaType:Int = 0,
    var publicAttributions:Boolean = false,
    var teamInviteLimit:Int = 0,
    var status:Int = 0,
    var createdAt:String = "",
    var updatedAt:String = ""
): RealmObject()
