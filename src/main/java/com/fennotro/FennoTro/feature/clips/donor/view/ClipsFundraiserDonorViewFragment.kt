/*
 * Shows one fundraiser clip page: a looping video with the fundraiser's title, caption, goal
 * progress, counters and action buttons, all filled from the model given to the constructor, whose
 * callbacks receive the clicks. onCreateView builds the view from the model, while lifecycle
 * callbacks create and release the player at points that depend on the API level, keeping the
 * position in fields between them. The video state decides whether a player is built at all or a
 * status message covers the video area. A More button opens a bottom sheet with value props, a
 * report link and a subtitles switch; the switch and the subtitle view share the showSubtitles
 * flag.
 */
package com.FennoTro.FennoTro.feature.clips.donor.view

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.base.extensions.convertDpToInt
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ClipsFundraiserInfoBottomSheetBinding
import com.FennoTro.FennoTro.databinding.FragmentClipsFundraiserDonorViewBinding
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserFooterModelAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserSectionFooterAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserValuePropsAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.ValuePropsModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.viewmodel.FundraiserPageDonorViewModel
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.services.api.response.FundAssetStatus
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mux.stats.sdk.core.model.CustomData
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import com.mux.stats.sdk.muxstats.monitorWithMuxData
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Open, with a no-argument primary constructor so the system can build it again; every method that
 * reads model needs the second constructor to have run.
 */
open class ClipsFundraiserDonorViewFragment() : Fragment() {

    /**
     * The system builds the page again through the no-argument constructor after a rotation or
     * process restore. The callbacks cannot be kept in arguments, so that page removes itself in
     * onCreate, before its view is made, and the activity builds a new one when its fundraiser
     * reloads.
     */
    lateinit var model: ClipsFundraiserDonorViewFragmentModel
        private set

    /**
     * The constructor the host uses; it is the only place model is set, so a page built any other
     * way has no model.
     */
    constructor(model: ClipsFundraiserDonorViewFragmentModel) : this() {
        this.model = model
    }

    /**
     * These three fields carry the player's state from releasePlayer to the next initializePlayer
     * on this same instance; they are not written to the saved state.
     */
    private var playWhenReady = true
    private var currentItem = 0
    private var playbackPosition = 0L
    private var player: ExoPlayer? = null
    /**
     * Analytics monitor attached to player; it is created and released together with player and is
     * null whenever player is null.
     */
    private var muxStatsExoPlayer: MuxStatsExoPlayer? = null
    val viewModel: FundraiserPageDonorViewModel by viewModel()
    /**
     * Lazy, so it reads the two adapter fields only on first use; initAdapters must have run
     * before that, or reading the lateinit fields throws.
     */
    private val concatInfoBottomSheetAdapter: ConcatAdapter by lazy {
        ConcatAdapter(fundraiserValuePropsAdapter, fundraiserSectionFooterValuePropsAdapter)
    }
    private lateinit var fundraiserValuePropsAdapter: FundraiserValuePropsAdapter
    private lateinit var fundraiserSectionFooterValuePropsAdapter: FundraiserSectionFooterAdapter
    private lateinit var vbClipsFundraiserInfoBottomSheet: ClipsFundraiserInfoBottomSheetBinding
    private lateinit var binding: FragmentClipsFundraiserDonorViewBinding
    /**
     * Starts true and lives only in this instance; the subtitle view in setupView and the switch
     * in the bottom sheet both read it.
     */
    private var showSubtitles = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentClipsFundraiserDonorViewBinding.inflate(inflater, container, false).apply {
        // Stored before setupView runs because its helpers and the posted padding block use
        // binding, not the receiver.
        binding = this

        setupView()
        initListeners()
    }.root

    private fun FragmentClipsFundraiserDonorViewBinding.setupView() {
        setElementsValue()

        // A zero update count hides the badge; any other count leaves it as laid out.
        if (model.updateCount == 0) {
            badgeUpdates.hide()
        }

        btnDonations.setOnClickListener {
            model.onDonationIconClick.invoke()
        }

        btnComments.setOnClickListener {
            model.onCommentIconClick.invoke()
        }

        btnUpdates.setOnClickListener {
            model.onUpdateIconClick.invoke()
        }

        btnPlayPause.setOnClickListener {
            // The button acts only for a READY video, so in preview or any other state it does
            // nothing even if a player exists; the icon shows the action the next tap will take.
            if (model.videoAsset.videoState == FundAssetStatus.READY) {
                if (player?.isPlaying == true) {
                    player?.pause()
                    btnPlayPause.setImageResource(R.drawable.ic_play_icon)
                } else {
                    player?.play()
                    btnPlayPause.setImageResource(R.drawable.ic_pause)
                }
            }
        }

        // Only an explicit false shows share and donate; any other value hides both.
        if(model.isTurnOffDonation == false) {
            btnShare.visibility = View.VISIBLE
            btnDonateNow.visibility = View.VISIBLE
        } else {
            btnShare.visibility = View.GONE
            btnDonateNow.visibility = View.GONE
        }

        btnShare.setOnClickListener {
            model.onShareClick.invoke()
        }

        btnDonateNow.setOnClickListener {
            model.onDonateClick.invoke()
        }

        playerView.subtitleView?.apply {
            // The subtitle view starts hidden and is shown again below only when showSubtitles is
            // true.
            setVisibility(View.GONE)
            setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setStyle(
                CaptionStyleCompat(
                    Color.WHITE,
                    ContextCompat.getColor(context, R.color.grey_56p),
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    null
                )
            )

            // Keep the subtitles above the fundraiser info overlay
            tvFundraiserTitle.post {
                // Posted so the overlay views have been measured; before layout their heights
                // would read as 0. The bottom padding is the sum of the five views' heights and
                // bottom margins plus 16 dp, so heights 40, 60, 20, 48 and 8 px with 8 px margins
                // give 216 px plus 16 dp. Margins of views whose layout params carry none count as
                // 0.
                val totalHeight = binding.tvFundraiserTitle.height +
                        binding.tvFundraiseDescription.height +
                        binding.tvGoalAmount.height +
                        binding.btnShare.height +
                        binding.fundraiserProgressIndicator.height +
                        ((binding.tvFundraiserTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((binding.tvFundraiseDescription.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((binding.tvGoalAmount.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((binding.btnShare.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((binding.fundraiserProgressIndicator.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        convertDpToInt(16)
                // The 60 dp right padding keeps captions clear of the column of icon buttons at
                // the side.
                setPadding(
                    0,
                    0,
                    convertDpToInt(60),
                    totalHeight
                )
            }
        }

        if (showSubtitles) {
            playerView.subtitleView?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a page built again by the system has saved state.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as the lifecycle owner, so the callback is active only
        // while the fragment is at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While the expanded caption is shown, back collapses it and the page stays
                    // open.
                    if (binding.viewExpanded.isVisible) {
                        setElementsSettings(View.GONE, true)
                    } else {
                        // Disabled first so the activity's back call goes to the next handler
                        // instead of coming back into this one.
                        isEnabled = false
                        activity?.onBackPressed()
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // On API 23 and lower the player is made here; on newer versions onStart has already made
        // it, so this runs only if that left player null, for example when the video is not READY
        // and not in preview.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
        }
    }

    override fun onStart() {
        super.onStart()

        // On newer versions the player lives from onStart to onStop, so it keeps playing while the
        // page is visible but paused.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()

        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()

        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            // The seek to 0 runs before release, so releasePlayer saves position 0 and
            // playWhenReady false; when the page is started again the video begins from the start.
            restartVideo()
            releasePlayer()
        }
    }

    private fun restartVideo() {
        player?.seekTo(0)
        player?.playWhenReady = false
    }

    /**
     * In every other video state no player was built, so nothing is released or reset.
     */
    private fun releasePlayer() {
        // Position and play state are saved, and the player is nulled, only when the video is
        // READY or in preview.
        if (model.videoAsset.videoState == FundAssetStatus.READY || model.isPreview) {
            // If no player exists the saved fields keep their last values, but the monitor is
            // still released and both references cleared.
            player?.let { exoPlayer ->
                playbackPosition = exoPlayer.currentPosition
                currentItem = exoPlayer.currentMediaItemIndex
                playWhenReady = exoPlayer.playWhenReady
                exoPlayer.release()
            }

            muxStatsExoPlayer?.release()
            player = null
            muxStatsExoPlayer = null
        }
    }

    private fun initializePlayer() {
        // Builds a new player on each call; callers only reach here after releasePlayer has
        // cleared the old one or when none exists.
        if (model.videoAsset.videoState == FundAssetStatus.READY || model.isPreview) {
            context?.let {
                val exoPlayer = ExoPlayer.Builder(it).build().also { exoPlayer ->
                    model.videoAsset.assetUrl?.let { videoData ->
                        val mediaItem =
                            MediaItem.fromUri(videoData)
                        val playerView = binding.playerView
                        // When assetUrl is null the player is still built, monitored and stored,
                        // but gets no media item and is never prepared.
                        with(exoPlayer) {
                            setMediaItem(mediaItem)
                            // Only used to read the video duration for the progress bar
                            val mediaPlayer = MediaPlayer.create(context, Uri.parse(videoData))
                            // MediaPlayer.create returns null when it cannot open the source, so
                            // the duration then falls back to 0.
                            val videoDuration = mediaPlayer?.duration ?: 0
                            mediaPlayer?.release()
                            val progressBar = model.progressBar

                            addListener(object : Player.Listener {
                                override fun onIsPlayingChanged(isPlaying: Boolean) {
                                    super.onIsPlayingChanged(isPlaying)
                                    if (isPlaying) {
                                        // While playing, the bar is given the full duration with
                                        // true; on pause it is set to the current position with
                                        // false, so it stops where the video is.
                                        progressBar.setProgress(videoDuration, true)
                                    } else {
                                        // This reads the fragment's player field, which is null
                                        // until the assignment at the end of initializePlayer.
                                        player?.let { exoPlayer ->
                                            val currentVideoDuration = exoPlayer.currentPosition.toInt()
                                            progressBar.setProgress(
                                                currentVideoDuration,
                                                false
                                            )
                                        }
                                    }

                                }

                                override fun onEvents(player: Player, events: Player.Events) {
                                    super.onEvents(player, events)
                                    // When the events include 26 the bar is set back to 0 and then
                                    // given the full duration again.
                                    if (events.contains(26)) {
                                        progressBar.setProgress(0, false)
                                        progressBar.setProgress(videoDuration, true)
                                    }
                                }
                            })

                            playWhenReady = exoPlayer.playWhenReady
                            // Restores the window and position saved by releasePlayer; on the
                            // first call both are 0, so playback starts at the beginning.
                            seekTo(currentItem, playbackPosition)
                            prepare()
                            // play() starts playback whatever playWhenReady was saved.
                            play()
                        }

                        playerView.setPlayer(exoPlayer)
                    }
                }

                // The monitor reads its environment key from resources and tags each view with the
                // campaign name, the fund id and distinctId, so playback data can be grouped per
                // fundraiser.
                muxStatsExoPlayer = exoPlayer.monitorWithMuxData(
                    context = requireContext(),
                    envKey = getString(R.string.mux_data_key),
                    playerView = binding.playerView,
                    CustomerData().apply {
                        customerVideoData = CustomerVideoData().apply {
                            videoTitle = model.campaignName
                            videoId = model.fundId.toString()
                            videoVariantId = model.distinctId
                        }

                        customData = CustomData().apply {
                            customData1 = model.fundId.toString()
                            customData2 = model.distinctId
                        }
                    }
                )

                muxStatsExoPlayer?.let {
                    with(it) {
                        setPlayerView(binding.playerView.videoSurfaceView)
                    }
                }

                player = exoPlayer
                // Repeat one loops the single clip until the page stops.
                exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            }
        }
    }

    private fun setElementsValue() {
        // A goal of 0 would divide by zero, so it falls back to the 5 percent minimum.
        if (model.goalAmount != 0L) {
            // Multiplied before dividing so whole numbers keep precision: 250 raised of a 1000
            // goal gives 25, while 30 of 1000 gives 3, which the next check raises to 5 so the bar
            // never looks empty.
            val progress = (model.amountRaised * 100 / model.goalAmount).toInt()

            if (progress <= 5) {
                binding.fundraiserProgressIndicator.setProgress(5, false)
            } else {
                binding.fundraiserProgressIndicator.setProgress(progress, false)
            }
        } else {
            binding.fundraiserProgressIndicator.setProgress(5, false)
        }

        binding.tvNumberOfDonations.text = model.donationCount.toString()
        binding.tvNumberOfComments.text = model.commentCount.toString()
        binding.tvNumberOfUpdates.text = model.updateCount.toString()
        binding.tvFundraiserTitle.text = model.campaignName
        binding.tvAmount.text = model.localizedAmountRaisedText.toString()
        binding.tvGoalAmount.text = getString(
            R.string.campaign_raised_amount,
            model.localizedGoalAmountText.toString()
        )
        binding.tvFundraiseDescription.text = model.campaignCaption
        binding.setupVideoStateView()
    }

    private fun FragmentClipsFundraiserDonorViewBinding.setupVideoStateView() {
        // PROCESSING, ERRORED and DELETED show plain text; REVIEW and SUSPENDED show text with a
        // terms link. Any other state, READY included, hides the message and shows the progress
        // bar.
        when (model.videoAsset.videoState) {
            FundAssetStatus.PROCESSING -> {
                setVideoStateInfo(SpannableString(getString(R.string.this_video_still_processing_message)))
            }
            FundAssetStatus.ERRORED -> {
                setVideoStateInfo(SpannableString(getString(R.string.unable_to_load_video_message)))
            }
            FundAssetStatus.REVIEW -> {
                val span = getClickableSpan(getString(R.string.unavailable_video_message))
                setVideoStateInfo(span)
            }
            FundAssetStatus.DELETED -> {
                setVideoStateInfo(SpannableString(getString(R.string.video_no_longer_exists_message)))
            }
            FundAssetStatus.SUSPENDED -> {
                val span = getClickableSpan(getString(R.string.video_removed_message))
                setVideoStateInfo(span)
            }
            else -> {
                tvVideoStateMessage.visibility = View.GONE
                model.progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the progress bar and the play button so the message and its background replace the
     * video controls.
     */
    private fun setVideoStateInfo(videoStateMessage: SpannableString) {
        model.progressBar.visibility = View.GONE
        binding.btnPlayPause.visibility = View.GONE
        binding.tvVideoStateMessage.visibility = View.VISIBLE
        binding.ivVideoStateBackground.visibility = View.VISIBLE
        binding.tvVideoStateMessage.text = videoStateMessage

        // When this runs from onCreateView, no player has been built yet and the pause is skipped.
        if (player?.isPlaying == true) {
            player?.pause()
        }
    }

    private fun getClickableSpan(messageWithTOS: String): SpannableString {
        // The message must contain TOS_TAG at least twice: the text between the first two tags
        // becomes the link, and the tags are dropped. Fewer than two tags makes array[2] throw,
        // and text after a third tag is lost.
        val array = messageWithTOS.split(TOS_TAG)
        val textSpan = SpannableString(array[0] + array[1] + array[2])

        textSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.let { context ->
                    NavigationService.launchBrowserWithUrl(
                        context,
                        getString(R.string.gfm_terms_of_service_url)
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

        }, array[0].length, array[0].length + array[1].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the text view would not pass taps to the ClickableSpan.
        binding.tvVideoStateMessage.movementMethod = LinkMovementMethod.getInstance()
        return textSpan
    }

    private fun initListeners() {
        binding.btnMore.setOnClickListener {
            // In preview the sheet is never opened; the model's message callback runs instead.
            if (model.isPreview) {
                model.showPreviewMessage.invoke()
            } else {
                initAdapters()
                openClipsFundraiserInfoBottomSheet()
            }
        }

        binding.tvFundraiseDescription.setOnClickListener {
            // The caption's single-line state marks whether it is expanded: a multi-line caption
            // collapses and hides viewExpanded, a single-line one expands and shows it.
            if (!binding.tvFundraiseDescription.isSingleLine) {
                setElementsSettings(View.GONE, true)
            } else {
                setElementsSettings(View.VISIBLE, false)
            }
        }
    }

    /**
     * Also used by the back handler, so a caption expanded here is collapsed by back.
     */
    private fun setElementsSettings(visibility: Int, isSingleLine: Boolean) {
        binding.viewExpanded.visibility = visibility
        binding.tvFundraiseDescription.isSingleLine = isSingleLine
    }

    /**
     * Makes fresh adapters on every More click; the lazy concat adapter captures whichever pair
     * exists when it is first read.
     */
    private fun initAdapters() {
        fundraiserValuePropsAdapter = FundraiserValuePropsAdapter()
        fundraiserSectionFooterValuePropsAdapter = FundraiserSectionFooterAdapter()
    }

    private fun openClipsFundraiserInfoBottomSheet() {

        // A new binding and dialog are made on each click, so the sheet's views do not keep state
        // between openings.
        vbClipsFundraiserInfoBottomSheet = ClipsFundraiserInfoBottomSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(vbClipsFundraiserInfoBottomSheet.root.context, R.style.TransparentDialogTheme)

        dialog.setContentView(vbClipsFundraiserInfoBottomSheet.root)
        dialog.show()

        // Set after show so the sheet opens fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Runs after the binding is inflated because its helpers read
        // vbClipsFundraiserInfoBottomSheet.
        setupDialogView()
    }

    private fun setupDialogView() {
        setupRecyclerView()
        checkSubtitlesState()
    }

    private fun setupRecyclerView() {
        // Submits the lists before the layout manager and adapter are attached to the recycler.
        setValuePropsAdapter()
        loadAdapterInRecycler()
        vbClipsFundraiserInfoBottomSheet.recyclerFeed.adapter = concatInfoBottomSheetAdapter
    }

    private fun checkSubtitlesState() {
        // Without subtitles the switch is forced off and disabled, but showSubtitles keeps its
        // value for the subtitle view.
        if (!model.videoAsset.hasSubtitles) {
            vbClipsFundraiserInfoBottomSheet.switchSubtitlesVisibility.isChecked = false
            vbClipsFundraiserInfoBottomSheet.switchSubtitlesVisibility.disable()
        } else {
            vbClipsFundraiserInfoBottomSheet.switchSubtitlesVisibility.isChecked = showSubtitles
            // Toggling the switch changes showSubtitles and the subtitle view at once, so
            // reopening the sheet shows the last choice.
            vbClipsFundraiserInfoBottomSheet.switchSubtitlesVisibility.setOnCheckedChangeListener { button, _ ->
                showSubtitles = button.isChecked
                if (showSubtitles) {
                    binding.playerView.subtitleView?.visibility = View.VISIBLE
                } else {
                    binding.playerView.subtitleView?.visibility = View.GONE
                }
            }
        }
    }

    private fun setValuePropsAdapter() {
        val textEasy = getString(R.string.props_easy_text)
        val spannableEasy = SpannableString(textEasy)

        val textPowerful = getString(R.string.props_powerful_text)
        val spannablePowerful = SpannableString(textPowerful)

        // Three value props are listed; only the third gets a clickable learn-more link.
        fundraiserValuePropsAdapter.submitList(
            listOf(
                ValuePropsModel(
                    AppCompatResources.getDrawable(
                        vbClipsFundraiserInfoBottomSheet.root.context,
                        R.drawable.ic_airplane_prop
                    ),
                    getString(R.string.props_easy_title),
                    spannableEasy
                ),
                ValuePropsModel(
                    AppCompatResources.getDrawable(
                        vbClipsFundraiserInfoBottomSheet.root.context,
                        R.drawable.ic_cellphone_prop
                    ),
                    getString(R.string.props_powerful_title),
                    spannablePowerful
                ),
                ValuePropsModel(
                    AppCompatResources.getDrawable(
                        vbClipsFundraiserInfoBottomSheet.root.context,
                        R.drawable.ic_shield_prop
                    ),
                    getString(R.string.props_trusted_title),
                    setPropsClickableText(
                        getString(R.string.props_trusted_text),
                        FundraiserPageDonorActivity.ValueProps.GUARANTEE_INFO,
                        vbClipsFundraiserInfoBottomSheet
                    )
                )
            )
        )

        // The footer holds one report entry whose click logs the event before opening the report
        // web view.
        fundraiserSectionFooterValuePropsAdapter.submitList(
            FundraiserFooterModelAdapter(
                getString(R.string.report_fundraiser),
                {
                    model.logEvent.invoke("native_campaign_report_campaign_clicked")
                    NavigationService.openReportFundWebView(vbClipsFundraiserInfoBottomSheet.root.context)
                }).asList()
        )
    }

    private fun setPropsClickableText(
        stringText: String,
        info: FundraiserPageDonorActivity.ValueProps,
        vb: ClipsFundraiserInfoBottomSheetBinding
    ): SpannableString {
        val textLearnMore = getString(R.string.props_clickable_span)
        // One space joins the text and the link words, which is why the span starts at
        // stringText.length + 1: "Safe" with "Learn more" gives a 15-character string and a span
        // from 5 to 15.
        val learnMore = stringText + " " + textLearnMore
        val spannable = SpannableString(learnMore)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Each handled value logs its own event and opens its own web view; any other
                // value does nothing.
                when (info) {
                    FundraiserPageDonorActivity.ValueProps.PLATFORM_INFO -> {
                        model.logEvent.invoke("native_campaign_fundraising_platform_learnMore_clicked")
                        NavigationService.openPlatformInfoWebView(
                            vb.root.context
                        )
                    }
                    FundraiserPageDonorActivity.ValueProps.GUARANTEE_INFO -> {
                        model.logEvent.invoke("native_campaign_fennoTro_guarantee_learnMore_clicked")
                        NavigationService.openGuaranteeInfoWebView(
                            vb.root.context
                        )
                    }
                    FundraiserPageDonorActivity.ValueProps.ADVICE_INFO -> {
                        model.logEvent.invoke("native_campaign_expert_advice_learnMore_clicked")
                        NavigationService.openAdviceInfoWebView(
                            vb.root.context
                        )
                    }
                    else -> {}
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the color is changed, so the link words are not underlined, unlike the
                // terms link in getClickableSpan.
                ds.color = ContextCompat.getColor(vb.root.context, R.color.gfm_green_dark)
            }
        }, stringText.length + 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun loadAdapterInRecycler() {
        val linearLayoutManager =
            LinearLayoutManager(vbClipsFundraiserInfoBottomSheet.root.context, RecyclerView.VERTICAL, false)
        vbClipsFundraiserInfoBottomSheet.recyclerFeed.layoutManager = linearLayoutManager
    }

    companion object {
        /**
         * A format placeholder used here only as a marker to split messages around their link
         * text.
         */
        const val TOS_TAG = "%1\$s"
    }
}
