/*
 * Holds one process-wide id. The getter returns it only when the caller passes that same id, and 0
 * otherwise.
 */
package com.FennoTro.FennoTro.managers

object SingletonUserManager {

    private var loggedInUserManagerId: Long = 0

    fun setLoggedInUserManagerId(userId: Long) {
        loggedInUserManagerId = userId
    }

    fun getLoggedInUserManagerId(userId: Long): Long {
        return if (userId != loggedInUserManagerId) {
            0
        } else loggedInUserManagerId
    }
}
