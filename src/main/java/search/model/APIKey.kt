/*
 * Wraps a key string that must not be blank, checked on construction. Its companion serializes it
 * as a bare string. Equality, hashing and toString all use the raw string alone.
 */
package search.model

import app.main.SerialHelper
import exception.ValidationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(APIKey.Companion::class)
public class APIKey(public val raw: String) {
    init {
        // isBlank rejects both empty and whitespace-only input, such as "" or "  ". Because
        // deserialize also goes through this constructor, no APIKey with such a value can exist.
        if (raw.isBlank()) throw ValidationException("APIKey", 0)
    }

    internal companion object : KSerializer<APIKey> {
        private val serializer = String.serializer()

        /**
         * Here the descriptor comes from SerialHelper with its own serial name, instead of the
         * descriptor of String.serializer().
         */
        override val descriptor = SerialHelper.buildDescriptor("com.algolia.search.model.APIKey", null, 1, "raw", false)

        override fun deserialize(decoder: Decoder): APIKey = APIKey(decoder.decodeString())

        override fun serialize(encoder: Encoder, value: APIKey) = encoder.encodeString(value.raw)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is APIKey) return false

        val raw = other.raw
        if (this.raw != raw) return false

        return true
    }

    override fun hashCode(): Int = raw.hashCode()

    /**
     * toString returns the raw key itself, so string templates and logs show the full value.
     */
    override fun toString(): String = raw
}
