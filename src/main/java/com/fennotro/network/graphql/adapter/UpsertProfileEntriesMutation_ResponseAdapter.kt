package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import Ia.b_2

import com.fennotro.network.graphql.UpsertProfileEntriesMutation

import w5.a_2
import w5.c_2
import w5.r_2

object UpsertProfileEntriesMutation_ResponseAdapter {
    /**
     * @link UpsertProfileEntriesMutation.Data
     */
    object Data : a_2<UpsertProfileEntriesMutation.Data> {
        /**
         * The index of each name in this list is the number matched in the when below, so 0 means
         * "profileEntriesUpsert".
         */
        val RESPONSE_NAMES: List<String> = b_2.P("profileEntriesUpsert")

        override fun fromJson(reader: d_2, customScalarAdapters: r_2): UpsertProfileEntriesMutation.Data {
            var _profileEntriesUpsert: UpsertProfileEntriesMutation.ProfileEntriesUpsert? = null
            // Any result other than 0 ends the loop. If the field never appears,
            // profileEntriesUpsert stays null.
            while (true) {
                when (reader.u0(RESPONSE_NAMES)) {
                    0 -> _profileEntriesUpsert = c_2.b(c_2.c(ProfileEntriesUpsert, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpsertProfileEntriesMutation.Data(
                profileEntriesUpsert = _profileEntriesUpsert
            )
        }

        override fun toJson(writer: e_2, customScalarAdapters: r_2, value: UpsertProfileEntriesMutation.Data) {
            // The name is written before its value, using the same key that fromJson matches.
            writer.G0("profileEntriesUpsert")
            c_2.b(c_2.c(ProfileEntriesUpsert, false)).toJson(writer, customScalarAdapters, value.profileEntriesUpsert)
        }
    }

    /**
     * @link UpsertProfileEntriesMutation.ProfileEntriesUpsert
     */
    object ProfileEntriesUpsert : a_2<UpsertProfileEntriesMutation.ProfileEntriesUpsert> {
        /**
         * Index 0 here stands for "succeeded".
         */
        val RESPONSE_NAMES: List<String> = b_2.P("succeeded")

        override fun fromJson(reader: d_2, customScalarAdapters: r_2): UpsertProfileEntriesMutation.ProfileEntriesUpsert {
            var _succeeded: Boolean? = null
            // If "succeeded" is absent, the result carries null instead of failing.
            while (true) {
                when (reader.u0(RESPONSE_NAMES)) {
                    0 -> _succeeded = c_2.g.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpsertProfileEntriesMutation.ProfileEntriesUpsert(
                succeeded = _succeeded
            )
        }

        override fun toJson(writer: e_2, customScalarAdapters: r_2, value: UpsertProfileEntriesMutation.ProfileEntriesUpsert) {
            writer.G0("succeeded")
            c_2.g.toJson(writer, customScalarAdapters, value.succeeded)
        }
    }
}
