/*
 * Describes, as Apollo compiled selections, the fields fetched for a piece of profile content that
 * is either a Fundraiser or a Charity. The inner lists are built first and nested through
 * selections(), and __root ties them together for other selection objects to embed. __root asks
 * for __typename, so Apollo can tell which of the two inline fragments applies to a given object.
 */
package com.fennotro.network.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.fennotro.network.graphql.type.CharityAggregates
import com.fennotro.network.graphql.type.CharityPhoto
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.Decimal
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.GraphQLInt
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.Money
import com.fennotro.network.graphql.type.Url

internal object contentDataFieldsSelections {
    /**
     * Money sub-selection for the fundraiser's target. Both the amount and currencyCode are marked
     * non-null.
     */
    private val __goalAmount: List<CompiledSelection> = listOf(
        CompiledField.Builder("amount", Decimal.type.notNull()).build(),
        CompiledField.Builder("currencyCode", CurrencyCode.type.notNull()).build()
    )

    /**
     * This list is the same as __goalAmount but is its own object, one for each Money field that
     * uses it.
     */
    private val __currentAmount: List<CompiledSelection> = listOf(
        CompiledField.Builder("amount", Decimal.type.notNull()).build(),
        CompiledField.Builder("currencyCode", CurrencyCode.type.notNull()).build()
    )

    /**
     * These fields are read only when __typename is "Fundraiser". mediaUrl is the only nullable
     * field here, so a fundraiser without media still parses.
     */
    private val __onFundraiser: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("goalAmount", Money.type.notNull()).selections(__goalAmount).build(),
        CompiledField.Builder("currentAmount", Money.type.notNull()).selections(__currentAmount).build(),
        CompiledField.Builder("donationCount", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("mediaUrl", Url.type).build()
    )

    /**
     * totalFundraisers is nullable, and so is charityAggregates itself in __onCharity, so either
     * level can be absent.
     */
    private val __charityAggregates: List<CompiledSelection> = listOf(
        CompiledField.Builder("totalFundraisers", GraphQLInt.type).build()
    )

    /**
     * The url is non-null, but only inside a logo object. The logo field itself may be null.
     */
    private val __logo: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", Url.type.notNull()).build()
    )

    /**
     * These fields are read only when __typename is "Charity". Only id and name are required, and
     * slug, aggregates and logo may come back null.
     */
    private val __onCharity: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("slug", GraphQLString.type).build(),
        CompiledField.Builder("charityAggregates", CharityAggregates.type).selections(__charityAggregates).build(),
        CompiledField.Builder("logo", CharityPhoto.type).selections(__logo).build()
    )

    /**
     * Each CompiledFragment pairs a fragment name with the list of type names it matches, so
     * "Fundraiser" selections are never applied to a Charity object, and the reverse.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Fundraiser", listOf("Fundraiser")).selections(__onFundraiser).build(),
        CompiledFragment.Builder("Charity", listOf("Charity")).selections(__onCharity).build()
    )
}
