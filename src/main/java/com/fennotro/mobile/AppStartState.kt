/*
 * States of app start-up: idle, loading, failure with Errors, and separate completions for app
 * data and review.
 */
package com.fennotro.mobile

import com.fennotro.common.Errors

internal sealed class AppStartState {
	object Initial : AppStartState()
	object Loading : AppStartState()
	data class Error(val errors: Errors) : AppStartState()
	object AppDataComplete : AppStartState()
	object AppReviewComplete : AppStartState()
}
