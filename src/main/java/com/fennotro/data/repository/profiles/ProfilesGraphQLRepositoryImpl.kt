/*
 * Exposes profile operations by passing each call straight to the GraphQL data source. Each method
 * forwards its arguments unchanged and returns the data source's result as is, including null. The
 * repository adds no caching, mapping or error handling of its own, so any exception from the data
 * source reaches the caller.
 */
package com.fennotro.data.repository.profiles

import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.UpdateProfileInput
import com.fennotro.network.model.profiles.cards.ProfileCardEntryInput
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard
import com.fennotro.network.model.profiles.causes.ProfileCause
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import com.fennotro.network.remote.profiles.ProfilesGraphQLDataSource

class ProfilesGraphQLRepositoryImpl(
    private val profilesGraphQLDataSource: ProfilesGraphQLDataSource,
) : ProfilesGraphQLRepository {
    override suspend fun createProfile(): ProfileModel? {
        return profilesGraphQLDataSource.createProfile()
    }

    override suspend fun getProfile(id: String): ProfileModel? {
        return profilesGraphQLDataSource.getProfile(id)
    }

    override suspend fun saveProfileCauses(
        id: String,
        causeTypes: List<ProfileCauseType>,
    ): List<ProfileCause>? {
        // The returned causes come from the data source, not from causeTypes, so callers should
        // not assume they match the input list.
        return profilesGraphQLDataSource.saveProfileCauses(id, causeTypes)
    }

    override suspend fun updateProfile(
        id: String,
        input: UpdateProfileInput,
    ): ProfileModel? {
        return profilesGraphQLDataSource.updateProfile(id, input)
    }

    /**
     * Only the profile id is sent, and no card input is included.
     */
    override suspend fun upsertProfileCard(id: String): ProfileHiddenCard? {
        return profilesGraphQLDataSource.upsertProfileCard(id)
    }

    override suspend fun upsertProfileCards(
        id: String,
        inputs: List<ProfileCardEntryInput>,
    ): Boolean {
        // Unlike the other methods, this one returns a plain Boolean instead of a nullable model.
        return profilesGraphQLDataSource.upsertProfileCards(id, inputs)
    }
}
