/*
 * Describes one GraphQL query for Apollo: the optional cursor variable, the query text, its name
 * and id, and the typed result classes. The runtime takes the text or id from document() and id(),
 * writes variables through serializeVariables, and parses the response with adapter(). That
 * adapter hands off to ExampleQuery_ResponseAdapter, which builds Data, then Launches, then each
 * Launch and its Mission.
 */
package com.example.package_

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.example.package_.adapter.ExampleQuery_ResponseAdapter
import com.example.package_.adapter.ExampleQuery_VariablesAdapter
import com.example.package_.selections.ExampleQuerySelections

/**
 * Optional keeps an unset cursor (Absent, the default) apart from one set explicitly, including to
 * null; ExampleQuery_VariablesAdapter decides what each case writes.
 */
data class ExampleQuery(
  val cursor: Optional<String?> = Optional.Absent
) : Query<ExampleQuery.Data> {
  override fun document(): String =
      OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID
  /**
   * The Data adapter is wrapped in Adapters._obj, so it is given a reader positioned inside the
   * response object.
   */
  override fun adapter(): Adapter<Data> = Adapters._obj(ExampleQuery_ResponseAdapter.Data)

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.example.package_.type.Query.type).selections(ExampleQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ExampleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val launches: Launches
  ) : Query.Data

  /**
   * Nullability here matches the adapters: cursor, the list itself and hasMore are required, while
   * list entries may be null.
   */
  data class Launches(
    val cursor: String,
    val launches: List<Launch?>,
    val hasMore: Boolean
  )

  data class Launch(
    val id: String,
    val site: String?,
    val mission: Mission?
  )

  data class Mission(
    val name: String?,
    val missionPatch: String?
  )

  companion object {
    /**
     * Returned by id(); it is a fixed opaque value tied to this operation.
     */
    const val OPERATION_ID: String =
        "2ee43a1cf7a4820065b57e1ba7da74a3e4d03e1794b0ea971481618696669ed6"

    const val OPERATION_NAME: String = "ExampleQuery"

    /**
     * Each ${'$'} yields a literal dollar sign, so the text declares the variable $cursor and
     * passes it as the after argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExampleQuery(${'$'}cursor: String) { launches(after: ${'$'}cursor) { cursor launches { id site mission { name missionPatch(size: SMALL) } } hasMore } }"
  }
}
