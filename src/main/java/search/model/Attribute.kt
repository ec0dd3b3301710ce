/*
 * Wraps an attribute name that must not be blank, checked in init. Its companion serializes it as
 * a plain string using the descriptor of String.serializer(). equals, hashCode and toString depend
 * only on the raw value.
 */
package search.model

import exception.ValidationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(Attribute.Companion::class)
public class Attribute(public val raw: String) {
    init {
        // Blank means empty or whitespace only, so "" and " " throw ValidationException. A value
        // like " a " is kept as given, without trimming.
        if (raw.isBlank()) throw ValidationException("Attribute", 0)
    }

    internal companion object : KSerializer<Attribute> {
        private val serializer = String.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        /**
         * Decoding goes through the constructor, so a blank string in the input raises
         * ValidationException instead of producing an Attribute.
         */
        override fun deserialize(decoder: Decoder): Attribute = Attribute(decoder.decodeString())

        override fun serialize(encoder: Encoder, value: Attribute) = encoder.encodeString(value.raw)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attribute) return false

        val raw = other.raw
        if (this.raw != raw) return false

        return true
    }

    override fun hashCode(): Int = raw.hashCode()

    override fun toString(): String = raw
}
