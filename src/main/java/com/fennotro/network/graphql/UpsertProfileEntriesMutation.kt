/*
 * Describes one GraphQL mutation that sends a profile id with a list of ProfileEntryUpsertInput
 * values and reads back an optional succeeded flag. The Apollo runtime takes the document, name
 * and id from the companion constants and writes the variables through the variables adapter. It
 * then parses the reply into Data through the response adapter, where both profileEntriesUpsert
 * and succeeded may be null.
 */
package com.fennotro.network.graphql





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.adapter.UpsertProfileEntriesMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.UpsertProfileEntriesMutation_VariablesAdapter
import com.fennotro.network.graphql.selections.UpsertProfileEntriesMutationSelections
import com.fennotro.network.graphql.type.ProfileEntryUpsertInput

data class UpsertProfileEntriesMutation(
    val id: String,
    val entries: List<ProfileEntryUpsertInput>
) : Mutation<UpsertProfileEntriesMutation.Data> {
    data class Data(val profileEntriesUpsert: ProfileEntriesUpsert?) : Mutation.Data
  
    data class ProfileEntriesUpsert(val succeeded: Boolean?)
  
    override fun id(): String = OPERATION_ID
  
    override fun document(): String = OPERATION_DOCUMENT
  
    override fun name() = OPERATION_NAME
  
    /**
     * With obj(false) the Data object is read straight from the stream without buffering it first.
     */
    override fun adapter(): Adapter<Data> = UpsertProfileEntriesMutation_ResponseAdapter.Data.obj(false)
  
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpsertProfileEntriesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField {
        // Roots the selection tree at the schema's Mutation type under the response key data,
        // giving a schema-shaped description of what this operation returns.
        return CompiledField.Builder("data", com.fennotro.network.graphql.type.Mutation.type).selections(UpsertProfileEntriesMutationSelections.__root).build()
    }

    companion object {
        const val OPERATION_ID: String =
            "86f7057291ed564613cae8d098a39239285ed0c2fcff5b678374c9ae9bb36e19"

        /**
         * The backslashes keep each dollar sign in the text, so $id and $entries reach the server
         * as GraphQL variable names rather than Kotlin templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation upsertProfileEntries(\$id: ID!, \$entries: [ProfileEntryUpsertInput!]!) { profileEntriesUpsert(id: \$id, entries: \$entries) { succeeded } }"

        const val OPERATION_NAME: String = "upsertProfileEntries"
    }
}
