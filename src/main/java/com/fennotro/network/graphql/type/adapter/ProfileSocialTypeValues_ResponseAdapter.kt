/*
 * Converts ProfileSocialTypeValues between the enum and a JSON string. fromJson passes the string
 * it reads to safeValueOf, and toJson writes rawValue, so writing a value and reading it back
 * feeds safeValueOf the same text.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.ProfileSocialTypeValues

object ProfileSocialTypeValues_ResponseAdapter : Adapter<ProfileSocialTypeValues> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSocialTypeValues {
    // The !! makes a null from nextString throw NullPointerException.
    return ProfileSocialTypeValues.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProfileSocialTypeValues) {
    writer.value(value.rawValue)
  }
}
