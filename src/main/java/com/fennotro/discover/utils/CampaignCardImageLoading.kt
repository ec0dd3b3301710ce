package com.fennotro.discover.utils

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.Ref

/**
 * An implementation of "Loading" for AsyncImagePainter.State
 * @param showPlaceHolder defines the state should be loading(true), error(true) or loaded(false) for the state.
 * */
internal class CampaignCardImageLoading(
    private val showPlaceHolder: Ref.ObjectRef<MutableState<Boolean>>
) : Function1<AsyncImagePainter.State.Loading, Unit> {
    /**
     * Writes through element at call time, so whatever MutableState the shared ref holds then is
     * the one updated.
     */
    override fun invoke(it: AsyncImagePainter.State.Loading) {
        showPlaceHolder.element.value = true
    }
}
