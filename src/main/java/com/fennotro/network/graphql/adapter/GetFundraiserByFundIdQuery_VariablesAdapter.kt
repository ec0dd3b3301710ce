/*
 * Writes the single fundId variable of GetFundraiserByFundIdQuery as a string under the name
 * fundId, without opening or closing the enclosing object. Reading variables is not supported:
 * fromJson always throws IllegalStateException, so the adapter works only for writing.
 */
package com.fennotro.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.GetFundraiserByFundIdQuery

object GetFundraiserByFundIdQuery_VariablesAdapter: Adapter<GetFundraiserByFundIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserByFundIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetFundraiserByFundIdQuery) {
    writer.name("fundId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fundId)
  }
}
