package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.UpdateProfileMutation
import com.fennotro.network.graphql.fragment.ContentDataFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.fragment.ProfileCauseFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.fragment.ProfileSocialFieldsImpl_ResponseAdapter
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileModeValues
import com.fennotro.network.graphql.type.adapter.ProfileEntryContentTypeValues_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.ProfileModeValues_ResponseAdapter

import w5.a_2
import w5.c_2
import w5.r_2

/**
 * Each adapter reads an object key by key and writes it back in the same key order. fromJson and
 * toJson of one type use the same per-field adapters, so a change to one side needs the matching
 * change on the other.
 */
public object UpdateProfileMutation_ResponseAdapter {
  /**
   * Adapter that maps to object type [ActiveEntry] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.ActiveEntry
   */
  public object ActiveEntry : a_2<UpdateProfileMutation.ActiveEntry> {
    /**
     * The when in fromJson branches on positions in this list: index 0 is "id" and 5 is
     * "contentData". Reordering or inserting a name without renumbering the branches stores values
     * in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "contentType", "contentId", "position",
        "smartlinkId", "contentData")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateProfileMutation.ActiveEntry {
      var _id: String? = null
      var _contentType: ProfileEntryContentTypeValues? = null
      var _contentId: String? = null
      var _position: Int? = null
      var _smartlinkId: String? = null
      var _contentData: UpdateProfileMutation.ContentData? = null
      // Any result other than 0 to 5 ends the loop, so only listed keys are collected. A key seen
      // twice overwrites the earlier value.
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _id = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> _contentType = ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _contentId = c_2.a.fromJson(reader, customScalarAdapters)
          3 -> _position = c_2.b.fromJson(reader, customScalarAdapters)
          4 -> _smartlinkId = c_2.e.fromJson(reader, customScalarAdapters)
          5 -> _contentData = c_2.c(ContentData, true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except smartlinkId is asserted with !!. A response that lacks or nulls id,
      // contentType, contentId, position or contentData throws NullPointerException here instead
      // of building a partial entry.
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
     * Keys go out in RESPONSE_NAMES order. smartlinkId's key is written unconditionally, even when
     * its value is null.
     */
    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.ActiveEntry,
    ) {
      writer.G0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.G0("contentType")
      ProfileEntryContentTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentType)
      writer.G0("contentId")
      c_2.a.toJson(writer, customScalarAdapters, value.contentId)
      writer.G0("position")
      c_2.b.toJson(writer, customScalarAdapters, value.position)
      writer.G0("smartlinkId")
      c_2.e.toJson(writer, customScalarAdapters, value.smartlinkId)
      writer.G0("contentData")
      c_2.c(ContentData, true).toJson(writer, customScalarAdapters, value.contentData)
    }
  }

  /**
   * Adapter that maps to object type [ContentData] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.ContentData
   */
  public object ContentData : a_2<UpdateProfileMutation.ContentData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * __typename is read first only to capture it. The whole object is then passed to the fragment
     * adapter, so its data fields live in contentDataFields rather than here. A missing __typename
     * throws at the !! on return.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateProfileMutation.ContentData {
      var __typename: String? = null
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.w0()
      val contentDataFields = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader,
          customScalarAdapters)
      return UpdateProfileMutation.ContentData(
        __typename = __typename!!,
        contentDataFields = contentDataFields
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.ContentData,
    ) {
      // The fragment adapter adds its fields to the same object, with no key of its own, mirroring
      // how fromJson hands it the whole object.
      writer.G0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, customScalarAdapters,
          value.contentDataFields)
    }
  }

  /**
   * Adapter that maps to object type [HiddenEntry] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.HiddenEntry
   */
  public object HiddenEntry : a_2<UpdateProfileMutation.HiddenEntry> {
    public val RESPONSE_NAMES: List<String> = listOf("contentType", "contentId", "strategyType",
        "contentData")

    /**
     * All four fields are required. There is no id, position or smartlinkId as in ActiveEntry, and
     * any absent key fails at the !! on return.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateProfileMutation.HiddenEntry {
      var _contentType: ProfileEntryContentTypeValues? = null
      var _contentId: String? = null
      var _strategyType: String? = null
      var _contentData: UpdateProfileMutation.ContentData1? = null
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _contentType = ProfileEntryContentTypeValues_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _contentId = c_2.a.fromJson(reader, customScalarAdapters)
          2 -> _strategyType = c_2.a.fromJson(reader, customScalarAdapters)
          // This uses ContentData1, not ContentData. Both wrap the same ContentDataFields fragment
          // but yield distinct model types, so swapping them does not compile.
          3 -> _contentData = c_2.c(ContentData1, true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateProfileMutation.HiddenEntry(
        contentType = _contentType!!,
        contentId = _contentId!!,
        strategyType = _strategyType!!,
        contentData = _contentData!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.HiddenEntry,
    ) {
      writer.G0("contentType")
      ProfileEntryContentTypeValues_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentType)
      writer.G0("contentId")
      c_2.a.toJson(writer, customScalarAdapters, value.contentId)
      writer.G0("strategyType")
      c_2.a.toJson(writer, customScalarAdapters, value.strategyType)
      writer.G0("contentData")
      c_2.c(ContentData1, true).toJson(writer, customScalarAdapters, value.contentData)
    }
  }

  /**
   * Adapter that maps to object type [ProfileUpdate] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.ProfileUpdate
   */
  public object ProfileUpdate : a_2<UpdateProfileMutation.ProfileUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    /**
     * profile is optional. If the key is absent, _profile stays null and ProfileUpdate is built
     * with a null profile rather than throwing.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateProfileMutation.ProfileUpdate {
      var _profile: UpdateProfileMutation.Profile? = null
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _profile = c_2.b(c_2.c(Profile, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateProfileMutation.ProfileUpdate(
        profile = _profile
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.ProfileUpdate,
    ) {
      writer.G0("profile")
      c_2.b(c_2.c(Profile, false)).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Adapter that maps to object type [Cause] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.Cause
   */
  public object Cause : a_2<UpdateProfileMutation.Cause> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This uses the same typename-then-fragment pattern as ContentData. The cause fields end up in
     * profileCauseFields.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateProfileMutation.Cause {
      var __typename: String? = null
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.w0()
      val profileCauseFields = ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.fromJson(reader,
          customScalarAdapters)
      return UpdateProfileMutation.Cause(
        __typename = __typename!!,
        profileCauseFields = profileCauseFields
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.Cause,
    ) {
      writer.G0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.toJson(writer, customScalarAdapters,
          value.profileCauseFields)
    }
  }

  /**
   * Adapter that maps to object type [Social] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.Social
   */
  public object Social : a_2<UpdateProfileMutation.Social> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This uses the same typename-then-fragment pattern as ContentData. The social fields end up
     * in profileSocialFields.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateProfileMutation.Social {
      var __typename: String? = null
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.w0()
      val profileSocialFields = ProfileSocialFieldsImpl_ResponseAdapter.ProfileSocialFields.fromJson(reader,
          customScalarAdapters)
      return UpdateProfileMutation.Social(
        __typename = __typename!!,
        profileSocialFields = profileSocialFields
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.Social,
    ) {
      writer.G0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ProfileSocialFieldsImpl_ResponseAdapter.ProfileSocialFields.toJson(writer, customScalarAdapters,
          value.profileSocialFields)
    }
  }

  /**
   * Adapter that maps to object type [Profile] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.Profile
   */
  public object Profile : a_2<UpdateProfileMutation.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "bio", "tagLine", "mode",
        "isEditable", "totalInspiredPeopleCount", "activeEntries", "hiddenEntries", "causes",
        "socials")

    /**
     * Only id, mode and isEditable are required. name, bio, tagLine, totalInspiredPeopleCount and
     * the four lists stay null when their keys are absent.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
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
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _id = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = c_2.e.fromJson(reader, customScalarAdapters)
          2 -> _bio = c_2.e.fromJson(reader, customScalarAdapters)
          3 -> _tagLine = c_2.e.fromJson(reader, customScalarAdapters)
          4 -> _mode = ProfileModeValues_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isEditable = c_2.c.fromJson(reader, customScalarAdapters)
          6 -> _totalInspiredPeopleCount = c_2.f.fromJson(reader, customScalarAdapters)
          // Cause and Social pass true, as the other fragment-backed types do, while ActiveEntry
          // and HiddenEntry pass false. Each wrapper chain is repeated in toJson and must stay
          // identical there.
          7 -> _activeEntries = c_2.b(c_2.a(c_2.c(ActiveEntry,
              false))).fromJson(reader, customScalarAdapters)
          8 -> _hiddenEntries = c_2.b(c_2.a(c_2.c(HiddenEntry,
              false))).fromJson(reader, customScalarAdapters)
          9 -> _causes = c_2.b(c_2.a(c_2.c(Cause,
              true))).fromJson(reader, customScalarAdapters)
          10 -> _socials = c_2.b(c_2.a(c_2.c(Social,
              true))).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id, mode or isEditable throws NullPointerException here. Nullable fields pass
      // through unchanged.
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

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.Profile,
    ) {
      writer.G0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.G0("name")
      c_2.e.toJson(writer, customScalarAdapters, value.name)
      writer.G0("bio")
      c_2.e.toJson(writer, customScalarAdapters, value.bio)
      writer.G0("tagLine")
      c_2.e.toJson(writer, customScalarAdapters, value.tagLine)
      writer.G0("mode")
      ProfileModeValues_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
      writer.G0("isEditable")
      c_2.c.toJson(writer, customScalarAdapters, value.isEditable)
      writer.G0("totalInspiredPeopleCount")
      c_2.f.toJson(writer, customScalarAdapters, value.totalInspiredPeopleCount)
      writer.G0("activeEntries")
      c_2.b(c_2.a(c_2.c(ActiveEntry,
          false))).toJson(writer, customScalarAdapters, value.activeEntries)
      writer.G0("hiddenEntries")
      c_2.b(c_2.a(c_2.c(HiddenEntry,
          false))).toJson(writer, customScalarAdapters, value.hiddenEntries)
      writer.G0("causes")
      c_2.b(c_2.a(c_2.c(Cause,
          true))).toJson(writer, customScalarAdapters, value.causes)
      writer.G0("socials")
      c_2.b(c_2.a(c_2.c(Social,
          true))).toJson(writer, customScalarAdapters, value.socials)
    }
  }

  /**
   * Adapter that maps to object type [ContentData1] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.ContentData1
   */
  public object ContentData1 : a_2<UpdateProfileMutation.ContentData1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateProfileMutation.ContentData1 {
      var __typename: String? = null
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.w0()
      val contentDataFields1 = ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.fromJson(reader,
          customScalarAdapters)
      return UpdateProfileMutation.ContentData1(
        __typename = __typename!!,
        contentDataFields = contentDataFields1
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.ContentData1,
    ) {
      writer.G0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ContentDataFieldsImpl_ResponseAdapter.ContentDataFields.toJson(writer, customScalarAdapters,
          value.contentDataFields)
    }
  }

  /**
   * Adapter that maps to object type [Data] and converts the server's JSON response to the data model class.
   *
   * @see UpdateProfileMutation.Data
   */
  public object Data : a_2<UpdateProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("profileUpdate")

    /**
     * profileUpdate is optional. An absent key yields Data with a null profileUpdate rather than
     * an exception.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateProfileMutation.Data {
      var _profileUpdate: UpdateProfileMutation.ProfileUpdate? = null
      loop@while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _profileUpdate = c_2.b(c_2.c(ProfileUpdate, false))
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateProfileMutation.Data(
        profileUpdate = _profileUpdate
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateProfileMutation.Data,
    ) {
      writer.G0("profileUpdate")
      c_2.b(c_2.c(ProfileUpdate, false)).toJson(writer, customScalarAdapters, value.profileUpdate)
    }
  }
}
