/*
 * Wraps a raw string as an AbTestValue and returns it unchanged.
 */
package abtest.model

public data class OtherVariant(
    private val raw: String,
) : AbTestValue(raw) {

    override fun getRaw(): String = raw

    override fun toString(): String = "Other(raw=$raw)"
}
