/*
 * Serializes the variables of UpsertProfileEntriesMutation as JSON, writing the id string under
 * "id" and then each entry under "entries" through the ProfileEntryUpsertInput input adapter.
 * Variables are only written, so reading them back is rejected.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj


import com.fennotro.network.graphql.UpsertProfileEntriesMutation
import com.fennotro.network.graphql.type.adapter.ProfileEntryUpsertInput_InputAdapter


object UpsertProfileEntriesMutation_VariablesAdapter : Adapter<UpsertProfileEntriesMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertProfileEntriesMutation {
        // Every call throws, because these variables are never parsed from JSON.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertProfileEntriesMutation) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("entries")
        // The list is not wrapped as nullable, so entries must be non-null; an empty list is
        // written as [].
        ProfileEntryUpsertInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.entries)
    }
}
