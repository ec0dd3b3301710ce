/*
 * Holds the GraphQL repository that ShareTextFlow queries for share text.
 */
package app.fundraiser3

import com.fennotro.data.repository.FennoTroGraphQLRepository

class GraphQlDataSource(
    val fennoTroGraphQLRepository: FennoTroGraphQLRepository,
)
