/*
 * Immutable, serializable bundle of optional texts, a body length limit and close-alert settings,
 * with every field defaulted so callers can set any subset by name.
 */
package com.FennoTro.FennoTro.model

import java.io.Serializable

data class TextComposer(
    val title: String? = null,
    val bodyText: String? = null,
    val maxsizeBodyText: Int = 0,
    val placeHolderHint: String? = null,
    val buttonText: String? = null,
    val hasAlertOnClose: Boolean = false,
    val alertMessage: String? = null,
    val alertButtonPositive: String? = null,
    val alertButtonNegative: String? = null,
    val startingMessage: String?= null
    ) : Serializable
