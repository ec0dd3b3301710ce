/*
 * Shows a full-screen, swipeable viewer over a list of media items passed in the launching intent,
 * starting at the item whose imageUrl equals the "image_url" extra. onCreate inflates the binding,
 * styles the window, installs shared-element transitions, then reads the extras before building
 * the pager, because setupPhoto reads url and medias. A page-change callback keeps the "n of m"
 * counter text in step with swipes. Configuration changes delivered here hide the status bar in
 * landscape and restore it otherwise. Back leaves through finishAfterTransition so the
 * shared-element transition plays on exit.
 */
package com.FennoTro.FennoTro.components.photoVideoComponent

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityShowPhotoComponentBinding

class ShowPhotoComponentActivity : AppCompatActivity() {

    /**
     * Starting image; it is compared with each item's imageUrl to pick the first page.
     */
    var url: String = ""
    /**
     * Only controls whether the counter view is made visible; its text is updated on every page
     * change either way.
     */
    var showCounter = false
    var medias: List<PhotoVideoMediaData> = emptyList()
    lateinit var binding: ActivityShowPhotoComponentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowPhotoComponentBinding.inflate(layoutInflater)

        this.window.apply {
            statusBarColor = ContextCompat.getColor(this@ShowPhotoComponentActivity, R.color.black)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        setContentView(binding.root)

        setupToSharedTransitions()

        // Absent extras fall back to an empty url, false and an empty list, so setupView still
        // runs on an empty pager.
        checkExtra()
        setupView()
        initiateListeners()
    }
    /**
     * Both the system back and buttonBack end here, so the return goes through the shared-element
     * transition rather than a plain finish.
     */
    override fun onBackPressed() {
        finishAfterTransition()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                hideSystemUI()
            }
            else -> {
                showSystemUI()
            }
        }
    }

    private fun showSystemUI() {

        // API 30 and newer use the insets controller; older versions fall back to the deprecated
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            @Suppress("DEPRECATION")
            window.decorView
                .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    private fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    private fun initiateListeners() = binding.run {
        buttonBack.setOnClickListener {
            onBackPressed()
        }
        // Fires on swipes and on programmatic setCurrentItem, keeping the counter tied to the
        // visible page.
        photoLayoutPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setImagePositionText(position)
            }
        })

    }

    private fun checkExtra() {
        url = intent.getStringExtra("image_url").orEmpty()
        showCounter = intent.getBooleanExtra("show_counter", false)
        @Suppress("UNCHECKED_CAST")
        medias = (intent.getSerializableExtra("image_list") as? List<PhotoVideoMediaData>).orEmpty()
    }

    private fun setupView() {
        setupPhoto()
    }

    private fun setupPhoto(){
        // 0 when no item's imageUrl equals url.
        val photoPosition = medias.indexOfFirst { it.imageUrl == url }.coerceAtLeast(0)
        binding.run {
            if (showCounter) photoCount.show()
            // Keeps every page attached; coerceAtLeast(1) is needed because ViewPager2 rejects a
            // limit of 0, which an empty list would give.
            photoLayoutPager.offscreenPageLimit = medias.size.coerceAtLeast(1)
            photoLayoutPager.adapter = ShowPhotoComponentAdapter(medias)

            // Sets the counter directly for the start page; for example, a match at index 2 among
            // 5 items shows 3 of 5.
            setImagePositionText(photoPosition)
            photoLayoutPager.setCurrentItem(photoPosition)
        }
    }

    private fun setImagePositionText(position: Int) {
        // The position is zero-based and the text is one-based, so position 0 of 4 items formats
        // with 1 and 4.
        binding.photoCount.text = getString(
            R.string.story_page_fundraiser_title_count,
            position + 1,
            medias.size
        )
    }

    private fun setupToSharedTransitions() {
        val transitionTo = TransitionInflater.from(this)
            .inflateTransition(R.transition.change_image_transform)

        window.run {
            // Clearing the window transitions leaves only the shared image animating between
            // screens.
            enterTransition = null
            exitTransition = null
            sharedElementEnterTransition = transitionTo
            sharedElementExitTransition = transitionTo
        }
    }
}
