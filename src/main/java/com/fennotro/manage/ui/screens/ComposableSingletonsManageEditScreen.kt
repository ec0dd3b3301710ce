/*
 * Keeps two reassignable composable lambdas with empty bodies, so calling either one draws
 * nothing.
 */
@file:Suppress(
	"ktlint:standard:property-naming",
	"ktlint:standard:class-naming",
)

package com.fennotro.manage.ui.screens

import androidx.compose.runtime.Composable

object `ComposableSingletons$ManageEditScreenKt` {

	internal var lambda_1: @Composable () -> Unit = {
	}

	internal var lambda_2: @Composable () -> Unit = {
	}
}
