/*
 * Gives a Hilt-injected fragment a Compose-based view by returning a new ComposeView from
 * onCreateView.
 */
package com.fennotro.fundexperience.ui.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundraiserExperienceScreen : Hilt_FundraiserExperienceScreen() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        val context = this.requireContext()
        return ComposeView(context).apply {
            setContent {
            }
        }
    }
}
