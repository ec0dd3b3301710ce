package com.fennotro.discover.utils

/**
 * An implementation to handle onclick for composable.
 * @param onClick - represent a function with no parameters and no return value.
 */
internal class CampaignCardClick(
    private val onClick: () -> Unit
) : Function0<Unit> {
    /**
     * Each invocation calls onClick exactly once, adding no state.
     */
    override fun invoke() {
        onClick()
    }
}
