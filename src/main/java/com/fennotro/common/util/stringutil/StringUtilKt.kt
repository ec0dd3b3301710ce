/*
 * Top-level String helpers exposed to Java as StringUtilKt: one strips leading blank markup, and
 * the other turns null, "null" or blank input into empty.
 */
@file:JvmName("StringUtilKt")

package com.fennotro.common.util.stringutil

import java.util.regex.Pattern

// Strips leading whitespace, newlines and <br> tags
fun String.removeStartingBreakLines(): String {
    val breakLinePattern =
        Pattern.compile("^\\s*(<br>|\n|\\s)+")
    return breakLinePattern.matcher(this).replaceFirst("");
}

fun validated(str: String?): String {
    if (str != null && str != "null" && str.trim().isNotEmpty()) {
        return str
    }
    return ""
}
