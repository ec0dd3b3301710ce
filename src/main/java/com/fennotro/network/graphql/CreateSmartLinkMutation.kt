/*
 * Sends a smart-link creation request through Apollo and reads back the attribution ID the server
 * assigns. serializeVariables passes this instance to the variables adapter, which writes the
 * CreateSmartLinkInput. The response adapter parses the reply into Data, which holds an optional
 * CreateSmartLink.
 */
package com.fennotro.network.graphql





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj



import com.fennotro.network.graphql.adapter.CreateSmartLinkMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.CreateSmartLinkMutation_VariablesAdapter
import com.fennotro.network.graphql.selections.CreateSmartLinkMutationSelections
import com.fennotro.network.graphql.type.CreateSmartLinkInput


data class CreateSmartLinkMutation(
    val input: CreateSmartLinkInput,
) : Mutation<CreateSmartLinkMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.fennotro.network.graphql.type.Mutation.type).selections(CreateSmartLinkMutationSelections.__root).build()

    /**
     * obj(false) makes the generated Data adapter an object adapter without buffering.
     */
    override fun adapter(): Adapter<Data> = CreateSmartLinkMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The adapter reads input from this instance to write the $input variable.
        CreateSmartLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * createSmartLink is null when the server returns null for that field.
     */
    data class Data(
        val createSmartLink: CreateSmartLink?,
    ) : Mutation.Data

    /**
     * Both fields are non-null, so a reply missing either one cannot be parsed into this class.
     */
    data class CreateSmartLink(
        val attributionID: String,
        val __typename: String,
    )

    companion object {
        const val OPERATION_ID: String = "8776e3eac2f850045b32814ef3ff3e0e6cae5a56febad0e6f4acc04f6823ae53"
        const val OPERATION_NAME: String = "CreateSmartLink"
        /**
         * ${'$'} yields a literal dollar sign inside the Kotlin string, so $input reaches the
         * server unchanged.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation CreateSmartLink(${'$'}input: CreateSmartLinkInput!) { createSmartLink(input: ${'$'}input) { attributionID __typename } }"
    }
}
