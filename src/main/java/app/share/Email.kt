/*
 * Holds an email's subject line and body text as one immutable value.
 */
package app.share

internal data class Email(
    val subject: String,
    val body: String
)
