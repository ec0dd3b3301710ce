package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ui.campaign.edit.CampaignCreationCompleteActivity
import olderfeature.idleUntil
import olderfeature.launch
import olderfeature.texts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import java.io.File

/** The thank-you video of the fundraiser-complete screen: a recording handed back by the camera is uploaded and posted to the fundraiser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class PleaToShareServiceTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()

    @Test
    fun aRecordedThankYouVideoIsUploadedAndPosted() {
        signInWithPersonContext()
        val screen = launch(CampaignCreationCompleteActivity::class.java, Intent().putExtra("extra_fund_id", 101L)).get()
        val recording = File.createTempFile("thanks", ".mp4").apply { writeBytes(ByteArray(64)) }
        // The camera's answer to the screen's recording request (code 6969).
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(screen, 6969, Activity.RESULT_OK, Intent().setData(Uri.fromFile(recording)))
        val posted = screen.getString(R.string.plea_video_posted)
        idleUntil("the posted video's banner") { texts(screen.window.decorView).contains(posted) }
    }

    @Test
    fun aRecordingHandedBackWithoutAResultIntentUploadsNothing() {
        signInWithPersonContext()
        val screen = launch(CampaignCreationCompleteActivity::class.java, Intent().putExtra("extra_fund_id", 101L)).get()
        // Some camera apps answer OK with no result intent.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(screen, 6969, Activity.RESULT_OK, null)
        idleUntil("the looper") { true }
        assertFalse(screen.isFinishing)
        assertFalse(texts(screen.window.decorView).contains(screen.getString(R.string.plea_video_uploading)))
    }
}
