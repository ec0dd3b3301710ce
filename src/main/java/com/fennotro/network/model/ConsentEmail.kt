/*
 * Holds the nullable email opt-in flag read from the "opt_in" key.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class ConsentEmail(
    @SerializedName("opt_in")
    val optIn: Boolean?
)
