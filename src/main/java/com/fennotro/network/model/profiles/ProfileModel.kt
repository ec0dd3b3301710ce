/*
 * Holds a profile's data and copies it into and out of an Android Parcel by hand. writeToParcel
 * writes each field in a fixed order, and CREATOR.createFromParcel reads the fields back in that
 * same order, so the two methods must always change together. Each nullable field that is not a
 * String is written as a presence flag (0 or 1), followed by its value only when the flag is 1.
 * Each list also writes its size before its items, and each item is written and read by its own
 * type's parcel methods.
 */
package com.fennotro.network.model.profiles

import android.os.Parcel
import android.os.Parcelable
import com.fennotro.network.model.profiles.cards.ProfileActiveCard
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard
import com.fennotro.network.model.profiles.causes.ProfileCause
import com.fennotro.network.model.profiles.social.ProfileSocial

data class ProfileModel(
  val id: String?,
  val name: String?,
  val bio: String?,
  val tagLine: String?,
  val visibility: ProfileVisibility?,
  val isEditable: Boolean,
  val totalInspiredPeopleCount: Int?,
  val activeCards: List<ProfileActiveCard>?,
  val hiddenCards: List<ProfileHiddenCard>?,
  val causes: List<ProfileCause>?,
  val socials: List<ProfileSocial>?,
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeString(bio)
    parcel.writeString(tagLine)
    // The enum is stored by its constant name, and reading calls valueOf, which throws if the
    // stored name matches no ProfileVisibility constant.
    if (visibility == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(visibility.name)
    }
    // The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
    parcel.writeInt(if (isEditable) 1 else 0)
    if (totalInspiredPeopleCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(totalInspiredPeopleCount)
    }
    if (activeCards == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The size is written first so the reader knows how many items to rebuild. An empty list
      // writes flag 1 and size 0 and reads back as an empty list, not as null.
      parcel.writeInt(activeCards.size)
      activeCards.forEach { activeCard -> activeCard.writeToParcel(parcel, flags) }
    }
    if (hiddenCards == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(hiddenCards.size)
      hiddenCards.forEach { hiddenCard -> hiddenCard.writeToParcel(parcel, flags) }
    }
    if (causes == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(causes.size)
      causes.forEach { cause -> cause.writeToParcel(parcel, flags) }
    }
    if (socials == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(socials.size)
      socials.forEach { social -> social.writeToParcel(parcel, flags) }
    }
  }

  /**
   * Returning 0 marks this parcel as holding no special objects such as file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * Android looks for a static field named CREATOR, and naming the companion this way exposes it
   * as that field.
   */
  companion object CREATOR : Parcelable.Creator<ProfileModel> {
    override fun createFromParcel(parcel: Parcel): ProfileModel {
      val id = parcel.readString()
      val name = parcel.readString()
      val bio = parcel.readString()
      val tagLine = parcel.readString()
      val visibility = if (parcel.readInt() != 0) {
        ProfileVisibility.valueOf(parcel.readString()!!)
      } else {
        null
      }
      val isEditable = parcel.readInt() != 0
      val totalInspiredPeopleCount = if (parcel.readInt() != 0) {
        parcel.readInt()
      } else {
        null
      }
      val activeCards = if (parcel.readInt() != 0) {
        // MutableList(n) calls the item creator n times in order, and each call consumes one
        // card's bytes. For example, flag 1 and size 2 read two ProfileActiveCard records before
        // the reader moves on to hiddenCards.
        MutableList(parcel.readInt()) {
          ProfileActiveCard.CREATOR.createFromParcel(parcel)
        }
      } else {
        null
      }
      val hiddenCards = if (parcel.readInt() != 0) {
        MutableList(parcel.readInt()) {
          ProfileHiddenCard.CREATOR.createFromParcel(parcel)
        }
      } else {
        null
      }
      val causes = if (parcel.readInt() != 0) {
        MutableList(parcel.readInt()) {
          ProfileCause.CREATOR.createFromParcel(parcel)
        }
      } else {
        null
      }
      val social = if (parcel.readInt() != 0) {
        MutableList(parcel.readInt()) {
          ProfileSocial.CREATOR.createFromParcel(parcel)
        }
      } else {
        null
      }

      return ProfileModel(
        id,
        name,
        bio,
        tagLine,
        visibility,
        isEditable,
        totalInspiredPeopleCount,
        activeCards,
        hiddenCards,
        causes,
        social,
      )
    }

    /**
     * Array slots start as null.
     */
    override fun newArray(size: Int): Array<ProfileModel?> = arrayOfNulls(size)
  }
}
