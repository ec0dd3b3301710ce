/*
 * Wraps a query identifier that must not be blank, checked on construction. The companion maps it
 * to and from a bare string using the descriptor of String.serializer(). Equality and hashing use
 * raw alone, and toString returns raw unchanged.
 */
package search.model

import exception.ValidationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(QueryID.Companion::class)
public class QueryID(public val raw: String) {
    init {
        // Whitespace counts as blank, so both "" and "   " throw ValidationException labelled
        // "QueryID".
        if (raw.isBlank()) throw ValidationException("QueryID", 0)
    }

    internal companion object : KSerializer<QueryID> {
        private val serializer = String.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        /**
         * Decoding calls the constructor, so a blank identifier in the input fails with
         * ValidationException instead of producing a QueryID.
         */
        override fun deserialize(decoder: Decoder): QueryID = QueryID(decoder.decodeString())

        override fun serialize(encoder: Encoder, value: QueryID) {
            encoder.encodeString(value.raw)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryID) return false

        val raw = other.raw
        if (this.raw != raw) return false

        return true
    }

    override fun hashCode(): Int = raw.hashCode()

    override fun toString(): String = raw
}
