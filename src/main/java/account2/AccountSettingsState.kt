/*
 * Immutable snapshot of the account settings screen; the picked image Uri and account data may be
 * null.
 */
package account2

import android.net.Uri
import com.fennotro.data.model.AccountSettingsUseCaseModel

data class AccountSettingsState(
    val isLoading: Boolean,
    val error: Boolean,
    val updatedProfileImage: Uri?,
    val accountData: AccountSettingsUseCaseModel?,
    val imageRemoved: Boolean
)
