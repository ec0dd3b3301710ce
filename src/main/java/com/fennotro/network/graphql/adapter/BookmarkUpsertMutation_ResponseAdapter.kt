/*
 * Converts the JSON response of BookmarkUpsertMutation to and from its Kotlin model classes, with
 * one Adapter object per nested type. Data reads bookmarkUpsert, which holds an optional entry.
 * Entry reads four required fields, the last being contentData. ContentData reads __typename, then
 * rewinds so the fragment adapter can read the fragment's fields from the same object. Each reader
 * matches keys against its RESPONSE_NAMES list by index, and each writer emits the same names in
 * the same order.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.BookmarkUpsertMutation
import com.fennotro.network.graphql.fragment.ContentDataFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.adapter.ProfileEntryContentTypeValues_ResponseAdapter

object BookmarkUpsertMutation_ResponseAdapter {
    /**
     * Entry wraps this adapter with obj(true), which buffers the object so the rewind below can
     * replay it from the start.
     */
    object ContentData : Adapter<BookmarkUpsertMutation.ContentData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                BookmarkUpsertMutation.ContentData {
            var __typename: String? = null
            loop@ while (true) {
                // Only index 0 is handled, so any other result from selectName ends the loop,
                // including the end of the object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.rewind()
            val contentDataFields = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader, customScalarAdapters)
            // The !! makes __typename required, so a response without it fails here with a
            // NullPointerException.
            return BookmarkUpsertMutation.ContentData(__typename!!, contentDataFields)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BookmarkUpsertMutation.ContentData,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written for the fragment because its adapter writes its own keys into the
            // same object, which puts them beside __typename.
            ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, customScalarAdapters, value.contentDataFields)
        }
    }

    object Data : Adapter<BookmarkUpsertMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("bookmarkUpsert")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                BookmarkUpsertMutation.Data {
            var bookmarkUpsert: BookmarkUpsertMutation.BookmarkUpsert? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null bookmarkUpsert without calling
                    // BookmarkUpsert.fromJson.
                    0 -> bookmarkUpsert =
                        BookmarkUpsert.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return BookmarkUpsertMutation.Data(bookmarkUpsert)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BookmarkUpsertMutation.Data,
        ) {
            writer.name("bookmarkUpsert")
            // When bookmarkUpsert is null this writes a JSON null under the key.
            BookmarkUpsert.obj(false).nullable().toJson(writer, customScalarAdapters,
                    value.bookmarkUpsert)
        }
    }

    object Entry : Adapter<BookmarkUpsertMutation.Entry> {
        val RESPONSE_NAMES: List<String> =
            listOf("contentType", "contentId", "strategyType", "contentData")

        /**
         * Keys may arrive in any order: selectName gives 0 to 3 by position in RESPONSE_NAMES, and
         * the loop stops on the first result outside that range.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkUpsertMutation.Entry {
            var contentType: ProfileEntryContentTypeValues? = null
            var contentId: String? = null
            var strategyType: String? = null
            var contentData: BookmarkUpsertMutation.ContentData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentType =
                        ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> strategyType = StringAdapter.fromJson(reader, customScalarAdapters)
                    // contentData has no nullable() wrapper, so a JSON null here fails instead of
                    // yielding null.
                    3 -> contentData = ContentData.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All four fields are required, and any that was never read throws here. For example,
            // a reply with contentType, contentId and contentData but no strategyType fails on
            // strategyType!!.
            return BookmarkUpsertMutation.Entry(contentType!!, contentId!!, strategyType!!, contentData!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BookmarkUpsertMutation.Entry,
        ) {
            writer.name("contentType")
            ProfileEntryContentTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
            writer.name("contentId")
            StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            writer.name("strategyType")
            StringAdapter.toJson(writer, customScalarAdapters, value.strategyType)
            writer.name("contentData")
            // obj(true) buffers the value here as well, matching the reading side.
            ContentData.obj(true).toJson(writer, customScalarAdapters, value.contentData)
        }
    }

    object BookmarkUpsert : Adapter<BookmarkUpsertMutation.BookmarkUpsert> {
        val RESPONSE_NAMES: List<String> = listOf("entry")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkUpsertMutation.BookmarkUpsert {
            var entry: BookmarkUpsertMutation.Entry? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // entry is optional, so a JSON null gives a BookmarkUpsert whose entry is
                    // null.
                    0 -> entry = Entry.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return BookmarkUpsertMutation.BookmarkUpsert(entry)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BookmarkUpsertMutation.BookmarkUpsert,
        ) {
            writer.name("entry")
            Entry.obj(false).nullable().toJson(writer, customScalarAdapters, value.entry)
        }
    }
}
