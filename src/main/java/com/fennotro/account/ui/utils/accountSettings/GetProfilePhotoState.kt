package com.fennotro.account.ui.utils.accountSettings

import com.fennotro.common.Errors
import com.fennotro.network.model.ProfilePhotoModel

/**
 * The GetProfilePhotoState sealed class represents the different states of fetching profile photo
 */
sealed class GetProfilePhotoState {

    /**
     * Represents the initial state of fetching profile photo.
     */
    object Initial : GetProfilePhotoState()

    /**
     * Represents the loading state while the profile photo is being fetched.
     */
    object Loading : GetProfilePhotoState()

    /**
     * Represents the completion state of fetching profile photo with the resulting ProfilePhotoModel.
     * @param profilePhotoModel The fetched profile photo model.
     */
    data class Completed(val profilePhotoModel: ProfilePhotoModel?) : GetProfilePhotoState()

    /**
     * Represents an error state while fetching the profile photo.
     * @param errors The error associated with the operation.
     */
    data class Error(val errors: Errors) : GetProfilePhotoState()
}
