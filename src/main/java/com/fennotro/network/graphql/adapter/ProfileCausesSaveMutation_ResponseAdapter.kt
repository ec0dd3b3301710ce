/*
 * Converts the JSON response of the profile causes save mutation into ProfileCausesSaveMutation
 * objects, and writes those objects back to JSON. Reading goes down three levels, Data then
 * ProfileCausesSave then a list of Cause, and each level matches only its own field names. Every
 * level passes the same reader and customScalarAdapters on to the next. Each Cause object is
 * buffered so that, once its __typename has been read, the reader can go back to the start of that
 * object and let the ProfileCauseFields fragment adapter read it again.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj



import com.fennotro.network.graphql.ProfileCausesSaveMutation
import com.fennotro.network.graphql.fragment.ProfileCauseFields
import com.fennotro.network.graphql.fragment.ProfileCauseFieldsImpl_ResponseAdapter


public object ProfileCausesSaveMutation_ResponseAdapter {
  /**
   * @see com.fennotro.network.graphql.ProfileCausesSaveMutation.Data
   */
  public object Data : Adapter<ProfileCausesSaveMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("profileCausesSave")

    /**
     * Reads fields until selectName returns anything other than 0. If "profileCausesSave" never
     * appears, the result holds null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCausesSaveMutation.Data {
      var _profileCausesSave: ProfileCausesSaveMutation.ProfileCausesSave? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads this object straight from the stream without buffering it, and
          // nullable() turns a JSON null into a Kotlin null.
          0 -> _profileCausesSave = ProfileCausesSave.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileCausesSaveMutation.Data(
        profileCausesSave = _profileCausesSave
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProfileCausesSaveMutation.Data) {
      writer.name("profileCausesSave")
      ProfileCausesSave.obj(false).nullable().toJson(writer, customScalarAdapters, value.profileCausesSave)
    }
  }

  /**
   * @see com.fennotro.network.graphql.ProfileCausesSaveMutation.ProfileCausesSave
   */
  public object ProfileCausesSave : Adapter<ProfileCausesSaveMutation.ProfileCausesSave> {
    public val RESPONSE_NAMES: List<String> = listOf("causes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCausesSaveMutation.ProfileCausesSave {
      var _causes: List<ProfileCausesSaveMutation.Cause>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each Cause object, which Cause.fromJson needs before it can call
          // rewind. nullable() lets the whole array be null.
          0 -> _causes = Cause.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileCausesSaveMutation.ProfileCausesSave(
        causes = _causes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileCausesSaveMutation.ProfileCausesSave
    ) {
      writer.name("causes")
      Cause.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.causes)
    }
  }

  /**
   * @see com.fennotro.network.graphql.ProfileCausesSaveMutation.Cause
   */
  public object Cause : Adapter<ProfileCausesSaveMutation.Cause> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCausesSaveMutation.Cause {
      var _typename: String? = null
      var _profileCauseFields: ProfileCauseFields? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of this buffered object. Without this step, the fragment adapter
      // would begin reading after the fields that were already consumed.
      reader.rewind()
      _profileCauseFields = ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.fromJson(reader, customScalarAdapters)
      return ProfileCausesSaveMutation.Cause(
        __typename = _typename!!,
        profileCauseFields = _profileCauseFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileCausesSaveMutation.Cause
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object as __typename, not into a nested
      // object.
      ProfileCauseFieldsImpl_ResponseAdapter.ProfileCauseFields.toJson(writer, customScalarAdapters, value.profileCauseFields)
    }
  }
}
