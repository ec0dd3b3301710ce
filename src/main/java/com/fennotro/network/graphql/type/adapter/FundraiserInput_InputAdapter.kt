package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.type.FundraiserInput

/**
 * Every field is optional. Each key is written only when its Optional is Present, so an input with
 * nothing set writes no keys. Keys that are written follow the fixed order below.
 */
public object FundraiserInput_InputAdapter : Adapter<FundraiserInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundraiserInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundraiserInput,
  ) {
    // country goes through NullableAnyAdapter, so its value is not type-checked here.
    if (value.country is Optional.Present) {
      writer.name("country")
      Adapters.d(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.country)
    }
    if (value.category is Optional.Present) {
      // Enum fields reuse the response adapter, whose toJson emits the rawValue.
      writer.name("category")
      Adapters.d(Adapters.b(FundraiserCategory_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.expectedBeneficiaryRelation is Optional.Present) {
      writer.name("expectedBeneficiaryRelation")
      Adapters.d(Adapters.b(ExpectedBeneficiaryRelation_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.expectedBeneficiaryRelation)
    }
    if (value.charity is Optional.Present) {
      // Nested input objects are written through their own input adapters. Their fromJson always
      // throws, so this path is write-only.
      writer.name("charity")
      Adapters.d(Adapters.b(CharitySelectInput_InputAdapter.obj(false))).toJson(writer, customScalarAdapters, value.charity)
    }
    if (value.partnerAffiliation is Optional.Present) {
      writer.name("partnerAffiliation")
      Adapters.d(Adapters.b(PartnerAffiliation_InputAdapter.obj(false))).toJson(writer, customScalarAdapters, value.partnerAffiliation)
    }
    if (value.partnerExternalOrganizer is Optional.Present) {
      writer.name("partnerExternalOrganizer")
      Adapters.d(Adapters.b(PartnerExternalOrganizerInput_InputAdapter.obj(false))).toJson(writer, customScalarAdapters, value.partnerExternalOrganizer)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      Adapters.d(NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.postalCode)
    }
    // goalAmount, userDefinedGoalAmount and smartGoalAmount share one adapter and are checked
    // independently, so any subset of them may be sent.
    if (value.goalAmount is Optional.Present) {
      writer.name("goalAmount")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters,
          value.goalAmount)
    }
    if (value.userDefinedGoalAmount is Optional.Present) {
      writer.name("userDefinedGoalAmount")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters,
          value.userDefinedGoalAmount)
    }
    if (value.smartGoalAmount is Optional.Present) {
      writer.name("smartGoalAmount")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters,
          value.smartGoalAmount)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      Adapters.d(NullableStringAdapter).toJson(writer, customScalarAdapters, value.title)
    }
    if (value.isPrivate is Optional.Present) {
      writer.name("isPrivate")
      Adapters.d(NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isPrivate)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      Adapters.d(NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.description)
    }
    // serviceDate and mediaUrl also pass through NullableAnyAdapter, with no local type check.
    if (value.serviceDate is Optional.Present) {
      writer.name("serviceDate")
      Adapters.d(NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.serviceDate)
    }
    if (value.mediaUrl is Optional.Present) {
      writer.name("mediaUrl")
      Adapters.d(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.mediaUrl)
    }
    if (value.slug is Optional.Present) {
      writer.name("slug")
      Adapters.d(NullableStringAdapter).toJson(writer, customScalarAdapters, value.slug)
    }
    if (value.acknowledgeContentWarnings is Optional.Present) {
      writer.name("acknowledgeContentWarnings")
      Adapters.d(NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.acknowledgeContentWarnings)
    }
    if (value.smartGoalsEnabled is Optional.Present) {
      writer.name("smartGoalsEnabled")
      Adapters.d(NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.smartGoalsEnabled)
    }
  }
}
