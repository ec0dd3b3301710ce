package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery

import w5.a_2
import w5.c_2
import w5.r_2

internal object GetFundraiserSuggestedShareTextQuery_ResponseAdapter {

    object Data : a_2<GetFundraiserSuggestedShareTextQuery.Data> {
        val RESPONSE_NAMES = listOf("fundraiser")

        /**
         * Any index other than 0 ends the loop, so a missing fundraiser leaves Data.fundraiser
         * null.
         */
        override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserSuggestedShareTextQuery.Data {
          var _fundraiser: GetFundraiserSuggestedShareTextQuery.Fundraiser? = null
          while (true) {
            when (reader.u0(RESPONSE_NAMES)) {
              0 -> _fundraiser = c_2.b(c_2.c(Fundraiser, false)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetFundraiserSuggestedShareTextQuery.Data(
            fundraiser = _fundraiser
          )
        }

        override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserSuggestedShareTextQuery.Data) {
          writer.G0("fundraiser")
          c_2.b(c_2.c(Fundraiser, false)).toJson(writer, customScalarAdapters, value.fundraiser)
        }
      }
    
      object Fundraiser : a_2<GetFundraiserSuggestedShareTextQuery.Fundraiser> {
        val RESPONSE_NAMES = listOf("id", "suggestedShareText")

        /**
         * Branches 0 and 1 track positions in RESPONSE_NAMES; swapping "id" and
         * "suggestedShareText" in the list alone would mix up the fields.
         */
        override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserSuggestedShareTextQuery.Fundraiser {
          var _id: String? = null
          var _suggestedShareText: GetFundraiserSuggestedShareTextQuery.SuggestedShareText? = null
          while (true) {
            when (reader.u0(RESPONSE_NAMES)) {
              0 -> _id = c_2.a.fromJson(reader, customScalarAdapters)
              1 -> _suggestedShareText = c_2.b(c_2.c(SuggestedShareText, false)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // id is required: if the loop ends without reading it, the !! throws
          // NullPointerException and the whole response fails to parse.
          return GetFundraiserSuggestedShareTextQuery.Fundraiser(
            id = _id!!,
            suggestedShareText = _suggestedShareText
          )
        }

        /**
         * Writes id first and suggestedShareText second, matching RESPONSE_NAMES; the nested key
         * is written even when its value is null.
         */
        override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserSuggestedShareTextQuery.Fundraiser) {
          writer.G0("id")
          c_2.a.toJson(writer, customScalarAdapters, value.id)
          writer.G0("suggestedShareText")
          c_2.b(c_2.c(SuggestedShareText, false)).toJson(writer, customScalarAdapters, value.suggestedShareText)
        }
      }
    
      object SuggestedShareText : a_2<GetFundraiserSuggestedShareTextQuery.SuggestedShareText> {
        val RESPONSE_NAMES = listOf("subject", "body")

        /**
         * subject may be absent and stays null, while body is required; a response without body
         * throws at the !! below.
         */
        override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserSuggestedShareTextQuery.SuggestedShareText {
          var _subject: String? = null
          var _body: String? = null
          while (true) {
            when (reader.u0(RESPONSE_NAMES)) {
              0 -> _subject = c_2.e.fromJson(reader, customScalarAdapters)
              1 -> _body = c_2.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetFundraiserSuggestedShareTextQuery.SuggestedShareText(
            subject = _subject,
            body = _body!!
          )
        }

        override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserSuggestedShareTextQuery.SuggestedShareText) {
          writer.G0("subject")
          c_2.e.toJson(writer, customScalarAdapters, value.subject)
          writer.G0("body")
          c_2.a.toJson(writer, customScalarAdapters, value.body)
        }
      }
}
