/*
 * A bound two-argument reference whose receiver is a ProfileScreenViewModel. Invoking it starts a
 * coroutine in that view model's scope to upload a multipart part along with a string argument.
 */
package account.profile

import androidx.lifecycle.viewModelScope
import app.profile.ProfileUploadCoroutine
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/** Bound view model reference that starts the photo upload in the view model's scope. */
class ProfilePhotoUploadAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (MultipartBody.Part?, String) -> Unit {

    override fun invoke(part: MultipartBody.Part?, p1: String) {
        // The cast throws if the reference was built with a receiver of another type.
        val receiver = this.receiver as ProfileScreenViewModel
        val scope = receiver.viewModelScope
        val upload = ProfileUploadCoroutine(receiver, part, p1, null)
        // The coroutine runs on the view model's dispatcher and belongs to viewModelScope, so it
        // is cancelled with that scope. invoke returns without waiting for the upload.
        scope.launch(receiver.dispatcher, block = upload)
    }
}
