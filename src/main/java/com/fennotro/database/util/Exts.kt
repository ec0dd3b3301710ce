/*
 * Adds a reified Gson fromJson that builds its TypeToken from the type argument.
 */
package com.fennotro.database.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String) = fromJson<T>(json, object : TypeToken<T>() {}.type)
