/*
 * Turns the ProfileSocialFields data class to and from JSON for Apollo. fromJson reads keys one at
 * a time through selectName and keeps each field in a nullable local until the loop ends, so keys
 * can arrive in any order. toJson writes the fields back in the fixed order id, type, link.
 * Strings go through StringAdapter and the type goes through
 * ProfileSocialTypeValues_ResponseAdapter. Neither direction opens or closes the JSON object, so
 * the caller must already be inside it.
 */
package com.fennotro.network.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.ProfileSocialTypeValues
import com.fennotro.network.graphql.type.adapter.ProfileSocialTypeValues_ResponseAdapter

internal object ProfileSocialFieldsImpl_ResponseAdapter {
    object ProfileSocialFields : Adapter<com.fennotro.network.graphql.fragment.ProfileSocialFields> {
        /**
         * The position of each name is the number matched in fromJson's when, so "id" is 0 and
         * "link" is 2. Reordering this list means renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "type", "link")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fennotro.network.graphql.fragment.ProfileSocialFields {
            var _id: String? = null
            var _type: ProfileSocialTypeValues? = null
            var _link: String? = null
            while (true) {
                // selectName gives the index of the next name found in RESPONSE_NAMES, and any
                // other result drops into else and ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = ProfileSocialTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A key missing from the response leaves its local null, so the !! throws
            // NullPointerException instead of building a partial object.
            return com.fennotro.network.graphql.fragment.ProfileSocialFields(
                id = _id!!,
                type = _type!!,
                link = _link!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fennotro.network.graphql.fragment.ProfileSocialFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            ProfileSocialTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("link")
            StringAdapter.toJson(writer, customScalarAdapters, value.link)
        }
    }
}
