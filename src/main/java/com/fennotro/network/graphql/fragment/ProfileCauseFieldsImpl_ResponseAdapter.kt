package com.fennotro.network.graphql.fragment

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.ProfileCauseTypeValues
import com.fennotro.network.graphql.type.adapter.ProfileCauseTypeValues_ResponseAdapter
import w5.a_2
import w5.c_2
import w5.r_2

public object ProfileCauseFieldsImpl_ResponseAdapter {
  /**
   * @return [com.fennotro.network.graphql.fragment.ProfileCauseFields] fragment from the JSON
   */
  public object ProfileCauseFields :
      a_2<com.fennotro.network.graphql.fragment.ProfileCauseFields> {
    /**
     * fromJson branch numbers follow this order: 0 is id and 1 is type. Reordering the list means
     * renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        com.fennotro.network.graphql.fragment.ProfileCauseFields {
      var id: String? = null
      var type: ProfileCauseTypeValues? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> id = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> type = ProfileCauseTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or type makes !! throw NullPointerException. type has no default value.
      return com.fennotro.network.graphql.fragment.ProfileCauseFields(
        id = id!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: com.fennotro.network.graphql.fragment.ProfileCauseFields,
    ) {
      // Keys are written in RESPONSE_NAMES order, the same order fromJson reads.
      writer.G0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.G0("type")
      ProfileCauseTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
