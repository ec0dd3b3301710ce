package com.FennoTro.FennoTro.base.annotations

/**
 * Marks fields whose state is to be saved.
 */
@Target(
    AnnotationTarget.FIELD,
)
/**
 * Only backing fields can carry this. Retention stays at Kotlin's default, RUNTIME, so the mark
 * can be read by reflection.
 */
annotation class SaveSerializableState
