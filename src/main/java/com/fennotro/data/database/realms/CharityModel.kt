/*
 * Stores a charity in Realm under the primary key npoId and is also Java-serializable; address
 * links to a CharityAddressModel object, and every other field defaults to zero or empty.
 */
package com.FennoTro.data.database.realms

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Jackson skips JSON keys that have no matching property instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class CharityModel(@PrimaryKey var npoId: Long = 0,
                    var charityId: Int = 0,
                    var logoUrl: String = "",
                    var name: String = "",
                    var ein: String = "",
                    var address: CharityAddressModel?=null,
                    var description: String = "",
                    var fund_name: String = "",
                    var fund_description: String = ""): RealmObject(), Serializable
