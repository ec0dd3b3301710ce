/*
 * Gson target that groups related records by type, with one list per JSON key. Only donations,
 * funds, persons, user permissions and charities have concrete element types; the others are
 * List<Any>, so Gson fills them with generic maps, lists or primitives.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep
import com.fennotro.model.Charity

@Keep
data class References(
    @SerializedName("assets") val assets: List<Any>,
    @SerializedName("campaigns") val campaigns: List<Any>,
    @SerializedName("comments") val comments: List<Any>,
    @SerializedName("contents") val contents: List<Any>,
    @SerializedName("donations") val donations: List<DonationModel>,
    @SerializedName("fund_user_permissions") val fundUserPermissions: List<Any>,
    @SerializedName("funds") val funds: List<FundModelResponse>,
    @SerializedName("handles") val handles: List<Any>,
    @SerializedName("persons") val persons: List<Person>,
    @SerializedName("photos") val photos: List<Any>,
    @SerializedName("team_feed") val teamFeed: List<Any>,
    @SerializedName("team_invitations") val teamInvitations: List<Any>,
    @SerializedName("team_members") val teamMembers: List<Any>,
    @SerializedName("updates") val updates: List<Any>,
    @SerializedName("user_app_features") val userAppFeatures: List<Any>,
    @SerializedName("user_permissions") val userPermissions: List<UserPermissions>,
    @SerializedName("users") val users: List<Any>,
    @SerializedName("charities") val charities: List<Charity>? = null
)
