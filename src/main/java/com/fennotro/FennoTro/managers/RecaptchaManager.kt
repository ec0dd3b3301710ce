package com.FennoTro.FennoTro.managers

import android.app.Activity
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.customExceptions.CaptchaErrorException
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaClient
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData

/**
 * Recaptcha manager class.
 */
open class RecaptchaManager(
    val activity: Activity,
    val logger: BaseLogger
) {
    /**
     * The client is created from the activity at construction, so it is tied to that activity.
     */
    private val client: RecaptchaClient = Recaptcha.getClient(activity)

    /**
     * Listeners are added without an executor, so under the Tasks API onSuccess and onError run on
     * the main thread.
     */
    open fun run(captchaApiKey: String, type: String, onSuccess: (data: RecaptchaResultData) -> Unit, onError: (error: Exception) -> Unit) {
        init(captchaApiKey, type, onSuccess, onError)
    }

    /**
     * Initialize the captcha API and execute it with the obtained recaptcha handle.
     *
     * @param captchaApiKey- string representation of the api key.
     */
    private fun init(captchaApiKey: String, type: String, onSuccess: (data: RecaptchaResultData) -> Unit, onError: (error: Exception) -> Unit) {
        client.init(captchaApiKey)
            .addOnSuccessListener { recaptchaHandle ->
                execute(recaptchaHandle, type, onSuccess, onError)
            }.addOnFailureListener { e ->
                logger.error(ERROR_CAPTCHA_INIT, CaptchaErrorException(e))
                // A failed init yields no handle, so there is nothing to close.
                onError(e)
            }
    }

    /**
     * Execute the captcha API.
     *
     * @param handle- the reference contained from the initialization call.
     */
    private fun execute(handle: RecaptchaHandle, type: String, onSuccess: (data: RecaptchaResultData) -> Unit, onError: (error: Exception) -> Unit) {
        client.execute(handle, RecaptchaAction(RecaptchaActionType(type))).addOnSuccessListener { result ->
            onSuccess(result)
            // The handle is closed after onSuccess returns.
            close(handle)
        }.addOnFailureListener { e ->
            logger.error(ERROR_CAPTCHA_EXECUTE, CaptchaErrorException(e))
            onError(e)
            close(handle)
        }
    }

    /**
     * Close the given client handle.
     *
     * @param handle- the reference contained from the initialization call.
     */
    private fun close(handle: RecaptchaHandle) {
        // A close failure is only logged, because the caller has already been notified of the
        // result.
        client.close(handle).addOnFailureListener { e ->
            logger.error(CAPTCHA_ALREADY_CLOSED, CaptchaErrorException(e))
        }
    }

    companion object {

        const val CAPTCHA_ALREADY_CLOSED = "RecaptchaHandle already closed"
        const val ERROR_CAPTCHA_EXECUTE = "Error returned from captcha execute"
        const val ERROR_CAPTCHA_INIT = "Error returned from captcha init"
        const val LOAD_CAPTCHA_SUCCESS = "Called Load Captcha Successfully"
        const val LOAD_CAPTCHA_FAIL = "Call Load Captcha Failed"
    }
}
