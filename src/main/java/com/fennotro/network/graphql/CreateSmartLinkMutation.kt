package com.fennotro.network.graphql

import A5.e_2

import Td.u_2

import com.fennotro.network.graphql.adapter.CreateSmartLinkMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.CreateSmartLinkMutation_VariablesAdapter
import com.fennotro.network.graphql.selections.CreateSmartLinkMutationSelections
import com.fennotro.network.graphql.type.CreateSmartLinkInput
import com.fennotro.network.graphql.type.Mutation

import w5.A_2
import w5.E_2
import w5.a_2
import w5.c_2
import w5.l_2
import w5.r_2

data class CreateSmartLinkMutation(
    val input: CreateSmartLinkInput,
) : A_2<CreateSmartLinkMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun rootField(): l_2 =
        l_2(
            "data",
            Mutation.type,
            u_2.a,
            CreateSmartLinkMutationSelections.__root,
        )

    override fun adapter(): a_2<Data> = c_2.c(CreateSmartLinkMutation_ResponseAdapter.Data, false)

    override fun serializeVariables(
        writer: e_2,
        customScalarAdapters: r_2,
    ) {
        // Variables come only from input, which the document declares as non-null.
        CreateSmartLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * createSmartLink may be null, and only a non-null result supplies an attributionID.
     */
    data class Data(
        val createSmartLink: CreateSmartLink?,
    ) : E_2

    data class CreateSmartLink(
        val attributionID: String,
        val __typename: String,
    )

    companion object {
        const val OPERATION_ID: String = "8776e3eac2f850045b32814ef3ff3e0e6cae5a56febad0e6f4acc04f6823ae53"
        const val OPERATION_NAME: String = "CreateSmartLink"
        /**
         * This selection must stay in step with CreateSmartLink, whose attributionID and
         * __typename are both non-null.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation CreateSmartLink(${'$'}input: CreateSmartLinkInput!) { createSmartLink(input: ${'$'}input) { attributionID __typename } }"
    }
}
