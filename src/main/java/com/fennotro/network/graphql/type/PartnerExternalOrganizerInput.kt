/*
 * Plain input holder for an external organizer's name, email and opt-in flag.
 */
package com.fennotro.network.graphql.type

data class PartnerExternalOrganizerInput(
  val firstName: String,
  val lastName: String,
  val email: String,
  val emailOptIn: Boolean,
)
