package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.Optional


/**
 * fundSlug is required; checkoutId and email default to Optional.Absent and may be left out.
 */
data class CreateSmartLinkInput (val fundSlug: String, val checkoutId: Optional<String?> = Optional.Absent, val email: Optional<String?> = Optional.Absent)
