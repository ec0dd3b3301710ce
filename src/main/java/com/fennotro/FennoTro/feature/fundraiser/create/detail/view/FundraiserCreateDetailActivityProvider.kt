/*
 * Supplies a fragment's host activity as the owner of view model storage, throwing a
 * TypeCastException when the fragment has no activity attached.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.detail.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FundraiserCreateDetailActivityProvider(
    private val fragment: Fragment
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        val activity = fragment.activity
            ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
        return activity as ViewModelStoreOwner
    }
}
