package com.fennotro.network.model

import Tb.b_2

/**
 * viewModels may be null, so callers must handle a missing list.
 */
data class DashboardAlertsReference (


  @b_2("view_models" ) val viewModels : List<AlertViewModels>?

)
