/*
 * A data subclass of CountryInfo with fixed base arguments, whose default trailingIconInfo maps
 * every input string to an empty string.
 */
package app.edit.state

data class EditCategory(
    override val selectedScreen: Int = 4,
    override val trailingIconInfo: (String) -> String = StringTransform.EMPTY,
    override val pageTitleId: Int = 0
) : CountryInfo(0, 0, 0, 492, false)
