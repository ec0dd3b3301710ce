package com.FennoTro.FennoTro.base.extensions

/** Upper-cases the first letter of each space-separated word: "delete fundraiser" gives "Delete Fundraiser". */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

/** True for a YouTube video link (youtube.com or youtu.be, with or without scheme and www/m). */
fun String.isValidYoutubeLink(): Boolean =
    Regex("^(https?://)?(www\\.|m\\.)?(youtube\\.com/(watch\\?.*v=|embed/|v/)|youtu\\.be/)[A-Za-z0-9_\\-]+.*").matches(trim())
