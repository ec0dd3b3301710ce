package com.fennotro.discover.utils

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.Ref

/**
 * An implementation of "Error" for AsyncImagePainter.State
 * @param showPlaceHolder defines the state should be loading(true), error(true) or loaded(false) for the state.
 * */
internal class CampaignCardImageError(
    private val showPlaceHolder: Ref.ObjectRef<MutableState<Boolean>>
) : Function1<AsyncImagePainter.State.Error, Unit> {
    /**
     * Error sets the same value as Loading, so a failed image leaves the placeholder showing
     * instead of nothing.
     */
    override fun invoke(it: AsyncImagePainter.State.Error) {
        showPlaceHolder.element.value = true
    }
}
