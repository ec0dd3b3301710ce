package com.fennotro.common

/**
 * A sealed class representing the possible states of a resource.
 *
 * @param data The data associated with the resource state.
 */
sealed class Resource<T>(val data: T? = null) {

    /**
     * Represents the success state of a resource.
     *
     * @param data The data associated with the success state.
     */
    class Success<T>(data: T?) : Resource<T>(data)

    /**
     * Represents the error state of a resource.
     *
     * @param message The error message associated with the error state.
     * @param data The data associated with the error state (optional).
     */
    class Error<T>(val message: String, data: T? = null) : Resource<T>(data)

    /**
     * Represents the loading state of a resource.
     *
     * @param data The data associated with the loading state (optional).
     */
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
