package com.fennotro.network.graphql.fragment.selections

import com.fennotro.network.graphql.type.CharityAggregates
import com.fennotro.network.graphql.type.CharityPhoto
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.Decimal
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.GraphQLInt
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.Money
import com.fennotro.network.graphql.type.Url
import i6.nonNull
import purchases.OtpDigitScopeUpdate
import w5.OtpDigitScopeUpdate as Field
import w5.TypeCondition

/**
 * Selections for a content item that is either a Fundraiser or a Charity; only the branch matching
 * __typename applies.
 */
internal object contentDataFieldsSelections {
    private val __goalAmount: List<OtpDigitScopeUpdate> = listOf(
        Field("amount", Decimal.type.nonNull(), emptyList(), emptyList()),
        Field("currencyCode", CurrencyCode.type.nonNull(), emptyList(), emptyList())
    )

    private val __currentAmount: List<OtpDigitScopeUpdate> = listOf(
        Field("amount", Decimal.type.nonNull(), emptyList(), emptyList()),
        Field("currencyCode", CurrencyCode.type.nonNull(), emptyList(), emptyList())
    )

    /**
     * Every Fundraiser field except mediaUrl is declared non-null, and both money fields require
     * amount and currencyCode.
     */
    private val __onFundraiser: List<OtpDigitScopeUpdate> = listOf(
        Field("id", GraphQLID.type.nonNull(), emptyList(), emptyList()),
        Field("title", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        Field("slug", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        Field("goalAmount", Money.type.nonNull(), emptyList(), __goalAmount),
        Field("currentAmount", Money.type.nonNull(), emptyList(), __currentAmount),
        Field("donationCount", GraphQLInt.type.nonNull(), emptyList(), emptyList()),
        Field("mediaUrl", Url.type, emptyList(), emptyList())
    )

    private val __charityAggregates: List<OtpDigitScopeUpdate> = listOf(
        Field("totalFundraisers", GraphQLInt.type, emptyList(), emptyList())
    )

    private val __logo: List<OtpDigitScopeUpdate> = listOf(
        Field("url", Url.type.nonNull(), emptyList(), emptyList())
    )

    /**
     * On Charity only id and name are non-null; slug, charityAggregates and logo may be absent,
     * and url is required only when a logo is present.
     */
    private val __onCharity: List<OtpDigitScopeUpdate> = listOf(
        Field("id", GraphQLID.type.nonNull(), emptyList(), emptyList()),
        Field("name", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        Field("slug", GraphQLString.type, emptyList(), emptyList()),
        Field("charityAggregates", CharityAggregates.type, emptyList(), __charityAggregates),
        Field("logo", CharityPhoto.type, emptyList(), __logo)
    )

    /**
     * __typename is always requested because the two type conditions need the concrete type to
     * choose between them.
     */
    val __root: List<OtpDigitScopeUpdate> = listOf(
        Field("__typename", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        TypeCondition("Fundraiser", listOf("Fundraiser"), __onFundraiser),
        TypeCondition("Charity", listOf("Charity"), __onCharity)
    )
}
