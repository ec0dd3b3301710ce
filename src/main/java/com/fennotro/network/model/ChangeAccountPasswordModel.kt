package com.fennotro.network.model

import json.JsonName

/**
 * Nests the password payload under a "password" key; the field is mutable.
 */
data class ChangeAccountPasswordModel(

    @field:JsonName("password")
    var password: UpdatePasswordModel

)
