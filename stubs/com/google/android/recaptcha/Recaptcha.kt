// Stand-in for reCAPTCHA Enterprise (com.google.android.recaptcha): issues a token for any action, verifies nothing.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.success(RecaptchaClient())
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}

class RecaptchaClient internal constructor() {
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("${action.action}-${UUID.randomUUID()}")
}
