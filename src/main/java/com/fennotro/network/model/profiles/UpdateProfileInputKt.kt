@file:JvmName("UpdateProfileInputKt")

package com.fennotro.network.model.profiles

import w5.G_2
import w5.H_2
import com.fennotro.network.graphql.type.ProfileInput

// Null fields are sent as absent, the rest as present values.
fun UpdateProfileInput.toProfileInput(): ProfileInput = ProfileInput(
  if (name == null) G_2 else H_2(name),
  if (bio == null) G_2 else H_2(bio),
  if (tagLine == null) G_2 else H_2(tagLine),
  visibility?.toProfileModeValues().let { values -> if (values == null) G_2 else H_2(values) },
)
