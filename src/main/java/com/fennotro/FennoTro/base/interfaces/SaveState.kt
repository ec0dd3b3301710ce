package com.FennoTro.FennoTro.base.interfaces

import android.os.Bundle
import com.FennoTro.FennoTro.base.annotations.SaveSerializableState
import java.io.Serializable

/**
 * This interface allows you to save instance state of specific fields.
 *
 * Fields annotated with [SaveSerializableState] are stored in a nested bundle under the key
 * "SAVED_ANNONATED_FIELDS" and written back into the same fields on restore.
 */

interface SaveState {

    /**
     * It saves instance state by accessing to all class fields annotated with [SaveSerializableState] annotation.
     *
     * Fields whose value is not [Serializable] are skipped and reported through [registerError].
     */
    fun saveAnnotatedFields(outState: Bundle) {
        val annotedFieldsBundle = Bundle()

        // Only fields declared on the runtime class itself are listed, so annotated fields
        // inherited from a superclass are never saved.
        this::class.java.declaredFields
            .filter { it.isAnnotationPresent(SaveSerializableState::class.java) }
            .forEach { field ->
                try {
                    // Annotated fields are usually private, so access must be opened before
                    // reading.
                    field.isAccessible = true
                    val value = field.get(this)

                    if (value is Serializable) {
                        annotedFieldsBundle.putSerializable(field.name, value)
                    } else {
                        registerError("saveAnnotatedFields - field is not serializable: ${field.name}")
                    }
                } catch (exception: Throwable) {
                    registerError("saveAnnotatedFields: ${field.name}", exception)
                }
            }

        // An empty bundle is not written, so restore then finds no nested bundle and changes
        // nothing.
        if (!annotedFieldsBundle.isEmpty) {
            outState.putBundle("SAVED_ANNONATED_FIELDS", annotedFieldsBundle)
        }
    }

    /**
     * It restore fields annotated with [SaveSerializableState] annotation.
     *
     * Failures while restoring a field are not thrown but reported through [registerError].
     */
    fun restoreAnnotatedFields(savedInstanceState: Bundle) {
        val annotedFieldsBundle = savedInstanceState.getBundle("SAVED_ANNONATED_FIELDS")
        annotedFieldsBundle?.keySet()?.forEach { key ->
            try {
                val value = annotedFieldsBundle.get(key)
                // Keys are field names. A renamed or removed field throws here and is reported
                // instead of crashing.
                val field = this::class.java.getDeclaredField(key)

                field.isAccessible = true
                field.set(this, value)
            } catch (exception: Throwable) {
                registerError("restoreAnnotatedFields: $key", exception)
            }
        }
    }

    /**
     * Cause is null when a field value is simply not Serializable.
     */
    fun registerError(errorMessage: String, cause: Throwable? = null)
}
