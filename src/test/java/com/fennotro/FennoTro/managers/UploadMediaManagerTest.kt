/*
 * Checks two ways of adding a photo through an UploadMediaManager that Koin builds with a screen
 * and a null second parameter. Starts are recorded on the screen, and each test reads them with
 * nextStartedActivityForResult. Picking from the phone opens an image picker under request code
 * 101. Handing that result back to onResumeCheckActivityResult returns the picked uri and starts
 * the UCrop screen on it. Taking a photo starts a capture intent under request code 303 only once
 * a camera app resolves. Its output uri comes from the app's FileProvider authority.
 */
package com.FennoTro.FennoTro.managers

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.feature.profile.setting.view.HelpPageActivity
import com.yalantis.ucrop.UCrop
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowResolveInfo
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import org.junit.After
import olderfeature.asPhone
import org.koin.standalone.StandAloneContext

/** Adding a photo, with the media manager resolved from the program's Koin managers as its screens resolve it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class UploadMediaManagerTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aPhotoPickedFromThePhoneGoesToTheCropScreen() {
        // Any of the program's screens hosts it (TeamMemberSettingsActivity passes itself and no fragment).
        val screen = Robolectric.buildActivity(HelpPageActivity::class.java).setup().get()
        // Starts the manager makes go through the screen passed here, which is why
        // shadowOf(screen) sees them.
        val media = KoinJavaComponent.get(UploadMediaManager::class.java, parameters = { parametersOf(screen, null) })

        media.onChooseFromPhoneClick()
        // Each call takes the oldest recorded start off the queue. The picker arrives wrapped,
        // with its real intent in EXTRA_INTENT.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(101, picker.requestCode)
        val pick = picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        assertEquals("image/*", pick.type)

        val photo = "content://media/external/images/media/7"
        // The result carries the photo's uri as data: the first element of the returned pair is
        // that uri's string, and the crop screen is started with the same uri as input.
        assertEquals(photo, media.onResumeCheckActivityResult(101, Intent().setData(Uri.parse(photo)), null)!!.first)
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        assertEquals(Uri.parse(photo), crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))

        // The picker closed with nothing picked: nothing is cropped.
        assertNull(media.onResumeCheckActivityResult(101, null, null))
        // Null here also shows that the crop start was the last one recorded, because it was
        // consumed above.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }

    @Test
    fun takePhotoHandsTheCameraAFileOfTheAppsProvider() {
        // Robolectric reports external storage as mounted for the rest of this test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // FileProvider keeps each authority's folders for the run; each Robolectric test has folders of its own.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val screen = Robolectric.buildActivity(HelpPageActivity::class.java).setup().get()
        // With this on, an intent only counts as startable if the package manager resolves it, so
        // the first click below finds no camera.
        shadowOf(screen.application).checkActivities(true)
        asPhone(Manifest.permission.CAMERA)
        val media = KoinJavaComponent.get(UploadMediaManager::class.java, parameters = { parametersOf(screen, null) })

        // No camera app: nothing starts.
        media.onTakePhotoClick()
        assertNull(shadowOf(screen).nextStartedActivityForResult)

        val camera = ShadowResolveInfo.newResolveInfo("Camera", "camera.app", "camera.app.Capture")
        // From here on, ACTION_IMAGE_CAPTURE resolves to this activity, which is the only
        // difference between the two clicks.
        asPhone(apps = mapOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE) to camera))
        media.onTakePhotoClick()
        val take = shadowOf(screen).nextStartedActivityForResult
        assertEquals(303, take.requestCode)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.action)
        // Only the authority is checked: the uri's path depends on this test's folders, which is
        // why the FileProvider cache was cleared first.
        assertEquals("com.FennoTro.FennoTro.provider", take.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
    }
}
