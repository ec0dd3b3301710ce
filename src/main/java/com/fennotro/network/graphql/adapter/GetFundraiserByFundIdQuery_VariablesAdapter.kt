package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.GetFundraiserByFundIdQuery
import w5.a_2
import w5.c_2
import w5.r_2

object GetFundraiserByFundIdQuery_VariablesAdapter: a_2<GetFundraiserByFundIdQuery> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserByFundIdQuery {
    // These variables are only ever written. Reading them back always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2, `value`: GetFundraiserByFundIdQuery) {
    // fundId is the only variable sent, under the key "fundId".
    writer.G0("fundId")
    c_2.a.toJson(writer, customScalarAdapters, value.fundId)
  }
}
