package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.network.graphql.type.adapter.SuggestedShareTextPersona_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.SuggestedShareTextPlatform_ResponseAdapter

import w5.H_2
import w5.a_2
import w5.c_2
import w5.r_2

internal object GetFundraiserSuggestedShareTextQuery_VariablesAdapter : a_2<GetFundraiserSuggestedShareTextQuery> {
  /**
   * Always throws; these variables are only ever written, never read back.
   */
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserSuggestedShareTextQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * slug is always written; persona, sharePlatform and modelTarget only when they pass the H_2
   * check, so a failed check leaves the key out of the JSON entirely.
   */
  override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserSuggestedShareTextQuery) {
    writer.G0("slug")
    c_2.a.toJson(writer, customScalarAdapters, value.slug)
    // Optional variables are only written when they are present
    if (value.persona is H_2<*>) {
      writer.G0("persona")
      c_2.d(c_2.b(SuggestedShareTextPersona_ResponseAdapter)).c(writer, customScalarAdapters, value.persona)
    }
    if (value.sharePlatform is H_2<*>) {
      writer.G0("sharePlatform")
      c_2.d(c_2.b(SuggestedShareTextPlatform_ResponseAdapter)).c(writer, customScalarAdapters, value.sharePlatform)
    }
    if (value.modelTarget is H_2<*>) {
      writer.G0("modelTarget")
      c_2.d(c_2.e).c(writer, customScalarAdapters, value.modelTarget)
    }
  }
}
