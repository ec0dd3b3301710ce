package app.main

import com.fennotro.mobile.MainActivity
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineScope

class RecaptchaInitCoroutine(
    private val activity: MainActivity,
    private val interactionId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getClient returns a Result instead of throwing, so success and failure are both handled
        // below.
        val result: Result<RecaptchaClient> =
            Recaptcha.getClient(activity.application, "YOUR_RECAPTCHA_SITE_KEY")

        if (result.isSuccess) {
            val recaptchaClient: RecaptchaClient = result.getOrThrow()
            activity.recaptchaManager.client = recaptchaClient

            // The interaction ends on success or failure, but only with a non-blank id.
            if (interactionId.isNotBlank()) {
                NewRelic.endInteraction(interactionId)
            }
        }

        result.exceptionOrNull()?.let {
            if (interactionId.isNotBlank()) {
                NewRelic.endInteraction(interactionId)
            }
            // On failure no client is set; the exception is only recorded.
            NewRelic.recordHandledException(it)
        }
    }
}
