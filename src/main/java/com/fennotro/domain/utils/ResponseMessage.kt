/*
 * Pairs numeric response codes with user-facing text, which getMessage looks up by code.
 */
package com.fennotro.domain.utils

enum class ResponseMessage(val code: Int, val message: String) {
    SUCCESS_200(200, "Success"),
    SUCCESS_204(204, "Success"),
    UNAUTHORIZED_401(401, ""),
    FORBIDDEN_403(
        403,
        "We didn’t find an account associated with this email. Try a different email or contact support."
    ),
    NOT_FOUND_404(
        404,
        "We didn’t find an account associated with this email. Try a different email or contact support."
    ),
    UNEXPECTED_ERROR(-1, "An unexpected error occurred");

    companion object {
        /**
         * Returns the text of the first constant whose code matches. So 403 and 404 give the same
         * text, and an unlisted code such as 500 falls back to the UNEXPECTED_ERROR message.
         */
        fun getMessage(responseCode: Int): String {
            return values()
                .find { it.code == responseCode }
                ?.message ?: UNEXPECTED_ERROR.message
        }
    }
}
