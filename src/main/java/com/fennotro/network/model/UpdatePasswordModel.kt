package com.fennotro.network.model

import Tb.b_2

/**
 * current, new and confirm are all required; none has a default.
 */
data class UpdatePasswordModel(

        @b_2("current")
        var current: String,

        @b_2("new")
        var new: String,

        @b_2("confirm")
        var confirm: String

)
