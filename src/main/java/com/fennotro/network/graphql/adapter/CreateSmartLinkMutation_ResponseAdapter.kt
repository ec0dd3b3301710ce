package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.CreateSmartLinkMutation
import w5.a_2
import w5.c_2
import w5.r_2

object CreateSmartLinkMutation_ResponseAdapter {
  object CreateSmartLink : a_2<CreateSmartLinkMutation.CreateSmartLink> {
    /**
     * Fields may arrive in any order. Each value is kept until the loop ends, and any result other
     * than 0 or 1 ends the loop.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): CreateSmartLinkMutation.CreateSmartLink {
      var _attributionID: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _attributionID = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If either never arrived, !! throws NullPointerException instead
      // of building a partial object.
      return CreateSmartLinkMutation.CreateSmartLink(
        attributionID = _attributionID!!,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: CreateSmartLinkMutation.CreateSmartLink) {
      writer.G0("attributionID")
      c_2.a.toJson(writer, customScalarAdapters, value.attributionID)
      writer.G0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Index 0 fills attributionID and 1 fills __typename. Reordering this list without the when
     * branches would swap the values.
     */
    val RESPONSE_NAMES = listOf<String>(
      "attributionID",
      "__typename"
    )
  }
  object Data : a_2<CreateSmartLinkMutation.Data> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): CreateSmartLinkMutation.Data {
      var _createSmartLink: CreateSmartLinkMutation.CreateSmartLink? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _createSmartLink = c_2.b(c_2.c(`CreateSmartLinkMutation_ResponseAdapter`.`CreateSmartLink`, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // createSmartLink stays null when it is absent, unlike the required fields inside
      // CreateSmartLink.
      return CreateSmartLinkMutation.Data(
        createSmartLink = _createSmartLink
      )
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: CreateSmartLinkMutation.Data) {
      writer.G0("createSmartLink")
      c_2.b(c_2.c(`CreateSmartLinkMutation_ResponseAdapter`.`CreateSmartLink`, false)).toJson(writer, customScalarAdapters, value.createSmartLink)
    }

    val RESPONSE_NAMES = listOf<String>(
      "createSmartLink"
    )
  }
}
