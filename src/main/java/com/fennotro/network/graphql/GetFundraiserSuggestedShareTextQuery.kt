package com.fennotro.network.graphql

import A5.e_2
import Td.u_2
import com.fennotro.network.graphql.adapter.GetFundraiserSuggestedShareTextQuery_ResponseAdapter
import com.fennotro.network.graphql.adapter.GetFundraiserSuggestedShareTextQuery_VariablesAdapter
import com.fennotro.network.graphql.selections.GetFundraiserSuggestedShareTextQuerySelections
import com.fennotro.network.graphql.type.Query
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform
import w5.E_2
import w5.G_2
import w5.I_2
import w5.J_2
import w5.a_2
import w5.c_2
import w5.l_2
import w5.r_2

/**
 * Only `slug` is required. The other three variables are nullable in the document, so they are
 * wrapped and default to G_2.a, and a caller can pass just a slug.
 */
public data class GetFundraiserSuggestedShareTextQuery(
  public val slug: String,
  public val persona: I_2<SuggestedShareTextPersona> = G_2.a,
  public val sharePlatform: I_2<SuggestedShareTextPlatform> = G_2.a,
  public val modelTarget: I_2<String> = G_2.a
) : J_2<GetFundraiserSuggestedShareTextQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: e_2, customScalarAdapters: r_2) {
    GetFundraiserSuggestedShareTextQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): a_2<Data> =
      c_2.c(GetFundraiserSuggestedShareTextQuery_ResponseAdapter.Data, false)

  public override fun rootField(): l_2 = l_2(
    "data",
    Query.type,
    u_2.a,
    GetFundraiserSuggestedShareTextQuerySelections.__root
  )

  public data class Data(
    public val fundraiser: Fundraiser?
  ) : E_2

  /**
   * The fundraiser `id` is selected with the share text, so it is present whenever the fundraiser
   * is, even when `suggestedShareText` is null.
   */
  public data class Fundraiser(
    public val id: String,
    public val suggestedShareText: SuggestedShareText?
  )

  /**
   * `body` is non-null whenever a share text is returned, while `subject` may be null and must be
   * checked.
   */
  public data class SuggestedShareText(
    public val subject: String?,
    public val body: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b508de04673f76ccc27df4a7974ac0920a35a483b9e843a4c270d264c0ab02f4"

    public val OPERATION_DOCUMENT: String
      get() = "query GetFundraiserSuggestedShareText(\$slug: ID!, \$persona: SuggestedShareTextPersona, \$sharePlatform: SuggestedShareTextPlatform, \$modelTarget: String) { fundraiser(slug: \$slug) { id suggestedShareText(persona: \$persona, sharePlatform: \$sharePlatform, modelTarget: \$modelTarget) { subject body } } }"

    public const val OPERATION_NAME: String = "GetFundraiserSuggestedShareText"
  }
}
