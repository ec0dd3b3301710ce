package com.fennotro.network.model

import Tb.b_2

/**
 * Only pushType and fundId are mutable and default to null.
 */
data class Data (

  @b_2("action"   ) val action  : Action?,
  @b_2("id"       ) val id      : Int?,
  @b_2("name"     ) val name    : String?,
  @b_2("order"    ) val order   : Int?,
  @b_2("shortname") val shortname    : String?,
  @b_2("push_type") var pushType : String?   = null,
  @b_2("fund_id") var fundId : Long?   = null,

)
