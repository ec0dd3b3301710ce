/*
 * Converts the JSON response of the CreateSmartLink mutation into CreateSmartLinkMutation.Data and
 * back, through the Apollo Adapter interface. Data's adapter reads the top-level createSmartLink
 * field and passes the nested object to the CreateSmartLink adapter. That call is wrapped in
 * obj(false), which opens and closes the JSON object, and in nullable(), which turns a JSON null
 * into a null field. Neither inner adapter opens an object itself, so each one depends on being
 * called through obj().
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.CreateSmartLinkMutation

object CreateSmartLinkMutation_ResponseAdapter {
  object CreateSmartLink : Adapter<CreateSmartLinkMutation.CreateSmartLink> {
    /**
     * Fields may arrive in any order: selectName gives the current name's position in
     * RESPONSE_NAMES, and any other result ends the loop. Both fields are required, so if either
     * is absent or null, the !! below throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSmartLinkMutation.CreateSmartLink {
      var _attributionID: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _attributionID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSmartLinkMutation.CreateSmartLink(
        attributionID = _attributionID!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSmartLinkMutation.CreateSmartLink) {
      writer.name("attributionID")
      StringAdapter.toJson(writer, customScalarAdapters, value.attributionID)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * The positions here are the indexes used by the when branches in fromJson: 0 is attributionID
     * and 1 is __typename.
     */
    val RESPONSE_NAMES = listOf<String>(
      "attributionID",
      "__typename"
    )
  }
  object Data : Adapter<CreateSmartLinkMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSmartLinkMutation.Data {
      var _createSmartLink: CreateSmartLinkMutation.CreateSmartLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createSmartLink = `CreateSmartLinkMutation_ResponseAdapter`.`CreateSmartLink`.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateSmartLinkMutation.Data(
        createSmartLink = _createSmartLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSmartLinkMutation.Data) {
      writer.name("createSmartLink")
      `CreateSmartLinkMutation_ResponseAdapter`.`CreateSmartLink`.obj(false).nullable().toJson(writer, customScalarAdapters, value.createSmartLink)
    }

    val RESPONSE_NAMES = listOf<String>(
      "createSmartLink"
    )
  }
}
