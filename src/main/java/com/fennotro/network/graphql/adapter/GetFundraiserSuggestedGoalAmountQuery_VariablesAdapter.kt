/*
 * Serializes the suggested-goal query's variables as JSON, always writing the four keys in the
 * order slug, manage, suggestedGoal, organizerDefinedGoalAmount. Reading variables is not
 * supported and throws.
 */
package com.fennotro.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


import com.fennotro.network.graphql.GetFundraiserSuggestedGoalAmountQuery
import com.fennotro.network.graphql.type.adapter.SuggestedGoalRequestSource_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.SuggestedGoalType_ResponseAdapter


internal object GetFundraiserSuggestedGoalAmountQuery_VariablesAdapter : Adapter<GetFundraiserSuggestedGoalAmountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserSuggestedGoalAmountQuery {
    // Variables only travel from client to server, so any attempt to parse them back is rejected
    // with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserSuggestedGoalAmountQuery) {
    writer.name("slug")
    // StringAdapter takes a non-null String, so slug must be set.
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("manage")
    // manage and suggestedGoal are written by the adapters of their own schema types.
    SuggestedGoalRequestSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.manage)
    writer.name("suggestedGoal")
    SuggestedGoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.suggestedGoal)
    writer.name("organizerDefinedGoalAmount")
    // IntAdapter writes a non-null Int, so every request carries an organizer goal value.
    IntAdapter.toJson(writer, customScalarAdapters, value.organizerDefinedGoalAmount)
  }
}
