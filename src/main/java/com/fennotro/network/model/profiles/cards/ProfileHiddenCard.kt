/*
 * Models a profile card that carries a strategy type string instead of an id and position, and
 * reads its display image, title and link from optional content data. writeToParcel writes it
 * field by field, and the companion creator rebuilds it by reading in the same order.
 */
package com.fennotro.network.model.profiles.cards

import android.os.Parcel
import android.os.Parcelable
import com.fennotro.network.model.profiles.ContentData
import com.fennotro.network.model.profiles.ProfileCard
import com.fennotro.network.model.profiles.ProfileContentType

data class ProfileHiddenCard(
    override val contentType: ProfileContentType,
    override val contentId: String,
    val strategyType: String,
    val contentData: ContentData?
) : ProfileCard, Parcelable {

    /**
     * Each display property is null whenever content data is absent.
     */
    override val imageUrl: String?
        get() = contentData?.mediaUrl

    override val title: String?
        get() = contentData?.title

    override val fundUrl: String?
        get() = contentData?.slug

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel. The content data goes last, behind a flag, so
     * the reader knows whether to call the ContentData creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentType.name)
        out.writeString(contentId)
        out.writeString(strategyType)
        // A leading 0/1 marks whether the content data follows
        if (contentData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contentData.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileHiddenCard> {
        /**
         * The content type, content id and strategy type are read with !!, so a parcel that holds
         * null for any of them throws instead of producing a card.
         */
        override fun createFromParcel(parcel: Parcel): ProfileHiddenCard {
            return ProfileHiddenCard(
                contentType = ProfileContentType.valueOf(parcel.readString()!!),
                contentId = parcel.readString()!!,
                strategyType = parcel.readString()!!,
                contentData = if (parcel.readInt() == 0) null else ContentData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileHiddenCard?> {
            return arrayOfNulls(size)
        }
    }
}
