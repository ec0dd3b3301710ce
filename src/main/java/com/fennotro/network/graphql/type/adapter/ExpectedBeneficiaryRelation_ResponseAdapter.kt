package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.fennotro.network.graphql.type.ExpectedBeneficiaryRelation
import json.JsonReader
import json.JsonWriter

public object ExpectedBeneficiaryRelation_ResponseAdapter : Adapter<ExpectedBeneficiaryRelation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedBeneficiaryRelation {
    // Only a string token is accepted. A null value throws from the !! assertion rather than
    // producing a default.
    val rawValue = reader.nextString()!!
    return ExpectedBeneficiaryRelation.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedBeneficiaryRelation,
  ) {
    // rawValue, not the enum constant name, is what gets emitted.
    writer.C(value.rawValue)
  }
}
