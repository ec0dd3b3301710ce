/*
 * Wraps one non-null success flag, so a result always carries true or false.
 */
package com.fennotro.data.model

data class PushNotificationRegistrationModel(val isSuccessful: Boolean)
