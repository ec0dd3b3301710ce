package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.UpsertProfileEntriesMutation
import com.fennotro.network.graphql.type.adapter.ProfileEntryUpsertInput_InputAdapter

import w5.a_2
import w5.c_2
import w5.r_2

object UpsertProfileEntriesMutation_VariablesAdapter : a_2<UpsertProfileEntriesMutation> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): UpsertProfileEntriesMutation {
        // Variables are only written, never read back, so this always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: UpsertProfileEntriesMutation) {
        writer.G0("id")
        c_2.a.toJson(writer, customScalarAdapters, value.id)

        // Each variable name is written just before its value, with "id" first and then "entries".
        writer.G0("entries")
        c_2.a(c_2.c(ProfileEntryUpsertInput_InputAdapter, false)).b(writer, customScalarAdapters, value.entries)
    }
}
