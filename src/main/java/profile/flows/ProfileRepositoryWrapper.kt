/*
 * Holds the profiles GraphQL repository shared by EditProfileCards, EditProfileTagline and
 * UpdateProfile.
 */
package profile.flows

import com.fennotro.data.repository.profiles.ProfilesGraphQLRepository

class ProfileRepositoryWrapper(val profilesGraphQLRepository: ProfilesGraphQLRepository)
