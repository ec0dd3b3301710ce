/*
 * Realm-persisted record keyed by a unique id, holding six strings named by aspect ratio and
 * width, all defaulting to empty.
 */
package com.FennoTro.data.database.realms.feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ScaledPhotoModel(
    @PrimaryKey
    var id: Long = 0,
    var scaled_4x3_1200:String = "",
    var scaled_3x2_1200:String = "",
    var scaled_16x9_720:String = "",
    var scaled_3x2_720:String = "",
    var scaled_3x2_640:String = "",
    var scaled_1x1_960:String = ""
) : RealmObject()
