/*
 * Converts the JSON response of the CreateProfile mutation to and from the CreateProfileMutation
 * model classes, with one Adapter object per selected object type. Reading starts at Data, which
 * nests ProfileCreate, then Profile, whose lists hold ActiveEntry, HiddenEntry, Cause and Social
 * items; each adapter matches keys by their index in its RESPONSE_NAMES and hands nested objects
 * to the next adapter through the obj(), list() and nullable() wrappers. The obj() wrapper opens
 * and closes the JSON object, so each fromJson and toJson here only handles the fields inside it.
 * Four adapters (ContentData, ContentData1, Cause and Social) read only __typename themselves,
 * rewind, and pass the whole object to a fragment adapter, which is why their callers use
 * obj(true), the buffered form.
 */
package com.fennotro.network.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable




import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.fennotro.network.graphql.CreateProfileMutation
import com.fennotro.network.graphql.fragment.ContentDataFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.fragment.ProfileCauseFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.fragment.ProfileSocialFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileModeValues
import com.fennotro.network.graphql.type.adapter.ProfileEntryContentTypeValues_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.ProfileModeValues_ResponseAdapter

/**
 * The nested adapters keep no mutable state: each fromJson call holds its partial values in local
 * variables, and the only field each one has is a constant RESPONSE_NAMES list.
 */
object CreateProfileMutation_ResponseAdapter {

    object Data : Adapter<CreateProfileMutation.Data> {
        /**
         * A key's position in this list is the index that selectName returns, so the numbers in
         * the when-branches must follow the same order.
         */
        val RESPONSE_NAMES: List<String> = listOf("profileCreate")
        /**
         * If profileCreate never appears, the result carries null, because the local starts as
         * null and nothing requires it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.Data {
            var profileCreate: CreateProfileMutation.ProfileCreate? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null profileCreate, and obj(false)
                    // enters the object without buffering because ProfileCreate reads its fields
                    // in a single pass.
                    0 -> profileCreate = ProfileCreate.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateProfileMutation.Data(profileCreate)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.Data) {
            // The key is always written, with a JSON null when the value is absent, so the output
            // object always contains profileCreate.
            writer.name("profileCreate")
            ProfileCreate.obj(false).nullable().toJson(writer, customScalarAdapters, value.profileCreate)
        }
    }

    /**
     * Reads the object that wraps the created profile; like Data, it has a single optional field
     * and no required checks.
     */
    object ProfileCreate : Adapter<CreateProfileMutation.ProfileCreate> {
        val RESPONSE_NAMES: List<String> = listOf("profile")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.ProfileCreate {
            var profile: CreateProfileMutation.Profile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> profile = Profile.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateProfileMutation.ProfileCreate(profile)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.ProfileCreate) {
            writer.name("profile")
            Profile.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<CreateProfileMutation.Profile> {
        /**
         * Eleven keys. For example, a "bio" key makes selectName return 2, and branch 2 stores its
         * value in bio; if this list is reordered, the branches must be renumbered to match.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "bio", "tagLine", "mode", "isEditable", "totalInspiredPeopleCount", "activeEntries", "hiddenEntries", "causes", "socials")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.Profile {
            var id: String? = null
            var name: String? = null
            var bio: String? = null
            var tagLine: String? = null
            var mode: ProfileModeValues? = null
            var isEditable: Boolean? = null
            var totalInspiredPeopleCount: Int? = null
            var activeEntries: List<CreateProfileMutation.ActiveEntry>? = null
            var hiddenEntries: List<CreateProfileMutation.HiddenEntry>? = null
            var causes: List<CreateProfileMutation.Cause>? = null
            var socials: List<CreateProfileMutation.Social>? = null
            // Keys may arrive in any order. Each local stays null until its key is seen, and a
            // repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id, mode and isEditable are read with adapters that do not accept null, and
                    // they are the only Profile fields checked with !! when the object is built.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> tagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // mode is parsed by the ProfileModeValues type adapter rather than kept as a
                    // raw string.
                    4 -> mode = ProfileModeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> totalInspiredPeopleCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Only the whole list is wrapped in nullable(), so the list itself may be null
                    // while its elements are non-null model objects; an empty JSON array gives an
                    // empty list.
                    7 -> activeEntries = ActiveEntry.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    8 -> hiddenEntries = HiddenEntry.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    // Cause and Social items use obj(true) because their adapters rewind the
                    // reader, and rewinding needs the buffered copy of the object.
                    9 -> causes = Cause.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    10 -> socials = Social.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id, mode or isEditable makes !! throw a NullPointerException, which aborts
            // reading the whole response; the nullable fields simply stay null.
            return CreateProfileMutation.Profile(
                id = id!!,
                name = name,
                bio = bio,
                tagLine = tagLine,
                mode = mode!!,
                isEditable = isEditable!!,
                totalInspiredPeopleCount = totalInspiredPeopleCount,
                activeEntries = activeEntries,
                hiddenEntries = hiddenEntries,
                causes = causes,
                socials = socials
            )
        }
        /**
         * Writes all eleven keys in RESPONSE_NAMES order, including nulls, so a Profile that is
         * read and written back keeps the same set of keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.Profile) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("bio")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
            writer.name("tagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagLine)
            writer.name("mode")
            ProfileModeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
            writer.name("isEditable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
            writer.name("totalInspiredPeopleCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalInspiredPeopleCount)
            writer.name("activeEntries")
            // Each list must be written with the same obj() and buffering choice used when it was
            // read, so the element adapters line up.
            ActiveEntry.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.activeEntries)
            writer.name("hiddenEntries")
            HiddenEntry.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.hiddenEntries)
            writer.name("causes")
            Cause.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.causes)
            writer.name("socials")
            Social.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.socials)
        }
    }

    /**
     * Reads one element of activeEntries. Only smartlinkId may be null; the other five fields are
     * required.
     */
    object ActiveEntry : Adapter<CreateProfileMutation.ActiveEntry> {
        val RESPONSE_NAMES: List<String> = listOf("id", "contentType", "contentId", "position", "smartlinkId", "contentData")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.ActiveEntry {
            var id: String? = null
            var contentType: ProfileEntryContentTypeValues? = null
            var contentId: String? = null
            var position: Int? = null
            var smartlinkId: String? = null
            var contentData: CreateProfileMutation.ContentData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentType = ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // position is read with the non-null IntAdapter, so a JSON null in this field
                    // fails here rather than at the !! check.
                    3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> smartlinkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // contentData is not wrapped in nullable(), and obj(true) buffers it because
                    // ContentData rewinds after reading __typename.
                    5 -> contentData = ContentData.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, an entry that has every key except "position" still throws, at
            // position!!, after the loop has read all the other keys.
            return CreateProfileMutation.ActiveEntry(
                id = id!!,
                contentType = contentType!!,
                contentId = contentId!!,
                position = position!!,
                smartlinkId = smartlinkId,
                contentData = contentData!!
            )
        }
        /**
         * Writes the six keys in the same order as RESPONSE_NAMES; contentData is written last,
         * through the same buffered wrapper used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.ActiveEntry) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("contentType")
            ProfileEntryContentTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
            writer.name("contentId")
            StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            writer.name("position")
            IntAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("smartlinkId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.smartlinkId)
            writer.name("contentData")
            ContentData.obj(true).toJson(writer, customScalarAdapters, value.contentData)
        }
    }

    /**
     * Reads a contentData object in two passes. The first pass only looks for __typename; the
     * second, done by the ContentDataFields fragment adapter, reads the same buffered object from
     * its start and takes the fragment's fields.
     */
    object ContentData : Adapter<CreateProfileMutation.ContentData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.ContentData {
            var __typename: String? = null
            // The loop runs only while selectName returns 0, the index of __typename, and ends as
            // soon as it returns anything else.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            val variables = customScalarAdapters
            // Rewind so the fragment adapter reads the same object from its start
            reader.rewind()
            // After the rewind, the fragment adapter sees every key again, including __typename,
            // and receives the same customScalarAdapters.
            val contentDataFields = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader, variables)
            // __typename!! throws when the first pass found no __typename.
            return CreateProfileMutation.ContentData(
                __typename = __typename!!,
                contentDataFields = contentDataFields
            )
        }
        /**
         * Writes __typename, then lets the fragment adapter add its own fields to the same open
         * object; this mirrors the two-pass read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.ContentData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val variables = customScalarAdapters
            val contentDataFields = value.contentDataFields
            // The fragment adapter writes into the object that the surrounding obj(true) wrapper
            // opened and later closes.
            ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, variables, contentDataFields)
        }
    }

    /**
     * Reads one element of hiddenEntries. Compared with ActiveEntry, it has no id, position or
     * smartlinkId, adds strategyType, and all four of its fields are required.
     */
    object HiddenEntry : Adapter<CreateProfileMutation.HiddenEntry> {
        val RESPONSE_NAMES: List<String> = listOf("contentType", "contentId", "strategyType", "contentData")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.HiddenEntry {
            var contentType: ProfileEntryContentTypeValues? = null
            var contentId: String? = null
            var strategyType: String? = null
            var contentData: CreateProfileMutation.ContentData1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentType = ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // strategyType is read as a plain non-null string, not as an enum type
                    // adapter.
                    2 -> strategyType = StringAdapter.fromJson(reader, customScalarAdapters)
                    // contentData goes to ContentData1, which uses the same two-pass read as
                    // ContentData but builds the HiddenEntry's own model type.
                    3 -> contentData = ContentData1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of the four fields left null after the loop makes its !! throw.
            return CreateProfileMutation.HiddenEntry(
                contentType = contentType!!,
                contentId = contentId!!,
                strategyType = strategyType!!,
                contentData = contentData!!
            )
        }
        /**
         * Writes the four keys in RESPONSE_NAMES order, using the same buffered wrapper for
         * contentData that the read uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.HiddenEntry) {
            writer.name("contentType")
            ProfileEntryContentTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
            writer.name("contentId")
            StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            writer.name("strategyType")
            StringAdapter.toJson(writer, customScalarAdapters, value.strategyType)
            writer.name("contentData")
            ContentData1.obj(true).toJson(writer, customScalarAdapters, value.contentData)
        }
    }

    /**
     * Has the same shape and two-pass read as ContentData, and delegates to the same
     * ContentDataFields fragment adapter, but returns CreateProfileMutation.ContentData1.
     */
    object ContentData1 : Adapter<CreateProfileMutation.ContentData1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.ContentData1 {
            var __typename: String? = null
            // As in ContentData, only the __typename index keeps the loop running.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            val variables = customScalarAdapters
            // Rewind so the fragment adapter reads the same object from its start
            reader.rewind()
            val contentDataFields = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader, variables)
            return CreateProfileMutation.ContentData1(
                __typename = __typename!!,
                contentDataFields = contentDataFields
            )
        }
        /**
         * Writes __typename, then the fragment's fields, into the object that the obj(true)
         * wrapper opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.ContentData1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val variables = customScalarAdapters
            val contentDataFields = value.contentDataFields
            ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, variables, contentDataFields)
        }
    }

    /**
     * Reads one element of causes with the same two-pass pattern, handing the rewound object to
     * the ProfileCauseFields fragment adapter.
     */
    object Cause : Adapter<CreateProfileMutation.Cause> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.Cause {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            val variables = customScalarAdapters
            // Rewind so the fragment adapter reads the same object from its start
            reader.rewind()
            // The fragment adapter reads the whole buffered object again, so any key it needs is
            // found no matter where __typename appeared.
            val profileCauseFields = ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.fromJson(reader, variables)
            return CreateProfileMutation.Cause(
                __typename = __typename!!,
                profileCauseFields = profileCauseFields
            )
        }
        /**
         * Writes __typename first, then the cause fragment's fields, into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.Cause) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val variables = customScalarAdapters
            val profileCauseFields = value.profileCauseFields
            ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.toJson(writer, variables, profileCauseFields)
        }
    }

    /**
     * Reads one element of socials with the same two-pass pattern, using the ProfileSocialFields
     * fragment adapter.
     */
    object Social : Adapter<CreateProfileMutation.Social> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateProfileMutation.Social {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            val variables = customScalarAdapters
            // Rewind so the fragment adapter reads the same object from its start
            reader.rewind()
            // The fragment result is stored beside __typename in the model, and __typename!! below
            // fails if the first pass did not find it.
            val profileSocialFields = ProfileSocialFieldsImpl_ResponseAdapter.ProfileSocialFields.fromJson(reader, variables)
            return CreateProfileMutation.Social(
                __typename = __typename!!,
                profileSocialFields = profileSocialFields
            )
        }
        /**
         * Writes __typename, then the social fragment's fields, into the object opened by the
         * obj(true) wrapper in Profile.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateProfileMutation.Social) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val variables = customScalarAdapters
            val profileSocialFields = value.profileSocialFields
            ProfileSocialFieldsImpl_ResponseAdapter.ProfileSocialFields.toJson(writer, variables, profileSocialFields)
        }
    }
}
