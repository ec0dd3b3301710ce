/*
 * Shows a horizontal carousel of two fundraiser-type cards, record a video or write a story, and
 * routes a tap to the matching creation flow. A row of two tabs mirrors whichever card is fully
 * visible, and tapping a tab scrolls the list to that card. Before the camera is opened, the video
 * card checks camera and microphone permissions, plus storage on older Android versions. If they
 * are missing it requests them, and the result callback either launches the camera or shows a
 * toast naming what was denied. A muted ExoPlayer for the video card is created and released in
 * step with the lifecycle, and the view model's draft is cleared on create and on every resume.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.type.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateClipsTypeBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.type.viewmodel.FundraiserCreateClipsTypeViewModel
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.utils.GFMToaster
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import org.koin.android.ext.android.inject

/**
 * The view binding `vb` comes from BaseActivity, and the view model is injected lazily through
 * Koin.
 */
class FundraiserCreateClipsTypeActivity : BaseActivity<ActivityFundraiserCreateClipsTypeBinding>() {

    /**
     * The next four fields are overwritten from the launching intent by getExtras, which runs
     * before the cards are built, so their click lambdas read the intent values.
     */
    private var referredFrom: String? = null
    private var needShowMfaBannerSuccess = false
    private var forAdditionalCampaign: Boolean = false
    /**
     * Stays HOME only until getExtras runs, which then assigns the value from the intent.
     */
    private var createEntryPoint = FundraiserCreateEntryPoint.HOME
    /**
     * Null whenever the player is released; initializePlayer builds a new one only while this is
     * null.
     */
    private var player: ExoPlayer? = null
    private val viewModel: FundraiserCreateClipsTypeViewModel by inject()

    companion object {
        // Passed with every permission request and checked in onRequestPermissionsResult, so
        // results from other requests are ignored.
        const val REQUEST_CAMERA_AND_STORAGE_PERMISSIONS = 12345
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also called again in onResume, so returning to this screen from a later step clears the
        // draft each time.
        viewModel.clearDraft()
        getExtras()
        setupView()
        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        // On API levels above M (API 24 and up), the player follows onStart and onStop; at M and
        // below it follows onResume and onPause instead.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView()

        // Besides the M-and-below case, this rebuilds the player on newer versions if it is still
        // null at this point.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
        }

        viewModel.clearDraft()
    }

    override fun onPause() {
        super.onPause()
        // Matches the onResume branch: on M and below the player lives only while the activity is
        // resumed.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Matches onStart on newer versions, so the player is released once the activity is no
        // longer visible.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    private fun setupView() = with(vb) {
        // Status bar and toolbar share the sand color, so the top of the screen reads as one
        // surface.
        window.statusBarColor = getColor(R.color.sand)

        setupToolbar(appbar.toolbar, R.drawable.ic_close_circle_gray)

        appbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(this@FundraiserCreateClipsTypeActivity, R.color.sand)
        )
    }

    private fun getExtras() {
        intent.run {
            referredFrom = getStringExtra("referred_from")
            needShowMfaBannerSuccess = getBooleanExtra(
                "need_mfa_success",
                false
            )
            forAdditionalCampaign = getBooleanExtra(
                "for_additional_campaign",
                false
            )
            // The extra must be present, because a missing value is null and the cast to a
            // non-null type throws, ending onCreate.
            createEntryPoint = getSerializableExtra(
                "EXTRA_FUNDRAISER_ENTRY_POINT"
            ) as FundraiserCreateEntryPoint
        }
    }

    private fun hasNeededPermissions(): Boolean {
        // From Q onward only camera and microphone are checked; below Q both storage permissions
        // must also be held. Any result other than PERMISSION_DENIED counts as held.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_DENIED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_DENIED
                    &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_DENIED
                    &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_DENIED
                    &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_DENIED
        }
    }

    private fun showPermissionToasts() {
        // Branch order matters: the case where both are denied is tested first, so one combined
        // video toast replaces the two single ones. When only storage permissions are denied, no
        // branch matches and no toast appears.
        when {
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_DENIED
                    &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED) -> {
                GFMToaster.create(this).showToast(
                    getString(R.string.permission_required_video),
                    7500
                )
            }

            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_DENIED) -> {
                GFMToaster.create(this).showToast(
                    getString(R.string.permission_required_microphone),
                    7500
                )
            }

            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED) -> {
                GFMToaster.create(this).showToast(
                    getString(R.string.permission_required_camera),
                    7500
                )
            }
        }
    }

    fun requestNeededPermissions() {
        // The requested set matches what hasNeededPermissions checks for the same version, so
        // granting everything lets the next tap pass the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ),
                REQUEST_CAMERA_AND_STORAGE_PERMISSIONS
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                REQUEST_CAMERA_AND_STORAGE_PERMISSIONS
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both click events are logged for any result with this code, whether the user granted or
        // denied.
        if (requestCode == REQUEST_CAMERA_AND_STORAGE_PERMISSIONS) {
            viewModel.logPageClick("pg_clips_permissions", "btn_clips_permissions_enable_camera_clicked")
            viewModel.logPageClick("pg_clips_permissions", "btn_clips_permissions_enable_mic_clicked")
            onPermissionReceived(grantResults)
        }
    }

    private fun onPermissionReceived(grantResults: IntArray) {
        // An empty result array, as when the request is cancelled, does nothing: no camera and no
        // toast.
        if (grantResults.isNotEmpty()) {
            // The camera opens only if every requested permission was granted; for example, camera
            // granted with microphone denied goes to the toast branch.
            val permissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (permissionsGranted) {
                NavigationService.launchCamera(
                    this,
                    referredFrom,
                    forAdditionalCampaign,
                    createEntryPoint,
                    false,
                )
            } else {
                showPermissionToasts()
            }
        }
    }

    private fun setupRecyclerView() {
        // The player must exist here, since the video card captures the `player` reference at
        // construction.
        initializePlayer()

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = FundraiserTypeCardAdapter()
        // There are exactly two cards, so `cards.lastIndex` is 1 and position 0 is always the
        // video card. The video card opens the camera with the entry point, while the story card
        // starts the additional-campaign flow with the MFA banner flag.
        val cards = listOf(
            FundraiserTypeCardModel(
                FundraiserCardType.CLIPS,
                getString(R.string.record_video),
                getString(R.string.record_video_description),
                {
                    viewModel.logPageClick("pg_clips_doors", "btn_clips_doors_record_video_clicked")
                    if (hasNeededPermissions()) {
                        NavigationService.launchCamera(
                            this,
                            referredFrom,
                            forAdditionalCampaign,
                            createEntryPoint,
                            false,
                        )
                    } else {
                        requestNeededPermissions()
                    }
                },
                ContextCompat.getDrawable(this, R.drawable.ic_doors_video_fundraiser_icon),
                player,
                null
            ),
            FundraiserTypeCardModel(
                FundraiserCardType.STORY,
                getString(R.string.photo_and_story),
                getString(R.string.write_story_description),
                {
                    viewModel.logPageClick("pg_clips_doors", "btn_clips_doors_write_story_clicked")
                    NavigationService.launchCreateAdditionalCampaignFlow(
                        this,
                        referredFrom,
                        needShowMfaBannerSuccess
                    )
                },
                ContextCompat.getDrawable(this, R.drawable.ic_doors_classic_fundraiser_icon),
                null,
                null
            )
        )

        vb.fundraiserTypeCardRecyclerView.run {
            layoutManager = linearLayoutManager
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // findFirstCompletelyVisibleItemPosition returns -1 mid-scroll, when no card
                    // is fully visible, so neither branch runs and the tabs keep their last state.
                    // The result event is logged on every scroll callback while a matching card is
                    // fully visible.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        selectTab(vb.fundraiserTypeTabLabel1, vb.fundraiserTypeTab1, true)
                        selectTab(vb.fundraiserTypeTabLabel2, vb.fundraiserTypeTab2, false)
                        viewModel.logPageResult("record_video")
                    } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == cards.lastIndex) {
                        selectTab(vb.fundraiserTypeTabLabel1, vb.fundraiserTypeTab1, false)
                        selectTab(vb.fundraiserTypeTabLabel2, vb.fundraiserTypeTab2, true)
                        viewModel.logPageResult("write_story")
                    }
                }
            })
        }

        // Tab clicks only scroll the list; the tab highlight and result logging then come from the
        // scroll listener when the target card settles fully in view.
        vb.fundraiserTypeTabLabel1.setOnClickListener {
            vb.fundraiserTypeCardRecyclerView.smoothScrollToPosition(0)
        }

        vb.fundraiserTypeTabLabel2.setOnClickListener {
            vb.fundraiserTypeCardRecyclerView.smoothScrollToPosition(cards.lastIndex)
        }

        // The list is submitted after the listeners are attached, so the adapter receives the
        // cards only once the RecyclerView is fully set up.
        adapter.submitList(cards)
    }

    /**
     * Sets the tab icon and label color together, so the icon and text of one tab always show the
     * same state; selected uses the darker gray.
     */
    private fun selectTab(label: TextView, tab: ImageView, select: Boolean) {
        tab.setImageDrawable(
            if (select)
                ContextCompat.getDrawable(this, R.drawable.ic_tab_selected)
            else
                ContextCompat.getDrawable(this, R.drawable.ic_tab_unselected)
        )

        label.setTextColor(
            if (select)
                ContextCompat.getColor(this, R.color.gfm_gray_dark)
            else
                ContextCompat.getColor(this, R.color.gfm_gray)
        )
    }

    // Muted, looping player for the video card preview
    private fun initializePlayer() {
        // Guard so repeated lifecycle calls, such as onStart followed by onResume, do not build a
        // second player.
        if (player != null) return
        player = ExoPlayer.Builder(this).build()
        player?.volume = 0F
        player?.repeatMode = Player.REPEAT_MODE_ALL
    }

    private fun releasePlayer() {
        player?.release()
        // Clearing the reference is what lets the next initializePlayer call build a fresh
        // instance.
        player = null
    }
}
