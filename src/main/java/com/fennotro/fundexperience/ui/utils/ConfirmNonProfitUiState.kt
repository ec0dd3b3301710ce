/*
 * Screen state for confirming a non-profit; the defaults start in loading with empty texts and no
 * charity chosen.
 */
package com.fennotro.fundexperience.ui.utils

import androidx.compose.ui.text.AnnotatedString
import com.fennotro.model.Charity

data class ConfirmNonProfitUiState(
    val isLoading: Boolean = true,
    val contentText: String = "",
    val footerText: AnnotatedString = AnnotatedString(""),
    val selectedCharity: Charity? = null
)
