/*
 * Converts the ProfileCauseFields fragment between JSON and its data class, reading id as a string
 * and type through the adapter for the ProfileCauseTypeValues type.
 */
package com.fennotro.network.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.ProfileCauseTypeValues
import com.fennotro.network.graphql.type.adapter.ProfileCauseTypeValues_ResponseAdapter

public object ProfileCauseFieldsImpl_ResponseAdapter {
  /**
   * @return [com.fennotro.network.graphql.fragment.ProfileCauseFields] fragment from the JSON
   */
  public object ProfileCauseFields :
      Adapter<com.fennotro.network.graphql.fragment.ProfileCauseFields> {
    /**
     * Index 0 maps to id and index 1 to type in the when below, so reordering this list means
     * reordering the cases too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fennotro.network.graphql.fragment.ProfileCauseFields {
      var id: String? = null
      var type: ProfileCauseTypeValues? = null

      // The loop stops at the first selectName result other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = ProfileCauseTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a response missing id or type throws a NullPointerException
      // at the matching !! instead of building a partial object.
      return com.fennotro.network.graphql.fragment.ProfileCauseFields(
        id = id!!,
        type = type!!
      )
    }

    /**
     * Writes the two keys into an object the caller has already begun, since no braces are written
     * here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fennotro.network.graphql.fragment.ProfileCauseFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      ProfileCauseTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
