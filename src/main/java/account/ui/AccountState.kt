/*
 * Immutable snapshot of the account screen: the loaded account model (null until present),
 * loading, error and sign-out flags, feature toggles, and any changed profile image.
 */
package account.ui

import android.net.Uri
import com.fennotro.data.model.AccountUseCaseModel

data class AccountState(
    val accountUseCaseModel: AccountUseCaseModel?,
    val currentFundIsDraft: Boolean,
    val showSignOutModal: Boolean,
    val signOutDone: Boolean,
    val isLoading: Boolean,
    val showError: Boolean,
    val isZallenixEnabled: Boolean,
    val isCreateWebFlowEnabled: Boolean,
    val isPersonalInformationWebFlowEnabled: Boolean,
    val updatedProfileImage: Uri?,
    val imageRemoved: Boolean,
)
