/*
 * Gson request body that nests an UpdatePasswordModel under the password key.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class ChangeAccountPasswordModel(

    @field:SerializedName("password")
    var password: UpdatePasswordModel

)
