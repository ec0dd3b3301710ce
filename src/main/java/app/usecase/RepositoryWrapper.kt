/*
 * Pairs an API repository with an integer version.
 */
package app.usecase

import com.fennotro.data.repository.FennoTroApiRepository

class RepositoryWrapper(
    val repository: FennoTroApiRepository,
    val version: Int
)
