package olderfeature

import android.app.Activity
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.TextComposerActivity
import com.FennoTro.FennoTro.model.TextComposer
import com.google.android.material.textview.MaterialTextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** The text composer, opened with the intent its createIntent builds: Done stays off for an empty text and hands a written one back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class TextComposerTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun doneHandsBackTheWrittenTextAndStaysOffWhileEmptyOrTooLong() {
        val attributes = TextComposer(title = "Update", maxsizeBodyText = 20, buttonText = "Done")
        val intent = TextComposerActivity.createIntent(ApplicationProvider.getApplicationContext(), attributes)
        val screen = Robolectric.buildActivity(TextComposerActivity::class.java, intent).setup().get()
        val text = screen.findViewById<EditText>(R.id.text_composer_text)!!
        val done = screen.findViewById<MaterialTextView>(R.id.app_bar_action_text)!!

        text.setText("Hi")
        text.setText("")
        assertFalse(done.isEnabled)
        done.performClick()
        assertFalse(screen.isFinishing)

        // Past the limit the last accepted text is kept.
        text.setText("Forty trees planted")
        text.setText("Forty trees planted along the river")
        assertEquals("Forty trees planted", text.text.toString())

        done.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Forty trees planted", shadowOf(screen).resultIntent.getStringExtra(TextComposerActivity.TEXT))
    }
}
