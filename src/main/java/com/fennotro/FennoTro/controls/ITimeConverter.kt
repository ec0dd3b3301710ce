package com.FennoTro.FennoTro.controls

/** Formats the server's timestamps for display; TimeConverter is the implementation. */
interface ITimeConverter {
    fun getTimeDiffBasedOnUTCTimeStamp(timestamp: Long?): String
    fun getAbbrTimeStamp(timestamp: String): String
    fun getAbbrUTCTimeStamp(timestamp: String): String
    fun getTimeDiffBasedOnUTCTimeStamp(timestamp: String): String
    fun getTimeDiff(timestamp: String): String
    fun isOlderThan(timestamp: String, maxDay: Int): Boolean
}
