/*
 * Holds one profile cause and parcels it by hand: writeToParcel writes the id, then the enum name,
 * and CREATOR reads them back in that same order.
 */
package com.fennotro.network.model.profiles.causes

import android.os.Parcel
import android.os.Parcelable

data class ProfileCause(val id: String?, val type: ProfileCauseType) :
  Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(id)
      writeString(type.name)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProfileCause> =
      object : Parcelable.Creator<ProfileCause> {
        // Throws if the stored type name is null or matches no ProfileCauseType constant.
        override fun createFromParcel(parcel: Parcel) = ProfileCause(
          id = parcel.readString(),
          type = ProfileCauseType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ProfileCause>(size)
      }
  }
}
