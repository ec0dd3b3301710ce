/*
 * Holds a date as its raw string and compares, hashes and prints by that string. Serialization is
 * delegated to ClientDateSerializer. The init block picks a parser by the text's length.
 */
package search.model

import dates.DateISO8601
import kotlinx.serialization.Serializable
import serializers.ClientDateSerializer
import java.util.Date

@Serializable(ClientDateSerializer::class)
public class ClientDate(public val raw: String) {
    init {
        // Parses by length only to validate; the parsed date is not kept.
        when (raw.length) {
            // A 20-character value goes to the plain ISO 8601 parser and a 24-character value to
            // the variant with milliseconds.
            20 -> {
                DateISO8601.dateISO8601.parse(raw)
            }
            24 -> {
                DateISO8601.dateISO8601Millis.parse(raw)
            }
            else -> {
                // Any other length, including an empty string, is accepted without parsing, and
                // the Date created here is discarded.
                Date()
            }
        }
    }

    public companion object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientDate) return false

        val raw = other.raw
        if (this.raw != raw) return false

        return true
    }

    override fun hashCode(): Int = raw.hashCode()

    override fun toString(): String = "ClientDate(raw=$raw)"
}
