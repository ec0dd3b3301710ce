/*
 * Holds one entry of a profile's active card list, keeping its position and optional smartlink
 * next to the content type and id, and derives the display image, title and link from the nested
 * content data. Instances travel between Android components as parcels: writeToParcel writes the
 * fields one by one, and the companion creator reads them back in the same order.
 */
package com.fennotro.network.model.profiles.cards

import android.os.Parcel
import android.os.Parcelable
import com.fennotro.network.model.profiles.ContentData
import com.fennotro.network.model.profiles.ProfileCard
import com.fennotro.network.model.profiles.ProfileContentType

data class ProfileActiveCard
    (
    override val contentType: ProfileContentType,
    override val contentId: String,
    val id: String,
    val position: Int,
    val smartlinkId: String?,
    val contentData: ContentData?,
) : ProfileCard, Parcelable {

    // Each display property is null when no content data was loaded.
    override val imageUrl: String?
        get() = contentData?.mediaUrl

    override val title: String?
        get() = contentData?.title

    override val fundUrl: String?
        get() = contentData?.slug

    override fun describeContents(): Int {
        return 0
    }

    // The field order here must match createFromParcel exactly, because a parcel carries no field
    // names. The content type is stored by its enum name so that valueOf can restore it.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentType.name)
        out.writeString(contentId)
        out.writeString(id)
        out.writeInt(position)
        out.writeString(smartlinkId)
        // A leading 0/1 marks whether the content data follows
        if (contentData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contentData.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileActiveCard> {
        /**
         * The required strings are read with !!, so a parcel that holds null for any of them
         * throws instead of producing a card.
         */
        override fun createFromParcel(parcel: Parcel): ProfileActiveCard {
            return ProfileActiveCard(
                contentType = ProfileContentType.valueOf(parcel.readString()!!),
                contentId = parcel.readString()!!,
                id = parcel.readString()!!,
                position = parcel.readInt(),
                smartlinkId = parcel.readString(),
                contentData = if (parcel.readInt() == 0) null else ContentData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileActiveCard?> {
            return arrayOfNulls(size)
        }
    }
}
