/*
 * A one-argument function reference takes a note string and forwards it to the thank-you view
 * model, either directly or through a launched coroutine.
 */
package app.donations.ui

import androidx.lifecycle.viewModelScope
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import app.donations.flows.SendThankYouAction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class ThankYouNoteRef(private val model: ThankYouViewModel, private val kind: Int) : FunctionReferenceImpl(
    1,
    model,
    ThankYouViewModel::class.java,
    if (kind == 1) "updateThankYouNote" else "saveNoteAsTemplate",
    if (kind == 1) "updateThankYouNote(Ljava/lang/String;)V" else "saveNoteAsTemplate(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {

    override fun invoke(note: String) {
        when (kind) {
            0 -> model.viewModelScope.launch(block = SendThankYouAction(model, note, null))
            // Only kind 1 updates the note directly and synchronously; kind 0 and every other
            // value launch SendThankYouAction with the note in the model's scope, so the call
            // returns before that work finishes.
            1 -> model.updateThankYouNote(note)
            else -> model.viewModelScope.launch(block = SendThankYouAction(model, note, null))
        }
    }
}
