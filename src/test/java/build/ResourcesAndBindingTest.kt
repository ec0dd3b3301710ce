package build

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.ActivityHelpPageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The generated resources, R classes and view bindings work together at run time. */
@RunWith(RobolectricTestRunner::class)
class ResourcesAndBindingTest {

    @Test
    fun bindingInflatesItsLayoutAndStringsResolveThroughR() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ActivityHelpPageBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)

        assertTrue(binding.helpWebView is WebView)
        assertEquals(R.id.appbar, binding.appbar.root.id)
        assertEquals(activity.getString(R.string.app_name), activity.applicationInfo.loadLabel(activity.packageManager))
        // the ids that code of the tree uses as literals keep their values (res/values/gen_public.xml)
        assertEquals(0x7f030002, com.fennotro.common.R.array.country_array)
    }
}
