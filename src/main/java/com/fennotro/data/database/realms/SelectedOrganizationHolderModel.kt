/*
 * Stores in Realm, under the primary key fundId, a selected organization with its search text and
 * an optional linked CharityModel.
 */
package com.FennoTro.data.database.realms

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * isSuggested defaults to true, so a no-argument construction marks the selection as suggested.
 */
open class SelectedOrganizationHolderModel(@PrimaryKey var fundId: Long = 0,
                                           var isSuggested: Boolean = true,
                                           var searchText: String = "",
                                           var charityModel: CharityModel? = null) :
        RealmObject(), Serializable
