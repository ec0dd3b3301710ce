/*
 * Pairs an email subject with body text; both have defaults, so Email() needs no arguments.
 */
package com.fennotro.sharedfeature.utils.share

data class Email(
        val subject: String = "",
        val text: String = ""
)
