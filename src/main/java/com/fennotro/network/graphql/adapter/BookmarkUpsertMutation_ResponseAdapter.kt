package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.BookmarkUpsertMutation
import com.fennotro.network.graphql.fragment.ContentDataFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.adapter.ProfileEntryContentTypeValues_ResponseAdapter
import w5.a_2
import w5.c_2
import w5.r_2

object BookmarkUpsertMutation_ResponseAdapter {
    object ContentData : a_2<BookmarkUpsertMutation.ContentData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: d_2, customScalarAdapters: r_2):
                BookmarkUpsertMutation.ContentData {
            var __typename: String? = null
            // The loop ends as soon as the reader returns anything other than index 0.
            loop@ while (true) {
                when (reader.u0(RESPONSE_NAMES)) {
                    0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object from its start.
            reader.w0()
            val contentDataFields = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader, customScalarAdapters)
            // Throws NullPointerException if the response object had no __typename.
            return BookmarkUpsertMutation.ContentData(__typename!!, contentDataFields)
        }

        override fun toJson(
            writer: e_2,
            customScalarAdapters: r_2,
            value: BookmarkUpsertMutation.ContentData,
        ) {
            // Writes __typename and then the fragment's fields into the same object, which is how
            // fromJson reads them back.
            writer.G0("__typename")
            c_2.a.toJson(writer, customScalarAdapters, value.__typename)
            ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, customScalarAdapters, value.contentDataFields)
        }
    }

    object Data : a_2<BookmarkUpsertMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("bookmarkUpsert")

        override fun fromJson(reader: d_2, customScalarAdapters: r_2):
                BookmarkUpsertMutation.Data {
            var bookmarkUpsert: BookmarkUpsertMutation.BookmarkUpsert? = null
            loop@ while (true) {
                when (reader.u0(RESPONSE_NAMES)) {
                    0 -> bookmarkUpsert =
                        c_2.b(c_2.c(BookmarkUpsert, false)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If bookmarkUpsert is absent from the response, the result holds null and no error is
            // raised.
            return BookmarkUpsertMutation.Data(bookmarkUpsert)
        }

        override fun toJson(
            writer: e_2,
            customScalarAdapters: r_2,
            value: BookmarkUpsertMutation.Data,
        ) {
            writer.G0("bookmarkUpsert")
            c_2.b(c_2.c(BookmarkUpsert, false)).toJson(writer, customScalarAdapters,
                    value.bookmarkUpsert)
        }
    }

    object Entry : a_2<BookmarkUpsertMutation.Entry> {
        /**
         * Each name's position here is the branch number matched in fromJson, so reordering this
         * list means renumbering those branches too.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("contentType", "contentId", "strategyType", "contentData")

        override fun fromJson(reader: d_2, customScalarAdapters: r_2): BookmarkUpsertMutation.Entry {
            var contentType: ProfileEntryContentTypeValues? = null
            var contentId: String? = null
            var strategyType: String? = null
            var contentData: BookmarkUpsertMutation.ContentData? = null
            loop@ while (true) {
                when (reader.u0(RESPONSE_NAMES)) {
                    0 -> contentType =
                        ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentId = c_2.a.fromJson(reader, customScalarAdapters)
                    2 -> strategyType = c_2.a.fromJson(reader, customScalarAdapters)
                    3 -> contentData = c_2.c(ContentData, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All four fields are required, so a response missing any one of them throws
            // NullPointerException here.
            return BookmarkUpsertMutation.Entry(contentType!!, contentId!!, strategyType!!, contentData!!)
        }

        override fun toJson(
            writer: e_2,
            customScalarAdapters: r_2,
            value: BookmarkUpsertMutation.Entry,
        ) {
            // Fields are written in the same order as RESPONSE_NAMES, with each name before its
            // value.
            writer.G0("contentType")
            ProfileEntryContentTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
            writer.G0("contentId")
            c_2.a.toJson(writer, customScalarAdapters, value.contentId)
            writer.G0("strategyType")
            c_2.a.toJson(writer, customScalarAdapters, value.strategyType)
            writer.G0("contentData")
            c_2.c(ContentData, true).toJson(writer, customScalarAdapters, value.contentData)
        }
    }

    object BookmarkUpsert : a_2<BookmarkUpsertMutation.BookmarkUpsert> {
        val RESPONSE_NAMES: List<String> = listOf("entry")

        override fun fromJson(reader: d_2, customScalarAdapters: r_2): BookmarkUpsertMutation.BookmarkUpsert {
            var entry: BookmarkUpsertMutation.Entry? = null
            loop@ while (true) {
                when (reader.u0(RESPONSE_NAMES)) {
                    0 -> entry = c_2.b(c_2.c(Entry, false)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The entry is null when the response omits it.
            return BookmarkUpsertMutation.BookmarkUpsert(entry)
        }

        override fun toJson(
            writer: e_2,
            customScalarAdapters: r_2,
            value: BookmarkUpsertMutation.BookmarkUpsert,
        ) {
            writer.G0("entry")
            c_2.b(c_2.c(Entry, false)).toJson(writer, customScalarAdapters, value.entry)
        }
    }
}
