/*
 * Gson model for one named, ordered entry with an optional action, plus push_type and fund_id
 * fields that can be reassigned after parsing.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class Data (

  @SerializedName("action"   ) val action  : Action?,
  @SerializedName("id"       ) val id      : Int?,
  @SerializedName("name"     ) val name    : String?,
  @SerializedName("order"    ) val order   : Int?,
  @SerializedName("shortname") val shortname    : String?,
  @SerializedName("push_type") var pushType : String?   = null,
  @SerializedName("fund_id") var fundId : Long?   = null,

)
