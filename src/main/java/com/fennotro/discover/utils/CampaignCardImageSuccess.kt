package com.fennotro.discover.utils

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.Ref

/**
 * An implementation of "Success" for AsyncImagePainter.State
 * @param showPlaceHolder defines the state should be loading(true), error(true) or loaded(false) for the state.
 * */
internal class CampaignCardImageSuccess(
    private val showPlaceHolder: Ref.ObjectRef<MutableState<Boolean>>
) : Function1<AsyncImagePainter.State.Success, Unit> {
    /**
     * Only Success clears the flag; Loading and Error both set it, so any failure keeps the
     * placeholder.
     */
    override fun invoke(it: AsyncImagePainter.State.Success) {
        showPlaceHolder.element.value = false
    }
}
