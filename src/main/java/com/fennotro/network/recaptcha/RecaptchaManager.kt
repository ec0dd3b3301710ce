/*
 * Runs a reCAPTCHA action on the IO dispatcher with a client assigned from outside, keeps the
 * token in recaptchaToken on success, and reports the outcome through both the callbacks and the
 * returned Result.
 */
package com.fennotro.network.recaptcha

import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecaptchaManager {
    var client: RecaptchaClient? = null
    var recaptchaToken: String = ""

    suspend fun executeRecaptcha(
        onSuccess: (String) -> Unit,
        onFailure: (Throwable?) -> Unit,
        action: RecaptchaAction = RecaptchaAction.LOGIN
    ): Result<String>? {
        return withContext(Dispatchers.IO) {
            client?.let { client ->
                val result: Result<String> = client.execute(action)
                result.onSuccess {
                    recaptchaToken = it
                    onSuccess(recaptchaToken)
                }
                result.onFailure {
                    onFailure(it)
                }
                return@withContext result
            }
            // Reached only when client is null: neither callback runs, and the caller gets null
            // rather than a failed Result.
            return@withContext null
        }
    }
}
