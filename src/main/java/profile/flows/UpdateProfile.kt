/*
 * Sends a tagline-only update for one profile id and returns whatever the repository returns,
 * including null, which EditProfileTagline logs without failing.
 */
package profile.flows

import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.UpdateProfileInput

class UpdateProfile(private val repositoryHolder: ProfileRepositoryWrapper, private val profileId: String, private val tagline: String) {
    suspend operator fun invoke(): ProfileModel? {
        return repositoryHolder.profilesGraphQLRepository.updateProfile(
            profileId,
            UpdateProfileInput(
                tagline = tagline
            )
        )
    }
}
