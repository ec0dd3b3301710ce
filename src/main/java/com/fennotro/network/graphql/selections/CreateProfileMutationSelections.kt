package com.fennotro.network.graphql.selections

import com.fennotro.network.graphql.fragment.selections.contentDataFieldsSelections
import com.fennotro.network.graphql.fragment.selections.profileCauseFieldsSelections
import com.fennotro.network.graphql.fragment.selections.profileSocialFieldsSelections
import com.fennotro.network.graphql.type.GraphQLBoolean
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.GraphQLInt
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.Profile
import com.fennotro.network.graphql.type.ProfileActiveEntry
import com.fennotro.network.graphql.type.ProfileCause
import com.fennotro.network.graphql.type.ProfileCreateResponse
import com.fennotro.network.graphql.type.ProfileEntryContent
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileHiddenEntry
import com.fennotro.network.graphql.type.ProfileModeValues
import com.fennotro.network.graphql.type.ProfileSocial
import i6.nonNull
import i6.nonNullList
import purchases.OtpDigitScopeUpdate
import w5.OtpDigitScopeUpdate as Field
import w5.TypeCondition

/**
 * Selections for the profileCreate mutation; profileCreate is given no arguments.
 */
internal object CreateProfileMutationSelections {
    private val __contentData: List<OtpDigitScopeUpdate> = listOf(
        Field("__typename", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        TypeCondition("ProfileEntryContent", listOf("Fundraiser", "Charity"), contentDataFieldsSelections.__root)
    )

    /**
     * Active entries carry id, position and an optional smartlinkId; hidden entries have none of
     * these but add strategyType.
     */
    private val __activeEntries: List<OtpDigitScopeUpdate> = listOf(
        Field("id", GraphQLID.type.nonNull(), emptyList(), emptyList()),
        Field("contentType", ProfileEntryContentTypeValues.type.nonNull(), emptyList(), emptyList()),
        Field("contentId", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        Field("position", GraphQLInt.type.nonNull(), emptyList(), emptyList()),
        Field("smartlinkId", GraphQLString.type, emptyList(), emptyList()),
        Field("contentData", ProfileEntryContent.type.nonNull(), emptyList(), __contentData)
    )

    /**
     * Same selections as __contentData, declared separately for hiddenEntries.
     */
    private val __contentData1: List<OtpDigitScopeUpdate> = listOf(
        Field("__typename", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        TypeCondition("ProfileEntryContent", listOf("Fundraiser", "Charity"), contentDataFieldsSelections.__root)
    )

    private val __hiddenEntries: List<OtpDigitScopeUpdate> = listOf(
        Field("contentType", ProfileEntryContentTypeValues.type.nonNull(), emptyList(), emptyList()),
        Field("contentId", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        Field("strategyType", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        Field("contentData", ProfileEntryContent.type.nonNull(), emptyList(), __contentData1)
    )

    /**
     * Causes and socials are read through their shared fragment selections, each gated on its own
     * __typename.
     */
    private val __causes: List<OtpDigitScopeUpdate> = listOf(
        Field("__typename", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        TypeCondition("ProfileCause", listOf("ProfileCause"), profileCauseFieldsSelections.__root)
    )

    private val __socials: List<OtpDigitScopeUpdate> = listOf(
        Field("__typename", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        TypeCondition("ProfileSocial", listOf("ProfileSocial"), profileSocialFieldsSelections.__root)
    )

    /**
     * The four list fields must be lists, never null, and may hold no null items; name, bio,
     * tagLine and totalInspiredPeopleCount may be absent.
     */
    private val __profile: List<OtpDigitScopeUpdate> = listOf(
        Field("id", GraphQLID.type.nonNull(), emptyList(), emptyList()),
        Field("name", GraphQLString.type, emptyList(), emptyList()),
        Field("bio", GraphQLString.type, emptyList(), emptyList()),
        Field("tagLine", GraphQLString.type, emptyList(), emptyList()),
        Field("mode", ProfileModeValues.type.nonNull(), emptyList(), emptyList()),
        Field("isEditable", GraphQLBoolean.type.nonNull(), emptyList(), emptyList()),
        Field("totalInspiredPeopleCount", GraphQLInt.type, emptyList(), emptyList()),
        Field("activeEntries", ProfileActiveEntry.type.nonNull().nonNullList(), emptyList(), __activeEntries),
        Field("hiddenEntries", ProfileHiddenEntry.type.nonNull().nonNullList(), emptyList(), __hiddenEntries),
        Field("causes", ProfileCause.type.nonNull().nonNullList(), emptyList(), __causes),
        Field("socials", ProfileSocial.type.nonNull().nonNullList(), emptyList(), __socials)
    )

    /**
     * profile and profileCreate are both nullable, so the response can lack a profile.
     */
    private val __profileCreate: List<OtpDigitScopeUpdate> = listOf(
        Field("profile", Profile.type, emptyList(), __profile)
    )

    val __root: List<OtpDigitScopeUpdate> = listOf(
        Field("profileCreate", ProfileCreateResponse.type, emptyList(), __profileCreate)
    )
}
