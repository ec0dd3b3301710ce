/*
 * Wraps an object identifier that must not be blank. Its companion serializes it as a plain
 * string, and decoding reuses the constructor so the same check applies. equals, hashCode and
 * toString follow the raw text.
 */
package search.model

import exception.ValidationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(ObjectID.Companion::class)
public class ObjectID(public val raw: String) {
    init {
        // The error names the field "objectID" in lower camel case, while the other wrappers pass
        // their type name.
        if (raw.isBlank()) throw ValidationException("objectID", 0)
    }

    internal companion object : KSerializer<ObjectID> {
        private val serializer = String.serializer()

        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun deserialize(decoder: Decoder): ObjectID = ObjectID(decoder.decodeString())

        /**
         * Encoding writes only raw, so an ObjectID("42") becomes the string "42" with no
         * surrounding object.
         */
        override fun serialize(encoder: Encoder, value: ObjectID) = encoder.encodeString(value.raw)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectID) return false

        val raw = other.raw
        if (this.raw != raw) return false

        return true
    }

    override fun hashCode(): Int = raw.hashCode()

    override fun toString(): String = raw
}
