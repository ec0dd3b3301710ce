/*
 * Maps ExpectedBeneficiaryRelation to and from a JSON string, and FundraiserInput_InputAdapter
 * reuses its toJson to send the field in requests.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.ExpectedBeneficiaryRelation

public object ExpectedBeneficiaryRelation_ResponseAdapter : Adapter<ExpectedBeneficiaryRelation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedBeneficiaryRelation {
    // Reads the raw string, with !! failing on null, then resolves it through safeValueOf.
    val rawValue = reader.nextString()!!
    return ExpectedBeneficiaryRelation.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedBeneficiaryRelation,
  ) {
    // Writes only a bare JSON string value, so the caller must write the key first.
    writer.value(value.rawValue)
  }
}
