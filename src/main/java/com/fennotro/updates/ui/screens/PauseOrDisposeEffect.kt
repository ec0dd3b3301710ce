/*
 * Result object for a lifecycle resume/pause effect; on pause or disposal it casts the held scope
 * to LifecycleOwner and does nothing more.
 */
package com.fennotro.updates.ui.screens

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class PauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope
) : LifecyclePauseOrDisposeEffectResult {
    
    override fun runPauseOrOnDisposeEffect() {
        scope as LifecycleOwner
    }
    
}
