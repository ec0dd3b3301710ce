/*
 * Wraps a charity list for Jackson, empty by default; it is Serializable but not stored in Realm.
 */
package com.FennoTro.data.database.realms

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
open class CharityListModel (
    var charities: List<CharityModel> = emptyList()
): Serializable
