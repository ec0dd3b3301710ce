/*
 * Sets found.element to true when isDeferredSusi() reports true and otherwise leaves the flag
 * unchanged.
 */
package campaign.locationselector

import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import kotlin.jvm.internal.Ref

suspend fun LocationSelectorViewModel.deferredSusiCheckCoroutine(
        found: Ref.BooleanRef,
    ) {
        if (isDeferredSusi()) {
            found.element = true
        }
}
