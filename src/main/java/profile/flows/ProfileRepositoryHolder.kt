/*
 * Holds the profiles GraphQL repository that CreateProfile reads for its create call.
 */
package profile.flows

import com.fennotro.data.repository.profiles.ProfilesGraphQLRepository

class ProfileRepositoryHolder(val profilesGraphQLRepository: ProfilesGraphQLRepository)
