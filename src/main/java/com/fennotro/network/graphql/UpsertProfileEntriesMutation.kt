package com.fennotro.network.graphql

import A5.e_2
import com.fennotro.network.graphql.adapter.UpsertProfileEntriesMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.UpsertProfileEntriesMutation_VariablesAdapter
import com.fennotro.network.graphql.selections.UpsertProfileEntriesMutationSelections
import com.fennotro.network.graphql.type.Mutation
import com.fennotro.network.graphql.type.ProfileEntryUpsertInput
import w5.A_2
import w5.E_2
import w5.a_2
import w5.c_2
import w5.l_2
import w5.r_2

/**
 * Both the response's result field and its succeeded flag are nullable, so callers must handle a
 * response with neither set.
 */
data class UpsertProfileEntriesMutation(
    val id: String,
    val entries: List<ProfileEntryUpsertInput>
) : A_2 {
    data class Data(val profileEntriesUpsert: ProfileEntriesUpsert?) : E_2
  
    data class ProfileEntriesUpsert(val succeeded: Boolean?)
  
    override fun id(): String = OPERATION_ID
  
    override fun document(): String = OPERATION_DOCUMENT
  
    override fun name() = OPERATION_NAME
  
    override fun adapter(): a_2<Data> = c_2.c(UpsertProfileEntriesMutation_ResponseAdapter.Data, false)
  
    /**
     * Writes this object's id and entries as the operation variables through the variables
     * adapter.
     */
    override fun serializeVariables(writer: e_2, customScalarAdapters: r_2) {
        UpsertProfileEntriesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    fun rootField(): l_2 {
        return l_2(
            "data",
            Mutation.type,
            emptyList(),
            UpsertProfileEntriesMutationSelections.__root,
        )
    }

    companion object {
        const val OPERATION_ID: String =
            "86f7057291ed564613cae8d098a39239285ed0c2fcff5b678374c9ae9bb36e19"

        /**
         * Each dollar sign is escaped so Kotlin does not read $id or $entries as string templates.
         * Both variables are non-null in the document, and so is every list element.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation upsertProfileEntries(\$id: ID!, \$entries: [ProfileEntryUpsertInput!]!) { profileEntriesUpsert(id: \$id, entries: \$entries) { succeeded } }"

        const val OPERATION_NAME: String = "upsertProfileEntries"
    }
}
