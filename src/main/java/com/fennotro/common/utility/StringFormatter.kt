/*
 * Joins a first and last name with a single space between them.
 */
package com.fennotro.common.utility

class StringFormatter {
    companion object {
        fun getFullName(firstName: String, lastName: String): String = ("$firstName $lastName")
    }
}
