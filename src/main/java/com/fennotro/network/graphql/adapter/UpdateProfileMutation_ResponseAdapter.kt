/*
 * Converts the JSON response of the profile-update mutation into UpdateProfileMutation model
 * objects and back, with one stateless adapter object per response type. Parsing starts at Data,
 * which reads profileUpdate, which reads profile. Profile then reads lists of ActiveEntry,
 * HiddenEntry, Cause and Social, and each entry reads its ContentData or ContentData1. Every
 * fromJson collects fields into local nullable variables in whatever order the server sends them,
 * then builds the model, asserting that the required fields are present. ContentData,
 * ContentData1, Cause and Social read __typename, rewind the reader and pass the whole object to a
 * shared fragment adapter, so their callers wrap them with obj(true).
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


import com.fennotro.network.graphql.UpdateProfileMutation
import com.fennotro.network.graphql.fragment.ContentDataFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.fragment.ProfileCauseFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.fragment.ProfileSocialFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileModeValues
import com.fennotro.network.graphql.type.adapter.ProfileEntryContentTypeValues_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.ProfileModeValues_ResponseAdapter


/**
 * Holds only immutable name lists and no per-call state, so each nested adapter can be shared
 * across any number of parses.
 */
public object UpdateProfileMutation_ResponseAdapter {
  /**
   * Adapter that maps to object type [ActiveEntry] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.ActiveEntry
   */
  public object ActiveEntry : Adapter<UpdateProfileMutation.ActiveEntry> {
    /**
     * A position in this list is the key of the when branches in fromJson: selectName returning 3
     * means position and 5 means contentData. Reordering or inserting a name means renumbering the
     * branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "contentType", "contentId", "position",
        "smartlinkId", "contentData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.ActiveEntry {
      var _id: String? = null
      var _contentType: ProfileEntryContentTypeValues? = null
      var _contentId: String? = null
      var _position: Int? = null
      var _smartlinkId: String? = null
      var _contentData: UpdateProfileMutation.ContentData? = null
      // Reads the object's fields in the order the server sends them. A selectName result that
      // matches no branch ends the loop, so a field sent twice simply overwrites the earlier
      // value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _smartlinkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that ContentData.fromJson can rewind into it;
          // obj(false) here would leave nothing to rewind.
          5 -> _contentData = ContentData.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws NullPointerException if that field never appeared in the response. Only
      // smartlinkId may be missing or null.
      return UpdateProfileMutation.ActiveEntry(
        id = _id!!,
        contentType = _contentType!!,
        contentId = _contentId!!,
        position = _position!!,
        smartlinkId = _smartlinkId,
        contentData = _contentData!!
      )
    }

    /**
     * Writes the fields in a fixed order, whatever order they were read in. The surrounding object
     * braces come from the obj wrapper the caller applies, not from this method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.ActiveEntry,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentType")
      ProfileEntryContentTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentType)
      writer.name("contentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("smartlinkId")
      // A null smartlinkId is written as an explicit JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.smartlinkId)
      writer.name("contentData")
      ContentData.obj(true).toJson(writer, customScalarAdapters, value.contentData)
    }
  }

  /**
   * Adapter that maps to object type [ContentData] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.ContentData
   */
  public object ContentData : Adapter<UpdateProfileMutation.ContentData> {
    /**
     * Only __typename is read directly. Every content field comes from the fragment adapter after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.ContentData {
      var __typename: String? = null
      // This first pass runs over the whole object, so __typename is found wherever it appears
      // among the fields.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // After the rewind the fragment adapter starts again from the object's first field and reads
      // the same fields this method just went through.
      val contentDataFields = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the server left out __typename, even when the fragment fields
      // parsed without error.
      return UpdateProfileMutation.ContentData(
        __typename = __typename!!,
        contentDataFields = contentDataFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.ContentData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object that __typename was just
      // written into, so the output is one flat JSON object.
      ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, customScalarAdapters,
          value.contentDataFields)
    }
  }

  /**
   * Adapter that maps to object type [HiddenEntry] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.HiddenEntry
   */
  public object HiddenEntry : Adapter<UpdateProfileMutation.HiddenEntry> {
    /**
     * Unlike ActiveEntry there is no id, position or smartlinkId here, and strategyType is read as
     * a required string. Indices 0 to 3 key the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contentType", "contentId", "strategyType",
        "contentData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.HiddenEntry {
      var _contentType: ProfileEntryContentTypeValues? = null
      var _contentId: String? = null
      var _strategyType: String? = null
      var _contentData: UpdateProfileMutation.ContentData1? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentType = ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _strategyType = StringAdapter.fromJson(reader, customScalarAdapters)
          // ContentData1 reads the same fragment as ContentData but yields a separate model type.
          // It too rewinds, so it needs the buffered obj(true).
          3 -> _contentData = ContentData1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required, so leaving out any one of them throws here.
      return UpdateProfileMutation.HiddenEntry(
        contentType = _contentType!!,
        contentId = _contentId!!,
        strategyType = _strategyType!!,
        contentData = _contentData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.HiddenEntry,
    ) {
      writer.name("contentType")
      ProfileEntryContentTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentType)
      writer.name("contentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("strategyType")
      StringAdapter.toJson(writer, customScalarAdapters, value.strategyType)
      writer.name("contentData")
      ContentData1.obj(true).toJson(writer, customScalarAdapters, value.contentData)
    }
  }

  /**
   * Adapter that maps to object type [ProfileUpdate] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.ProfileUpdate
   */
  public object ProfileUpdate : Adapter<UpdateProfileMutation.ProfileUpdate> {
    /**
     * Holds only "profile", so index 0 is the one branch that reads a value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.ProfileUpdate {
      var _profile: UpdateProfileMutation.Profile? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is enough because Profile never rewinds. nullable() turns a JSON null
          // profile into a null value.
          0 -> _profile = Profile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response with no profile field at all also yields profile = null, because the variable
      // is never assigned.
      return UpdateProfileMutation.ProfileUpdate(
        profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.ProfileUpdate,
    ) {
      writer.name("profile")
      Profile.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Adapter that maps to object type [Cause] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.Cause
   */
  public object Cause : Adapter<UpdateProfileMutation.Cause> {
    /**
     * Same read-rewind-delegate pattern as ContentData, using the cause fragment instead of the
     * content fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.Cause {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The rewind needs the buffered reader that Profile supplies through Cause.obj(true).
      val profileCauseFields = ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.fromJson(reader,
          customScalarAdapters)
      return UpdateProfileMutation.Cause(
        __typename = __typename!!,
        profileCauseFields = profileCauseFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.Cause,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.toJson(writer, customScalarAdapters,
          value.profileCauseFields)
    }
  }

  /**
   * Adapter that maps to object type [Social] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.Social
   */
  public object Social : Adapter<UpdateProfileMutation.Social> {
    /**
     * Same read-rewind-delegate pattern as ContentData, using the social fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.Social {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The rewind needs the buffered reader that Profile supplies through Social.obj(true).
      val profileSocialFields = ProfileSocialFieldsImpl_ResponseAdapter.ProfileSocialFields.fromJson(reader,
          customScalarAdapters)
      return UpdateProfileMutation.Social(
        __typename = __typename!!,
        profileSocialFields = profileSocialFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.Social,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProfileSocialFieldsImpl_ResponseAdapter.ProfileSocialFields.toJson(writer, customScalarAdapters,
          value.profileSocialFields)
    }
  }

  /**
   * Adapter that maps to object type [Profile] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.Profile
   */
  public object Profile : Adapter<UpdateProfileMutation.Profile> {
    /**
     * Eleven names at indices 0 to 10. Each index must match the when branch of the same number in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "bio", "tagLine", "mode",
        "isEditable", "totalInspiredPeopleCount", "activeEntries", "hiddenEntries", "causes",
        "socials")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.Profile {
      var _id: String? = null
      var _name: String? = null
      var _bio: String? = null
      var _tagLine: String? = null
      var _mode: ProfileModeValues? = null
      var _isEditable: Boolean? = null
      var _totalInspiredPeopleCount: Int? = null
      var _activeEntries: List<UpdateProfileMutation.ActiveEntry>? = null
      var _hiddenEntries: List<UpdateProfileMutation.HiddenEntry>? = null
      var _causes: List<UpdateProfileMutation.Cause>? = null
      var _socials: List<UpdateProfileMutation.Social>? = null
      // Fields not in RESPONSE_NAMES never reach a branch, and a result outside 0 to 10 ends the
      // loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mode = ProfileModeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // totalInspiredPeopleCount may be null, unlike position in ActiveEntry, which uses the
          // non-null IntAdapter.
          6 -> _totalInspiredPeopleCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each list may be null as a whole, but its elements are read with a non-nullable object
          // adapter. A JSON null list gives a null field, and an empty array gives an empty list.
          7 -> _activeEntries = ActiveEntry.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _hiddenEntries = HiddenEntry.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          // Cause and Social elements are wrapped with obj(true) because their adapters rewind.
          // The entry lists above use obj(false) because their adapters read each field once.
          9 -> _causes = Cause.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _socials = Social.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id, mode and isEditable are required. If any of them is missing, the !! throws before
      // a Profile is built.
      return UpdateProfileMutation.Profile(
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

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES, and uses the same
     * wrappers as fromJson so the two directions stay symmetric.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.Profile,
    ) {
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
   * Adapter that maps to object type [ContentData1] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.ContentData1
   */
  public object ContentData1 : Adapter<UpdateProfileMutation.ContentData1> {
    /**
     * Only __typename is read directly. The content fields come from the shared content fragment
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.ContentData1 {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val contentDataFields1 = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the typename was missing; contentDataFields is whatever the
      // fragment adapter built.
      return UpdateProfileMutation.ContentData1(
        __typename = __typename!!,
        contentDataFields = contentDataFields1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.ContentData1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, customScalarAdapters,
          value.contentDataFields)
    }
  }

  /**
   * Adapter that maps to object type [Data] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.Data
   */
  public object Data : Adapter<UpdateProfileMutation.Data> {
    /**
     * Root of the mutation's data: a single profileUpdate field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("profileUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.Data {
      var _profileUpdate: UpdateProfileMutation.ProfileUpdate? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing profileUpdate leaves the field null instead of failing.
          0 -> _profileUpdate = ProfileUpdate.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateProfileMutation.Data(
        profileUpdate = _profileUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateProfileMutation.Data,
    ) {
      writer.name("profileUpdate")
      ProfileUpdate.obj(false).nullable().toJson(writer, customScalarAdapters, value.profileUpdate)
    }
  }
}
