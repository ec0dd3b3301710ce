/*
 * Room type converters that store lists of donor share preferences and lists of strings as JSON
 * text columns and read them back. Each call builds its own Gson instance.
 */
package com.fennotro.database.util

import androidx.room.TypeConverter
import com.fennotro.model.DonorSharePreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {

    @TypeConverter
    fun toDonorSharePreferencesJson(donorSharePreferences: List<DonorSharePreference>): String {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<DonorSharePreference>>() {}.type
        // If Gson gives back null here, the column is stored as an empty JSON array.
        return gson.toJson(donorSharePreferences, type) ?: "[]"
    }

    @TypeConverter
    fun fromDonorSharePreferencesJson(json: String): List<DonorSharePreference> {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<DonorSharePreference>>() {}.type
        // A JSON null decodes to a null reference, which is turned into an empty list.
        return gson.fromJson(json, type) ?: emptyList()
    }

    @TypeConverter
    fun fromStringList(value: List<String>): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toStringList(value: String): List<String> {
        // Any exception from malformed JSON is caught and turned into an empty list.
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(value, type)
        } catch (e: Exception) {
            ArrayList()
        }
    }
}
