/*
 * Serializes the suggested-share-text query's variables as JSON. slug is always written, while
 * persona, sharePlatform and modelTarget are written only when they hold Optional.Present. Reading
 * variables throws, because this adapter only serves outgoing requests.
 */
package com.fennotro.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present


import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform
import com.fennotro.network.graphql.type.adapter.SuggestedShareTextPersona_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.SuggestedShareTextPlatform_ResponseAdapter


internal object GetFundraiserSuggestedShareTextQuery_VariablesAdapter : Adapter<GetFundraiserSuggestedShareTextQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserSuggestedShareTextQuery {
    // Variables are only serialized into requests and are never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * slug is always written; persona, sharePlatform and modelTarget only when they pass the Optional.Present
   * check, so a failed check leaves the key out of the JSON entirely.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserSuggestedShareTextQuery) {
    writer.name("slug")
    // slug is required and goes first, so every request contains at least this key.
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    // Optional variables are only written when they are present
    if (value.persona is Optional.Present<*>) {
      writer.name("persona")
      // The is-check uses a star projection because generic type arguments are erased at runtime.
      // The cast restores the type argument so that present() can unwrap the value and write it
      // with the persona adapter.
      SuggestedShareTextPersona_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.persona as Optional.Present<SuggestedShareTextPersona>)
    }
    if (value.sharePlatform is Optional.Present<*>) {
      writer.name("sharePlatform")
      // For example, Optional.Absent writes nothing here, while Optional.Present(platform) writes
      // "sharePlatform" followed by the value from the platform adapter.
      SuggestedShareTextPlatform_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.sharePlatform as Optional.Present<SuggestedShareTextPlatform>)
    }
    if (value.modelTarget is Optional.Present<*>) {
      writer.name("modelTarget")
      // present() wraps StringAdapter, not a nullable adapter, so a Present modelTarget must hold
      // a non-null String.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.modelTarget as Optional.Present<String>)
    }
  }
}
