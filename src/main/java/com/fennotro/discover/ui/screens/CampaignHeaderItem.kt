/*
 * Provides the campaign header as reusable item content for lazy lists.
 */
package com.fennotro.discover.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fennotro.discover.utils.CampaignHeader

internal val campaignHeaderItem: @Composable LazyItemScope.() -> Unit = { CampaignHeader() }
