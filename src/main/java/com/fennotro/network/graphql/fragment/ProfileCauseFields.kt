/*
 * Holds a profile cause as its id and its ProfileCauseTypeValues type.
 */
package com.fennotro.network.graphql.fragment

import com.fennotro.network.graphql.type.ProfileCauseTypeValues

public data class ProfileCauseFields(
  public val id: String,
  public val type: ProfileCauseTypeValues,
)
