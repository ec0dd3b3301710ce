/*
 * States of a transfers request: idle, loading, failed with Errors, or complete.
 */
package com.fennotro.manage.ui.utils

import com.fennotro.common.Errors

sealed class TransfersState {
	object Initial : TransfersState()
	object Loading : TransfersState()
	data class Error(val errors: Errors) : TransfersState()
	object Complete : TransfersState()
}
