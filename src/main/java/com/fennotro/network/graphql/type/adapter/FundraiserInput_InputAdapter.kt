/*
 * Serializes a FundraiserInput into GraphQL request JSON, writing each optional field only when it
 * holds Optional.Present, so unset fields are left out instead of being sent as null. Scalars go
 * through the built-in nullable adapters, enums reuse the response adapters' toJson, and nested
 * inputs are delegated to their own input adapters. The outer object braces are not written here,
 * so the caller must open the object before toJson and close it after. Decoding is unsupported and
 * fails in fromJson.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.type.FundraiserInput

public object FundraiserInput_InputAdapter : Adapter<FundraiserInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundraiserInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundraiserInput,
  ) {
    if (value.country is Optional.Present) {
      writer.name("country")
      // country is passed untyped to NullableAnyAdapter rather than to a typed scalar adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      // The wrapper order matters: present() unwraps the Optional, nullable() writes JSON null for
      // a null category, and the enum adapter writes rawValue for any other value.
      FundraiserCategory_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.expectedBeneficiaryRelation is Optional.Present) {
      writer.name("expectedBeneficiaryRelation")
      ExpectedBeneficiaryRelation_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.expectedBeneficiaryRelation)
    }
    if (value.charity is Optional.Present) {
      writer.name("charity")
      // For nested input, obj(false) wraps the adapter so that it opens and closes a JSON object
      // around the charity fields, which CharitySelectInput_InputAdapter does not do itself. The
      // false argument means the value is not buffered first.
      CharitySelectInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.charity)
    }
    if (value.partnerAffiliation is Optional.Present) {
      writer.name("partnerAffiliation")
      PartnerAffiliation_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.partnerAffiliation)
    }
    if (value.partnerExternalOrganizer is Optional.Present) {
      writer.name("partnerExternalOrganizer")
      PartnerExternalOrganizerInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.partnerExternalOrganizer)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.postalCode)
    }
    if (value.goalAmount is Optional.Present) {
      // goalAmount, userDefinedGoalAmount and smartGoalAmount are three separate keys, each
      // written on its own, so setting one does not imply the others.
      writer.name("goalAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.goalAmount)
    }
    if (value.userDefinedGoalAmount is Optional.Present) {
      writer.name("userDefinedGoalAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.userDefinedGoalAmount)
    }
    if (value.smartGoalAmount is Optional.Present) {
      writer.name("smartGoalAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.smartGoalAmount)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.isPrivate is Optional.Present) {
      writer.name("isPrivate")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isPrivate)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    // serviceDate, like country, goes through NullableAnyAdapter untyped, and mediaUrl below does
    // the same.
    if (value.serviceDate is Optional.Present) {
      writer.name("serviceDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.serviceDate)
    }
    if (value.mediaUrl is Optional.Present) {
      writer.name("mediaUrl")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.mediaUrl)
    }
    if (value.slug is Optional.Present) {
      writer.name("slug")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.slug)
    }
    if (value.acknowledgeContentWarnings is Optional.Present) {
      writer.name("acknowledgeContentWarnings")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.acknowledgeContentWarnings)
    }
    // Fields are written in this fixed sequence, so the JSON key order follows it. An input with
    // every field Absent produces no keys at all, which an enclosing obj wrapper turns into {}.
    if (value.smartGoalsEnabled is Optional.Present) {
      writer.name("smartGoalsEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.smartGoalsEnabled)
    }
  }
}
