/*
 * Converts the JSON response of the profile query into GetProfileQuery model objects, and writes
 * those objects back to JSON. Data reads the top-level "profile" key and hands it to Profile.
 * Profile reads its scalar fields directly and passes each entry list to ActiveEntry, HiddenEntry,
 * Cause or Social, and the entry adapters then call ContentData or ContentData1. Each fromJson
 * collects fields into nullable locals while selectName matches keys against RESPONSE_NAMES, then
 * builds the model once the loop ends. The four adapters that read only __typename rewind the
 * reader so a fragment adapter can read the same object, so they need a buffered reader.
 */
package com.fennotro.network.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


import com.fennotro.network.graphql.GetProfileQuery
import com.fennotro.network.graphql.fragment.ContentDataFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.fragment.ProfileCauseFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.fragment.ProfileSocialFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.ProfileEntryContentTypeValues_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.ProfileModeValues_ResponseAdapter


public object GetProfileQuery_ResponseAdapter {
  public object Data : Adapter<GetProfileQuery.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson are keyed by those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Data {
      var _profile: GetProfileQuery.Profile? = null
      // The loop keeps reading while selectName returns 0, and any other result, such as the end
      // of the object, leaves through break@loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null profile through nullable(). A present object is read by
          // Profile, wrapped by obj(false) without buffering, because Profile never rewinds.
          0 -> _profile = Profile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the "profile" key never appears, _profile stays null and Data is still built, because
      // no field here is required.
      return GetProfileQuery.Data(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProfileQuery.Data) {
      writer.name("profile")
      // Writes null when value.profile is null, and otherwise writes the Profile fields as a
      // nested object.
      Profile.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  public object Profile : Adapter<GetProfileQuery.Profile> {
    /**
     * Each index in this list must match its branch number in fromJson. For example, index 7 is
     * activeEntries, so reordering one without the other would send values to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", "name", "bio", "tagLine", "mode", "isEditable", "totalInspiredPeopleCount",
      "activeEntries", "hiddenEntries", "causes", "socials"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Profile {
      // Every field starts as null, so after the loop a missing key can be told apart from one
      // that was read.
      var _id: String? = null
      var _name: String? = null
      var _bio: String? = null
      var _tagLine: String? = null
      var _mode: com.fennotro.network.graphql.type.ProfileModeValues? = null
      var _isEditable: Boolean? = null
      var _totalInspiredPeopleCount: Int? = null
      var _activeEntries: List<GetProfileQuery.ActiveEntry>? = null
      var _hiddenEntries: List<GetProfileQuery.HiddenEntry>? = null
      var _causes: List<GetProfileQuery.Cause>? = null
      var _socials: List<GetProfileQuery.Social>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, mode and isEditable use non-null adapters and are unwrapped with !! below. name,
          // bio, tagLine and totalInspiredPeopleCount accept JSON null and may stay null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mode = ProfileModeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalInspiredPeopleCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() accepts a JSON null for the whole list, but the elements have no
          // nullable wrapper of their own and are each read by ActiveEntry.
          7 -> _activeEntries = ActiveEntry.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _hiddenEntries = HiddenEntry.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          // Cause and Social use obj(true) because their adapters rewind the reader to read each
          // element again for a fragment. The entry lists above use obj(false) because ActiveEntry
          // and HiddenEntry do not rewind.
          9 -> _causes = Cause.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _socials = Social.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response that lacks id, mode or isEditable, or holds null for them, fails here with a
      // NullPointerException from !!. For example, {"id":"p1","isEditable":true} without mode
      // throws, even though the other fields were read.
      return GetProfileQuery.Profile(
        id = _id!!,
        name = _name,
        bio = _bio,
        tagLine = _tagLine,
        mode = _mode!!,
        isEditable = _isEditable!!,
        totalInspiredPeopleCount = _totalInspiredPeopleCount,
        activeEntries = _activeEntries,
        hiddenEntries = _hiddenEntries,
        causes = _causes,
        socials = _socials
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProfileQuery.Profile) {
      // Fields are written in the same order as RESPONSE_NAMES, and nullable fields are written as
      // an explicit JSON null rather than left out.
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
      // Each wrapper here matches the one fromJson uses for the same key, including obj(true) for
      // Cause and Social.
      ActiveEntry.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.activeEntries)
      writer.name("hiddenEntries")
      HiddenEntry.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.hiddenEntries)
      writer.name("causes")
      Cause.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.causes)
      writer.name("socials")
      Social.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.socials)
    }
  }

  public object ActiveEntry : Adapter<GetProfileQuery.ActiveEntry> {
    /**
     * Positions 0 to 5 map to the branches in fromJson, and smartlinkId is the only field here
     * that may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", "contentType", "contentId", "position", "smartlinkId", "contentData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.ActiveEntry {
      var _id: String? = null
      var _contentType: com.fennotro.network.graphql.type.ProfileEntryContentTypeValues? = null
      var _contentId: String? = null
      var _position: Int? = null
      var _smartlinkId: String? = null
      var _contentData: GetProfileQuery.ContentData? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _smartlinkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // contentData is read through a buffered reader because ContentData rewinds so the
          // fragment adapter can parse the same object.
          5 -> _contentData = ContentData.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only smartlinkId may be absent. A missing id, contentType, contentId, position or
      // contentData throws from !!.
      return GetProfileQuery.ActiveEntry(
        id = _id!!,
        contentType = _contentType!!,
        contentId = _contentId!!,
        position = _position!!,
        smartlinkId = _smartlinkId,
        contentData = _contentData!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProfileQuery.ActiveEntry) {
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

  public object ContentData : Adapter<GetProfileQuery.ContentData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.ContentData {
      // This pass looks only for __typename. The fragment's fields are read after the rewind
      // below.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again so the fragment adapter sees all of its fields
      reader.rewind()
      // The rewind above relies on the buffered reader that obj(true) supplies in ActiveEntry.
      // Without it, the fragment adapter could not start again from the beginning of the object.
      val contentDataFields = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader, customScalarAdapters)
      // __typename is required, so an object without it throws from !! even though the fragment
      // fields were already read.
      return GetProfileQuery.ContentData(
        __typename = __typename!!,
        contentDataFields = contentDataFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProfileQuery.ContentData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields with no name call before them, so they go into the same
      // JSON object right after __typename instead of being nested under a key.
      ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, customScalarAdapters, value.contentDataFields)
    }
  }

  public object HiddenEntry : Adapter<GetProfileQuery.HiddenEntry> {
    /**
     * Unlike ActiveEntry, HiddenEntry has no id or position key, and all four of its fields are
     * required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "contentType", "contentId", "strategyType", "contentData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.HiddenEntry {
      var _contentType: com.fennotro.network.graphql.type.ProfileEntryContentTypeValues? = null
      var _contentId: String? = null
      var _strategyType: String? = null
      var _contentData: GetProfileQuery.ContentData1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentType = ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _strategyType = StringAdapter.fromJson(reader, customScalarAdapters)
          // ContentData1 parses the same shape as ContentData but produces the separate
          // GetProfileQuery.ContentData1 type.
          3 -> _contentData = ContentData1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required, so any field that stayed null after the loop throws here.
      return GetProfileQuery.HiddenEntry(
        contentType = _contentType!!,
        contentId = _contentId!!,
        strategyType = _strategyType!!,
        contentData = _contentData!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProfileQuery.HiddenEntry) {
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

  public object ContentData1 : Adapter<GetProfileQuery.ContentData1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.ContentData1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again so the fragment adapter sees all of its fields
      reader.rewind()
      // Same rewind-then-fragment sequence as ContentData, and both delegate to
      // ContentDataFieldsImpl_ResponseAdapter.ContentDataFields. This depends on the obj(true)
      // wrapper applied in HiddenEntry.
      val contentDataFields = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader, customScalarAdapters)
      return GetProfileQuery.ContentData1(
        __typename = __typename!!,
        contentDataFields = contentDataFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProfileQuery.ContentData1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, customScalarAdapters, value.contentDataFields)
    }
  }

  public object Cause : Adapter<GetProfileQuery.Cause> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Cause {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again so the fragment adapter sees all of its fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the Cause object from its beginning. Its
      // result is kept next to __typename rather than merged into it.
      val profileCauseFields = ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.fromJson(reader, customScalarAdapters)
      return GetProfileQuery.Cause(
        __typename = __typename!!,
        profileCauseFields = profileCauseFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProfileQuery.Cause) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in ContentData, the fragment fields are written into the current object without a key
      // of their own.
      ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.toJson(writer, customScalarAdapters, value.profileCauseFields)
    }
  }

  public object Social : Adapter<GetProfileQuery.Social> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Social {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again so the fragment adapter sees all of its fields
      reader.rewind()
      // Social follows the same pattern with ProfileSocialFields, and relies on the obj(true)
      // wrapper that Profile applies to each list element.
      val profileSocialFields = ProfileSocialFieldsImpl_ResponseAdapter.ProfileSocialFields.fromJson(reader, customScalarAdapters)
      return GetProfileQuery.Social(
        __typename = __typename!!,
        profileSocialFields = profileSocialFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetProfileQuery.Social) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's output follows __typename inside the same JSON object.
      ProfileSocialFieldsImpl_ResponseAdapter.ProfileSocialFields.toJson(writer, customScalarAdapters, value.profileSocialFields)
    }
  }
}
