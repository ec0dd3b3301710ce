package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import Ia.b_2

import com.fennotro.network.graphql.ProfileCausesSaveMutation
import com.fennotro.network.graphql.fragment.ProfileCauseFields
import com.fennotro.network.graphql.fragment.ProfileCauseFieldsImpl_ResponseAdapter

import w5.a_2
import w5.c_2
import w5.r_2

public object ProfileCausesSaveMutation_ResponseAdapter {
  /**
   * @see com.fennotro.network.graphql.ProfileCausesSaveMutation.Data
   */
  public object Data : a_2<ProfileCausesSaveMutation.Data> {
    /**
     * The position of a name in this list is the index that the when in fromJson matches, so
     * "profileCausesSave" must stay at 0.
     */
    public val RESPONSE_NAMES: List<String> = b_2.P("profileCausesSave")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2): ProfileCausesSaveMutation.Data {
      // This stays null if the loop ends without matching index 0, and Data is then built with a
      // null profileCausesSave.
      var _profileCausesSave: ProfileCausesSaveMutation.ProfileCausesSave? = null

      loop@ while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _profileCausesSave = c_2.b(c_2.c(ProfileCausesSave, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileCausesSaveMutation.Data(
        profileCausesSave = _profileCausesSave
      )
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, `value`: ProfileCausesSaveMutation.Data) {
      writer.G0("profileCausesSave")
      c_2.b(c_2.c(ProfileCausesSave, false)).toJson(writer, customScalarAdapters, value.profileCausesSave)
    }
  }

  /**
   * @see com.fennotro.network.graphql.ProfileCausesSaveMutation.ProfileCausesSave
   */
  public object ProfileCausesSave : a_2<ProfileCausesSaveMutation.ProfileCausesSave> {
    public val RESPONSE_NAMES: List<String> = b_2.P("causes")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2): ProfileCausesSaveMutation.ProfileCausesSave {
      // This stays null when "causes" is never matched, so ProfileCausesSave can hold a null list.
      var _causes: List<ProfileCausesSaveMutation.Cause>? = null

      loop@ while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _causes = c_2.b(c_2.a(c_2.c(Cause, true))).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileCausesSaveMutation.ProfileCausesSave(
        causes = _causes
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: ProfileCausesSaveMutation.ProfileCausesSave
    ) {
      writer.G0("causes")
      c_2.b(c_2.a(c_2.c(Cause, true))).toJson(writer, customScalarAdapters, value.causes)
    }
  }

  /**
   * @see com.fennotro.network.graphql.ProfileCausesSaveMutation.Cause
   */
  public object Cause : a_2<ProfileCausesSaveMutation.Cause> {
    /**
     * Only "__typename" is matched by name here. The rest of a cause is read by the
     * ProfileCauseFields fragment adapter below.
     */
    public val RESPONSE_NAMES: List<String> = b_2.P("__typename")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2): ProfileCausesSaveMutation.Cause {
      var _typename: String? = null
      var _profileCauseFields: ProfileCauseFields? = null

      loop@ while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter reads from the same reader, so w0 must stay between the field loop
      // and that call.
      reader.w0()
      _profileCauseFields = ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when this cause had no "__typename" entry.
      return ProfileCausesSaveMutation.Cause(
        __typename = _typename!!,
        profileCauseFields = _profileCauseFields
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: ProfileCausesSaveMutation.Cause
    ) {
      writer.G0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object after "__typename", under no key of their
      // own.
      ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.toJson(writer, customScalarAdapters, value.profileCauseFields)
    }
  }
}
