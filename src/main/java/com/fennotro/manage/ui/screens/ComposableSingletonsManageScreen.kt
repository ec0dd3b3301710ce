/*
 * Keeps three composable lambdas that run as lazy list items, each adding one Spacer whose height
 * is read from a dimension resource.
 */
@file:Suppress(
	"ktlint:standard:property-naming",
	"ktlint:standard:class-naming",
)

package com.fennotro.manage.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.fennotro.core.dsm.R

object `ComposableSingletons$ManageScreenKt` {

	/**
	 * Uses the same layout_margin_large height as lambda_2, so both leave an equal gap.
	 */
	internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
		Spacer(
			modifier = Modifier.height(height = dimensionResource(id = R.dimen.layout_margin_large)),
		)
	}

	internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
		Spacer(
			modifier = Modifier.height(height = dimensionResource(id = R.dimen.layout_margin_large)),
		)
	}

	/**
	 * Reads the uber_duber_large_gutter dimension instead, so its gap can differ from the other
	 * two.
	 */
	internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
		Spacer(
			modifier = Modifier.height(height = dimensionResource(id = R.dimen.uber_duber_large_gutter)),
		)
	}
}
