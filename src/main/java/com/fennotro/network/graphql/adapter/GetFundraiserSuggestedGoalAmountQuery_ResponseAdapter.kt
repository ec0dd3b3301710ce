/*
 * Converts the fundraiser suggested-goal query response between JSON and its models through three
 * nested adapters: Data reads the "fundraiser" object with Fundraiser, which reads
 * "suggestedGoalAmount" with SuggestedGoalAmount, which reads "goalAmount" as an untyped value.
 * Each fromJson loops on reader.selectName over its RESPONSE_NAMES, stores the field at index 0,
 * and leaves the loop on any other result. Every field is nullable, so a key that never shows up
 * stays null instead of failing. Each toJson writes the same key the reader expects, so output can
 * be read back by fromJson.
 */
package com.fennotro.network.graphql.adapter





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


import com.fennotro.network.graphql.GetFundraiserSuggestedGoalAmountQuery


internal object GetFundraiserSuggestedGoalAmountQuery_ResponseAdapter {

    /**
     * The index that selectName returns is a position in this list, so the list order must match
     * the when branches in fromJson.
     */
    object Data : Adapter<GetFundraiserSuggestedGoalAmountQuery.Data> {
        val RESPONSE_NAMES = listOf("fundraiser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserSuggestedGoalAmountQuery.Data {
          var _fundraiser: GetFundraiserSuggestedGoalAmountQuery.Fundraiser? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(false) reads the value as a nested JSON object through the Fundraiser adapter,
              // and nullable() lets a JSON null come back as a null fundraiser.
              0 -> _fundraiser = Fundraiser.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If "fundraiser" was absent or null, Data is still built with fundraiser = null.
          return GetFundraiserSuggestedGoalAmountQuery.Data(
            fundraiser = _fundraiser
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserSuggestedGoalAmountQuery.Data) {
          writer.name("fundraiser")
          Fundraiser.obj(false).nullable().toJson(writer, customScalarAdapters, value.fundraiser)
        }
      }
    
      object Fundraiser : Adapter<GetFundraiserSuggestedGoalAmountQuery.Fundraiser> {
        val RESPONSE_NAMES = listOf("suggestedGoalAmount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserSuggestedGoalAmountQuery.Fundraiser {
          var _suggestedGoalAmount: GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Same nested-object pattern one level down; a JSON null here leaves
              // suggestedGoalAmount null.
              0 -> _suggestedGoalAmount = SuggestedGoalAmount.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetFundraiserSuggestedGoalAmountQuery.Fundraiser(
            suggestedGoalAmount = _suggestedGoalAmount
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserSuggestedGoalAmountQuery.Fundraiser) {
          writer.name("suggestedGoalAmount")
          SuggestedGoalAmount.obj(false).nullable().toJson(writer, customScalarAdapters, value.suggestedGoalAmount)
        }
      }
    
      object SuggestedGoalAmount : Adapter<GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount> {
        val RESPONSE_NAMES = listOf("goalAmount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount {
          var _goalAmount: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // NullableAnyAdapter accepts whatever JSON value appears, so goalAmount has no fixed
              // Kotlin type and callers must check what it holds.
              0 -> _goalAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount(
            goalAmount = _goalAmount
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount) {
          writer.name("goalAmount")
          // Writes goalAmount back in whatever shape it was read, including null.
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.goalAmount)
        }
      }
}
