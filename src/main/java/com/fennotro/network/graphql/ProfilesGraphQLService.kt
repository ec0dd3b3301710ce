/*
 * Exposes profile operations over an injected Apollo GraphQL client as suspend functions. Each
 * method converts app-side input models into generated GraphQL input types, executes one query or
 * mutation, and unwraps a single field from the response data. The class keeps no state besides
 * the client, so it imposes no call order.
 */
package com.fennotro.network.graphql

import com.apollographql.apollo3.ApolloClient
import com.fennotro.network.graphql.type.BookmarkUpsertInput
import com.fennotro.network.model.profiles.UpdateProfileInput
import com.fennotro.network.model.profiles.toProfileInput
import com.fennotro.network.model.profiles.cards.ProfileCardEntryInput
import com.fennotro.network.model.profiles.cards.toProfileEntryUpsertInput
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import com.fennotro.network.model.profiles.causes.toGraphQlType

class ProfilesGraphQLService(private val apolloClient: ApolloClient) {

    /**
     * Returns null whenever the response has no data or no profileCreate field, so callers must
     * treat null as failure.
     */
    suspend fun createProfile(): CreateProfileMutation.ProfileCreate? =
        apolloClient.mutation(CreateProfileMutation()).execute().data?.profileCreate

    suspend fun getProfile(id: String): GetProfileQuery.Profile? =
        apolloClient.query(GetProfileQuery(id)).execute().data?.profile

    /**
     * Each cause is converted one by one with toGraphQlType, and an empty list is still sent as a
     * mutation.
     */
    suspend fun saveProfileCauses(
        id: String,
        causeToSave: List<ProfileCauseType> ,
    ) : ProfileCausesSaveMutation.ProfileCausesSave? =
        apolloClient.mutation(
            ProfileCausesSaveMutation(
                id = id,
                causes = causeToSave.map { it.toGraphQlType() }
            )
        ).execute().data?.profileCausesSave

    suspend fun updateProfile(id: String, input: UpdateProfileInput): UpdateProfileMutation.ProfileUpdate? =
        apolloClient.mutation(
            UpdateProfileMutation(
                id = id,
                input = input.toProfileInput()
            )
        ).execute().data?.profileUpdate


    /**
     * Only the card id goes into BookmarkUpsertInput, and the result is null if either
     * bookmarkUpsert or entry is missing.
     */
    suspend fun upsertBookmarkCard(id: String): BookmarkUpsertMutation.Entry? =
        apolloClient
            .mutation(
                BookmarkUpsertMutation(BookmarkUpsertInput(id))
            )
            .execute()
            .data
            ?.bookmarkUpsert
            ?.entry

    /**
     * A missing data object, missing field or null succeeded flag all collapse to false, so
     * callers cannot tell a failed request from an unsuccessful upsert.
     */
    suspend fun upsertProfileEntries(id: String, entries: List<ProfileCardEntryInput>): Boolean =
        apolloClient
            .mutation(
                UpsertProfileEntriesMutation(
                    id = id,
                    entries = entries.map { it.toProfileEntryUpsertInput() }
                )
            )
            .execute()
            .data
            ?.profileEntriesUpsert
            ?.succeeded ?: false
}
