/*
 * Gson model wrapping a dashboard response's "view_models" list, which stays null when that key is
 * absent.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class DashboardAlertsReference (


  @SerializedName("view_models" ) val viewModels : List<AlertViewModels>?

)
