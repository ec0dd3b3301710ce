/*
 * Wraps ProfilesGraphQLService and turns its results into the app's profile models through the
 * toProfileModel, toProfileCause and toProfileHiddenCard mappers. Reading, creating and updating a
 * profile each return a nullable ProfileModel. Saving causes returns a mapped list, and card
 * writes return either a hidden-card model or a plain Boolean from the service.
 */
package com.fennotro.network.remote.profiles

import com.fennotro.network.graphql.ProfilesGraphQLService
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.UpdateProfileInput
import com.fennotro.network.model.profiles.cards.ProfileCardEntryInput
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard
import com.fennotro.network.model.profiles.cards.toProfileHiddenCard
import com.fennotro.network.model.profiles.causes.ProfileCause
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import com.fennotro.network.model.profiles.causes.toProfileCause
import com.fennotro.network.model.profiles.toProfileModel

class ProfilesGraphQLDataSource(private val profilesGraphQLService: ProfilesGraphQLService) {
    /**
     * toProfileModel is called without a safe call, so any null in the result comes from the
     * mapper.
     */
    suspend fun getProfile(id: String): ProfileModel? = profilesGraphQLService.getProfile(id).toProfileModel()

    suspend fun createProfile(): ProfileModel? = profilesGraphQLService.createProfile().toProfileModel()

    /**
     * Returns null when the service result or its causes list is null. An empty causes list maps
     * to an empty list, not to null.
     */
    suspend fun saveProfileCauses(
        id: String,
        causes: List<ProfileCauseType>
    ): List<ProfileCause>? =
        profilesGraphQLService.saveProfileCauses(id, causes)?.causes
            ?.map { it.toProfileCause() }

    suspend fun updateProfile(id: String, input: UpdateProfileInput): ProfileModel? =
        profilesGraphQLService.updateProfile(id, input).toProfileModel()

    /**
     * Calls upsertBookmarkCard with only the id and maps the result. A null service result yields
     * null.
     */
    suspend fun upsertProfileCard(id: String): ProfileHiddenCard? =
        profilesGraphQLService.upsertBookmarkCard(id)?.toProfileHiddenCard()

    /**
     * Sends the whole entries list in one call and returns the service's Boolean unchanged, with
     * no mapping.
     */
    suspend fun upsertProfileCards(
        id: String,
        entries: List<ProfileCardEntryInput>
    ): Boolean = profilesGraphQLService.upsertProfileEntries(id, entries)
}
