package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import com.fennotro.network.graphql.type.FundraiserInput
import json.JsonReader
import json.JsonWriter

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
      writer.G0("country")
      Adapters.d(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.country)
    }
    if (value.category is Optional.Present) {
      // Enum fields reuse the response adapter, whose toJson emits the rawValue.
      writer.G0("category")
      Adapters.d(Adapters.b(FundraiserCategory_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.expectedBeneficiaryRelation is Optional.Present) {
      writer.G0("expectedBeneficiaryRelation")
      Adapters.d(Adapters.b(ExpectedBeneficiaryRelation_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.expectedBeneficiaryRelation)
    }
    if (value.charity is Optional.Present) {
      // Nested input objects are written through their own input adapters. Their fromJson always
      // throws, so this path is write-only.
      writer.G0("charity")
      Adapters.d(Adapters.b(Adapters.obj(CharitySelectInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.charity)
    }
    if (value.partnerAffiliation is Optional.Present) {
      writer.G0("partnerAffiliation")
      Adapters.d(Adapters.b(Adapters.obj(PartnerAffiliation_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.partnerAffiliation)
    }
    if (value.partnerExternalOrganizer is Optional.Present) {
      writer.G0("partnerExternalOrganizer")
      Adapters.d(Adapters.b(Adapters.obj(PartnerExternalOrganizerInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.partnerExternalOrganizer)
    }
    if (value.postalCode is Optional.Present) {
      writer.G0("postalCode")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.postalCode)
    }
    // goalAmount, userDefinedGoalAmount and smartGoalAmount share one adapter and are checked
    // independently, so any subset of them may be sent.
    if (value.goalAmount is Optional.Present) {
      writer.G0("goalAmount")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters,
          value.goalAmount)
    }
    if (value.userDefinedGoalAmount is Optional.Present) {
      writer.G0("userDefinedGoalAmount")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters,
          value.userDefinedGoalAmount)
    }
    if (value.smartGoalAmount is Optional.Present) {
      writer.G0("smartGoalAmount")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters,
          value.smartGoalAmount)
    }
    if (value.title is Optional.Present) {
      writer.G0("title")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.title)
    }
    if (value.isPrivate is Optional.Present) {
      writer.G0("isPrivate")
      Adapters.d(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isPrivate)
    }
    if (value.description is Optional.Present) {
      writer.G0("description")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.description)
    }
    // serviceDate and mediaUrl also pass through NullableAnyAdapter, with no local type check.
    if (value.serviceDate is Optional.Present) {
      writer.G0("serviceDate")
      Adapters.d(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.serviceDate)
    }
    if (value.mediaUrl is Optional.Present) {
      writer.G0("mediaUrl")
      Adapters.d(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.mediaUrl)
    }
    if (value.slug is Optional.Present) {
      writer.G0("slug")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.slug)
    }
    if (value.acknowledgeContentWarnings is Optional.Present) {
      writer.G0("acknowledgeContentWarnings")
      Adapters.d(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.acknowledgeContentWarnings)
    }
    if (value.smartGoalsEnabled is Optional.Present) {
      writer.G0("smartGoalsEnabled")
      Adapters.d(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.smartGoalsEnabled)
    }
  }
}
