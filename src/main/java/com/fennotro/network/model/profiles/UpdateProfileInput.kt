/*
 * Optional profile edits, where any field left null is sent as absent.
 */
package com.fennotro.network.model.profiles

data class UpdateProfileInput(
  val name: String? = null,
  val bio: String? = null,
  val tagLine: String? = null,
  val visibility: ProfileVisibility? = null,
)
