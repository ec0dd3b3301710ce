/*
 * Converts the JSON response of the profile-entries upsert mutation into
 * UpsertProfileEntriesMutation.Data, and writes it back out. Data reads its single field by
 * passing the reader to ProfileEntriesUpsert, wrapped as a nullable object, which then reads the
 * Boolean succeeded flag. Both adapters are stateless singletons and keep nothing between calls.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj



import com.fennotro.network.graphql.UpsertProfileEntriesMutation


object UpsertProfileEntriesMutation_ResponseAdapter {
    /**
     * @link UpsertProfileEntriesMutation.Data
     */
    object Data : Adapter<UpsertProfileEntriesMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("profileEntriesUpsert")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertProfileEntriesMutation.Data {
            var _profileEntriesUpsert: UpsertProfileEntriesMutation.ProfileEntriesUpsert? = null
            while (true) {
                // selectName gives the index of the next key within RESPONSE_NAMES, where 0 means
                // profileEntriesUpsert; any other result ends the loop, so a missing key leaves
                // the field null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _profileEntriesUpsert = ProfileEntriesUpsert.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpsertProfileEntriesMutation.Data(
                profileEntriesUpsert = _profileEntriesUpsert
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertProfileEntriesMutation.Data) {
            writer.name("profileEntriesUpsert")
            // The name must be written before the value because the writer expects a key first; a
            // null value is written as JSON null through the nullable wrapper.
            ProfileEntriesUpsert.obj(false).nullable().toJson(writer, customScalarAdapters, value.profileEntriesUpsert)
        }
    }

    /**
     * @link UpsertProfileEntriesMutation.ProfileEntriesUpsert
     */
    object ProfileEntriesUpsert : Adapter<UpsertProfileEntriesMutation.ProfileEntriesUpsert> {
        val RESPONSE_NAMES: List<String> = listOf("succeeded")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertProfileEntriesMutation.ProfileEntriesUpsert {
            var _succeeded: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent key and an explicit JSON null both give succeeded = null, so
                    // callers cannot tell the two apart.
                    0 -> _succeeded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpsertProfileEntriesMutation.ProfileEntriesUpsert(
                succeeded = _succeeded
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertProfileEntriesMutation.ProfileEntriesUpsert) {
            writer.name("succeeded")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.succeeded)
        }
    }
}
