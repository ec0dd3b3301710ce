/*
 * Converts between JSON and the ExampleQuery result classes, with one adapter object for each
 * level: Data reads launches through Launches, Launches reads each list entry through Launch, and
 * Launch reads mission through Mission. Each fromJson fills local nullable variables in a
 * name-matching loop and then builds the data class, using !! to force the required fields. Each
 * toJson writes the fields in RESPONSE_NAMES order. Neither method opens or closes the JSON object
 * itself; every nested use goes through Adapters._obj.
 */
package com.example.package_.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.example.package_.ExampleQuery

object ExampleQuery_ResponseAdapter {
  object Data : Adapter<ExampleQuery.Data> {
    /**
     * The index selectName returns is the position in this list, and the when branches match on
     * it, so reordering the names means reordering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "launches"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExampleQuery.Data {
      var _launches: ExampleQuery.Launches? = null
      // The loop ends on the first result that is not a listed index.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _launches = Adapters._obj(Launches).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If no "launches" key was read, _launches is still null and !! throws NullPointerException.
      return ExampleQuery.Data(
        launches = _launches!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExampleQuery.Data
    ) {
      writer.name("launches")
      // The nested object gets the same _obj wrapping as in fromJson, so reading and writing stay
      // symmetric.
      Adapters._obj(Launches).toJson(writer, customScalarAdapters, value.launches)
    }
  }

  object Launches : Adapter<ExampleQuery.Launches> {
    /**
     * Index 0 is cursor, 1 is launches and 2 is hasMore, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "launches",
      "hasMore"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExampleQuery.Launches {
      var _cursor: String? = null
      var _launches: List<ExampleQuery.Launch?>? = null
      var _hasMore: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through the nullable wrapper, so [null, {...}] yields a two-entry
          // list whose first entry is null.
          1 ->
              _launches = Adapters._list_2(Adapters._nullable(Adapters._obj(Launch))).fromJson(reader,
              customScalarAdapters)
          2 -> _hasMore = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required; a body such as {"cursor":"c1","launches":[]} without
      // hasMore fails at _hasMore!!.
      return ExampleQuery.Launches(
        cursor = _cursor!!,
        launches = _launches!!,
        hasMore = _hasMore!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES: cursor, launches, hasMore.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExampleQuery.Launches
    ) {
      writer.name("cursor")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("launches")
      Adapters._list_2(Adapters._nullable(Adapters._obj(Launch))).toJson(writer,
          customScalarAdapters, value.launches)
      writer.name("hasMore")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
    }
  }

  object Launch : Adapter<ExampleQuery.Launch> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "site",
      "mission"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExampleQuery.Launch {
      var _id: String? = null
      var _site: String? = null
      var _mission: ExampleQuery.Mission? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // site uses the nullable string adapter; a missing or null value leaves it null without
          // error.
          1 -> _site = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mission = Adapters._nullable(Adapters._obj(Mission)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id is forced here, so a missing id throws, while a missing site or mission stays
      // null.
      return ExampleQuery.Launch(
        id = _id!!,
        site = _site,
        mission = _mission
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExampleQuery.Launch
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("site")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.site)
      writer.name("mission")
      // A null mission is passed to the nullable wrapper rather than to the Mission adapter.
      Adapters._nullable(Adapters._obj(Mission)).toJson(writer, customScalarAdapters, value.mission)
    }
  }

  object Mission : Adapter<ExampleQuery.Mission> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "missionPatch"
    )

    /**
     * Both fields are optional, so an empty object {} produces Mission(name = null, missionPatch =
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExampleQuery.Mission {
      var _name: String? = null
      var _missionPatch: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _missionPatch = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ExampleQuery.Mission(
        name = _name,
        missionPatch = _missionPatch
      )
    }

    /**
     * Both values are written even when null, through the nullable string adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExampleQuery.Mission
    ) {
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("missionPatch")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.missionPatch)
    }
  }
}
