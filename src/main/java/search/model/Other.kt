/*
 * A SearchValue subtype that keeps its raw string and is equal only to another Other with the same
 * raw text. Its hash and its printed form derive from raw as well.
 */
package search.model

public class Other(override val raw: String) : SearchValue(raw) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Other) return false

        val raw = other.raw
        if (this.raw != raw) return false

        return true
    }

    override fun hashCode(): Int = raw.hashCode()

    override fun toString(): String = "Other(raw=$raw)"
}
