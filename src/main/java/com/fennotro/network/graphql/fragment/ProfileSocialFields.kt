/*
 * Holds one social link on a profile: its id, its social type and the link string.
 */
package com.fennotro.network.graphql.fragment

import com.fennotro.network.graphql.type.ProfileSocialTypeValues

public data class ProfileSocialFields(
    public val id: String,
    public val type: ProfileSocialTypeValues,
    public val link: String,
)
