package com.FennoTro.FennoTro.base.extensions

/** Upper-cases the first letter of each space-separated word: "delete fundraiser" gives "Delete Fundraiser". */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
