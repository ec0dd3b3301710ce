/*
 * Converts the fundraiser suggested-share-text query response between JSON and its models through
 * three nested adapters: Data reads "fundraiser" with Fundraiser, which reads "id" and
 * "suggestedShareText" with SuggestedShareText, which reads "subject" and "body". Each fromJson
 * maps the selectName index to a field and stops on any index outside its list. Fundraiser.id and
 * SuggestedShareText.body are read with the non-null StringAdapter and then forced with !!, so if
 * either key is missing, constructing the model throws a NullPointerException. The other fields
 * are nullable and default to null.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery


internal object GetFundraiserSuggestedShareTextQuery_ResponseAdapter {

    /**
     * A null "fundraiser" yields Data with fundraiser = null instead of an error.
     */
    object Data : Adapter<GetFundraiserSuggestedShareTextQuery.Data> {
        val RESPONSE_NAMES = listOf("fundraiser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserSuggestedShareTextQuery.Data {
          var _fundraiser: GetFundraiserSuggestedShareTextQuery.Fundraiser? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _fundraiser = Fundraiser.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetFundraiserSuggestedShareTextQuery.Data(
            fundraiser = _fundraiser
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserSuggestedShareTextQuery.Data) {
          writer.name("fundraiser")
          Fundraiser.obj(false).nullable().toJson(writer, customScalarAdapters, value.fundraiser)
        }
      }
    
      object Fundraiser : Adapter<GetFundraiserSuggestedShareTextQuery.Fundraiser> {
        /**
         * Index 0 is "id" and index 1 is "suggestedShareText"; the when branches below depend on
         * this order.
         */
        val RESPONSE_NAMES = listOf("id", "suggestedShareText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserSuggestedShareTextQuery.Fundraiser {
          var _id: String? = null
          var _suggestedShareText: GetFundraiserSuggestedShareTextQuery.SuggestedShareText? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // StringAdapter expects a non-null string here.
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _suggestedShareText = SuggestedShareText.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // For example, {"suggestedShareText": null} with no "id" leaves _id null, so the !!
          // throws here.
          return GetFundraiserSuggestedShareTextQuery.Fundraiser(
            id = _id!!,
            suggestedShareText = _suggestedShareText
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserSuggestedShareTextQuery.Fundraiser) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("suggestedShareText")
          // id is written first, then suggestedShareText, matching the order of RESPONSE_NAMES.
          SuggestedShareText.obj(false).nullable().toJson(writer, customScalarAdapters, value.suggestedShareText)
        }
      }
    
      object SuggestedShareText : Adapter<GetFundraiserSuggestedShareTextQuery.SuggestedShareText> {
        val RESPONSE_NAMES = listOf("subject", "body")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserSuggestedShareTextQuery.SuggestedShareText {
          var _subject: String? = null
          var _body: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // subject is optional, so a JSON null or a missing key leaves it null.
              0 -> _subject = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // body is read without a nullable wrapper, so the server must send a string value.
              1 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If "body" never appeared, _body is still null and the !! fails here.
          return GetFundraiserSuggestedShareTextQuery.SuggestedShareText(
            subject = _subject,
            body = _body!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserSuggestedShareTextQuery.SuggestedShareText) {
          writer.name("subject")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.subject)
          writer.name("body")
          StringAdapter.toJson(writer, customScalarAdapters, value.body)
        }
      }
}
