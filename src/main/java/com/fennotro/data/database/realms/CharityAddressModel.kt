/*
 * Holds a charity's city and state as a Realm object whose key is derived from them.
 */
package com.FennoTro.data.database.realms

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
open class CharityAddressModel (
    var city: String = "",
    var state: String = "",
    @PrimaryKey private var pKey: String = "$city - $state"
) : RealmObject(), Serializable
