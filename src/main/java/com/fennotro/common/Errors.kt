package com.fennotro.common

/**
 * An enumeration of possible errors that can occur throughout the application.
 * These error types are used to categorize different types of API errors.
 *
 * Usage:
 * Errors can be obtained by calling the `fromString` method with the string representation of the error.
 * If the provided string does not match any error type, [UnexpectedError] will be returned.
 */
enum class Errors {
    /** Represents an unauthorized error from the API. */
    UnauthorizedError,

    /** Represents an unexpected error, catching all other errors not specifically handled. */
    UnexpectedError,

    /** Represents a network error from the API. */
    NetworkError,

    /** Represents a server error from the API. */
    ServerError,
    /**
     * Kotlin requires this semicolon to end the constant list because a companion object follows.
     */
    ;

    companion object {
        /**
         * Converts a string representation of an error type to an [Errors] enum value.
         *
         * @param string The string representation of the error type.
         * @return The corresponding [Errors] enum value.
         */
        fun fromString(string: String) = try {
            // valueOf matches constant names exactly and is case-sensitive, so renaming a constant
            // changes which strings map to it. Unknown strings map to UnexpectedError.
            Errors.valueOf(string)
        } catch (e: IllegalArgumentException) {
            UnexpectedError
        }
    }
}
