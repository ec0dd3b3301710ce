/*
 * A zero-argument function reference forwards to the thank-you view model: kinds 0 and 2 call
 * onShowSaveTemplateCompleted, while kinds 1, 3 and any other value call onErrorShown.
 */
package app.donations.ui

import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * For kinds 0 to 3, the name and signature given to the base class match the method that invoke
 * calls.
 */
class ThankYouEventRef(private val model: ThankYouViewModel, private val kind: Int) : FunctionReferenceImpl(
    0,
    model,
    ThankYouViewModel::class.java,
    if (kind == 1 || kind == 3) "onErrorShown" else "onShowSaveTemplateCompleted",
    if (kind == 1 || kind == 3) "onErrorShown()V" else "onShowSaveTemplateCompleted()V",
    0
), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> model.onShowSaveTemplateCompleted()
            1 -> model.onErrorShown()
            2 -> model.onShowSaveTemplateCompleted()
            else -> model.onErrorShown()
        }
    }
}
