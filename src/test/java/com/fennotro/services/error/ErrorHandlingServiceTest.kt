/*
 * Builds an ErrorHandlingService whose upgrade callback sets a flag and whose logger and
 * translator are real. Retrofit error responses with JSON bodies are passed to
 * filterResponseForErrors, and the main looper is then idled so that any toast it posts is shown.
 * The tests map error codes to outcomes: an upgrade prompt, field messages or the message shown as
 * a toast, or nothing shown at all.
 */
package com.FennoTro.services.error

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.FennoTro.FennoTro.R
import com.FennoTro.logging.CloudLogger
import com.FennoTro.logging.CrittercismLogger
import com.FennoTro.services.WrappedLocTranslator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

/**
 * The rules by which the older program answers an API error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorHandlingServiceTest {
    /**
     * JUnit makes a new instance for each test, so this flag starts false every time.
     */
    private var upgradePrompted = false

    private val service = RuntimeEnvironment.getApplication().let { app ->
        val logger = CloudLogger(app, CrittercismLogger(app))
        ErrorHandlingService(app, logger, { upgradePrompted = true }, WrappedLocTranslator(app, logger), {})
    }

    private fun answer(code: Int, json: String): Any? {
        // Wraps the JSON in an error Response with the given HTTP status, as Retrofit would
        // deliver it.
        val result = service.filterResponseForErrors(Response.error<Any>(code, json.toResponseBody("application/json".toMediaType())))
        // Toasts are posted to the main looper and only appear in ShadowToast after it runs.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun outdatedAppIsAskedToUpgrade() {
        // A 426 yields no result and triggers the upgrade callback instead.
        assertNull(answer(426, """{"error":{"code":426,"message":"upgrade"}}"""))
        assertTrue(upgradePrompted)
    }

    @Test
    fun rejectedFieldsAreShownTogether() {
        answer(422, """{"error":{"code":2,"message":"invalid","data":{"email":"Enter an email. "}}}""")
        // With error code 2, the text of the field messages under data becomes the toast's text;
        // here there is one field.
        assertEquals("Enter an email. ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyFieldListShowsTheMessage() {
        answer(422, """{"error":{"code":2,"message":"The goal is too high","data":{}}}""")
        // With no field messages, the error's own message is shown, inside the custom toast view.
        assertEquals("The goal is too high", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.customToastText)!!.text.toString())
    }

    @Test
    fun customAlertCodesAreLeftToTheScreen() {
        // 1001 (Facebook account conflict) is answered by the screen's own alert, not by a toast.
        answer(422, """{"error":{"code":1001,"message":"conflict"}}""")
        // Zero toasts means the service showed nothing for this code.
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
