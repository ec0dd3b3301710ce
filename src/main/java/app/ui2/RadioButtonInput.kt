/*
 * Holds a radio option's title and subtitle, compared by content as a data class.
 */
package app.ui2

data class RadioButtonInput(val title: String, val subtitle: String)
