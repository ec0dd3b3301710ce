/*
 * A SearchScope whose value is exactly the raw string it was built from.
 */
package app.search

data class OtherToken(val raw: String) : SearchScope(raw) {

    override val value: String
        get() = raw

    override fun toString(): String = "Other(raw=$raw)"
}
