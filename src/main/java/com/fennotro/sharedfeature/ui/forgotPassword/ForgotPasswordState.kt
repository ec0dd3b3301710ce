/*
 * Forgot-password screen states: idle, loading, sent, or failed with an Errors value attached.
 */
package com.fennotro.sharedfeature.ui.forgotPassword

import com.fennotro.common.Errors

sealed class ForgotPasswordState {
  object Initial : ForgotPasswordState()

  object Loading : ForgotPasswordState()

  object Sent : ForgotPasswordState()

  data class Error(val error: Errors) : ForgotPasswordState()
}
