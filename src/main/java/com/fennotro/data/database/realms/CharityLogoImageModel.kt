/*
 * Stores a fund's logo URL and selection flag in Realm, keyed by fund id.
 */
package com.FennoTro.data.database.realms

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class CharityLogoImageModel (
        @PrimaryKey var fundId: Long = 0,
        var isLogoCharitySelected: Boolean = false,
        var logoImageUrl: String = ""
) : RealmObject(), Serializable {

    /**
     * Equality and hashCode use only fundId, so two objects for the same fund with different URLs
     * count as one entry in a set or a map.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is CharityLogoImageModel &&
                other.fundId == fundId
    }

    override fun hashCode(): Int {
        return fundId.hashCode()
    }
}
