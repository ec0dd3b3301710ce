/*
 * Describes a GraphQL query that asks for suggested share text, a subject and a body, for the
 * fundraiser named by slug, and also returns that fundraiser's id. serializeVariables hands this
 * object to the variables adapter, the companion object supplies the query text, name and id, and
 * the response adapter builds Data, then Fundraiser, then SuggestedShareText.
 */
package com.fennotro.network.graphql




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.adapter.GetFundraiserSuggestedShareTextQuery_ResponseAdapter
import com.fennotro.network.graphql.adapter.GetFundraiserSuggestedShareTextQuery_VariablesAdapter
import com.fennotro.network.graphql.selections.GetFundraiserSuggestedShareTextQuerySelections
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform

/**
 * Only `slug` is required. The other three variables are nullable in the document, so they are
 * wrapped and default to Optional.Absent, and a caller can pass just a slug.
 */
public data class GetFundraiserSuggestedShareTextQuery(
  public val slug: String,
  public val persona: Optional<SuggestedShareTextPersona> = Optional.Absent,
  public val sharePlatform: Optional<SuggestedShareTextPlatform> = Optional.Absent,
  public val modelTarget: Optional<String> = Optional.Absent
) : Query<GetFundraiserSuggestedShareTextQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * In Apollo, an Optional.Absent variable is left out of the written variables, so the server
   * sees it as not given, while Optional.Present(null) sends an explicit null.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFundraiserSuggestedShareTextQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      GetFundraiserSuggestedShareTextQuery_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.fennotro.network.graphql.type.Query.type).selections(GetFundraiserSuggestedShareTextQuerySelections.__root).build()

  /**
   * A null fundraiser means no fundraiser came back for the slug; callers must handle that before
   * reading share text.
   */
  public data class Data(
    public val fundraiser: Fundraiser?
  ) : Query.Data

  /**
   * id is non-null, so a returned fundraiser without an id fails the parse instead of yielding
   * null, while a missing suggestion only makes suggestedShareText null.
   */
  public data class Fundraiser(
    public val id: String,
    public val suggestedShareText: SuggestedShareText?
  )

  /**
   * body is always present when a suggestion exists, but subject may be null, so callers must
   * handle share text with no subject.
   */
  public data class SuggestedShareText(
    public val subject: String?,
    public val body: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b508de04673f76ccc27df4a7974ac0920a35a483b9e843a4c270d264c0ab02f4"

    /**
     * The getter builds this string on each access, and the \$ escapes keep the GraphQL variable
     * markers literal rather than Kotlin templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetFundraiserSuggestedShareText(\$slug: ID!, \$persona: SuggestedShareTextPersona, \$sharePlatform: SuggestedShareTextPlatform, \$modelTarget: String) { fundraiser(slug: \$slug) { id suggestedShareText(persona: \$persona, sharePlatform: \$sharePlatform, modelTarget: \$modelTarget) { subject body } } }"

    public const val OPERATION_NAME: String = "GetFundraiserSuggestedShareText"
  }
}
