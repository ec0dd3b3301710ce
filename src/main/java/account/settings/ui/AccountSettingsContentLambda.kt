/*
 * Stores every argument of one AccountSettingsContent call so that the Compose runtime can later
 * run it again as a (Composer, Int) function. When invoked, it passes the stored values on
 * unchanged, together with the composer it is given.
 */
package account.settings.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fennotro.data.model.AccountSettingsUseCaseModel
import okhttp3.MultipartBody

// Recomposes AccountSettingsContent with the arguments it was first called with.
class AccountSettingsContentLambda(
    private val model: AccountSettingsUseCaseModel?,
    private val fullName: String,
    private val updateProfileImage: Uri,
    private val onNavigate: (String) -> Unit,
    private val isEditable: Boolean,
    private val saveProfileImage: (MultipartBody.Part, String) -> Unit,
    private val removeProfileImage: () -> Unit,
    private val onUpdateProfileImage: (String) -> Unit,
    private val onPopBackstack: () -> Unit,
    private val flags: Int,
    ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed mask is built from the flags stored at construction, with the lowest bit
        // set, and not from the changed argument. updateChangedFlags adjusts that mask before it
        // reaches the composable.
        AccountSettingsScreens.AccountSettingsContent(
            model = model,
            fullName = fullName,
            updateProfileImage = updateProfileImage,
            onNavigate = onNavigate,
            isEditable = isEditable,
            saveProfileImage = saveProfileImage,
            removeProfileImage = removeProfileImage,
            onUpdateProfileImage = onUpdateProfileImage,
            onPopBackstack = onPopBackstack,
            composer = composer,
            changed = updateChangedFlags(flags or 1),
        )
    }
}
