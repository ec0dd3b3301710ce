/*
 * Holds one team member entry in the TeamMembers list. The id and both name fields are nullable.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class TeamMembersModel(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?
)
