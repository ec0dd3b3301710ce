/*
 * A LinearLayout that shows one thumbnail and, on tap, either opens a media viewer or plays a
 * YouTube video in place. Construction inflates the binding and reads the cornerRadius theme
 * attribute. Callers then use loadComponentMedia or loadComponentVideo. Both pass through
 * loadImage, which shapes the image corners by LoadType, sets an optional border background and
 * loads the picture with Glide, before attaching the click behaviour. Inline play hides the photo
 * area, swaps a fresh YouTube fragment into the player layout of the host activity and starts the
 * video once the player is ready.
 */
package com.FennoTro.FennoTro.components.photoVideoComponent

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.base.extensions.getDp
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.PhotoVideoComponentLayoutBinding
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.utils.GFMToaster
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX

import java.io.File

import timber.log.Timber

class PhotoVideoComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this component and
     * every other member reaches them through this binding.
     */
    private val binding = PhotoVideoComponentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Corner size used for the image shape models in loadImage. It is separate from cornerRadius,
     * which only reaches imageLayout.
     */
    private val radius: Int = IMAGE_RADIUS.getDp()
    /**
     * The setter keeps imageLayout's radius in step with the stored value, so later writes restyle
     * the view at once.
     */
    private var cornerRadius: Float = context.resources.getDimension(R.dimen.default_radius)
        set(value) {
            binding.imageLayout.radius = value
            field = value
        }

    init {
        // With defStyleAttr and defStyleRes both 0, only the XML attributes and theme values can
        // supply cornerRadius; otherwise the default_radius dimension is used.
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.PhotoVideoComponent,
            0,
            0
        )
        try {
            // This assignment goes through the setter, which pushes the value to imageLayout. The
            // property initializer does not call the setter, so if reading fails, imageLayout
            // keeps its own radius. binding is declared first, so it exists when the setter runs.
            cornerRadius = typedArray.getDimension(
                R.styleable.PhotoVideoComponent_cornerRadius,
                context.resources.getDimension(R.dimen.default_radius)
            )
        } catch (exception: Exception) {
            Timber.e(exception)
        } finally {
            // Recycling in finally returns the TypedArray even when reading the dimension throws.
            typedArray.recycle()
        }
    }

    fun loadComponentMedia(
        media: PhotoVideoMediaData,
        medias: List<PhotoVideoMediaData> = listOf(),
        showCounter: Boolean = false,
        loadType: LoadType = LoadType.COMPLETE,
        eventLog: (() -> Unit)? = null,
        hasBorder: Boolean = false,
        onClick: (() -> Unit)? = null,
    ) {
        // Hidden because a component previously loaded as a video would otherwise keep showing its
        // play button over a plain photo.
        binding.buttonPlayVideo.hide()
        loadImage(loadType, media.imageUrl, binding.photoVideo, hasBorder)

        // A given onClick replaces the default behaviour entirely, and eventLog runs only on the
        // default path.
        binding.photoVideo.setOnClickListener{
            if (onClick != null)
                onClick.invoke()
            else {
                // When medias is empty the viewer gets media.asList() instead, so it always
                // receives at least the tapped item.
                NavigationService.openPhotoComponent(context, media.imageUrl, medias.ifEmpty { media.asList() }, showCounter)
                eventLog?.invoke()
            }
        }
    }

    fun loadComponentVideo(
        media: PhotoVideoMediaData,
        medias: List<PhotoVideoMediaData> = listOf(),
        inlinePlay: Boolean = true,
        showCounter: Boolean = false,
        loadType: LoadType = LoadType.COMPLETE,
        eventLog: (() -> Unit)? = null,
        hasBorder: Boolean = false,
        onClick: (() -> Unit)? = null,
    ) {
        // Unlike loadComponentMedia, the play button is not hidden first; it is shown at the end
        // of this method.
        loadImage(loadType, media.imageUrl, binding.photoVideo, hasBorder)

        binding.photoVideo.setOnClickListener {
            if (onClick != null)
                onClick.invoke()
            else {
                if (inlinePlay) {
                    // A missing videoId becomes an empty string, and that string goes unchanged to
                    // YouTubePlayer.loadVideo.
                    onButtonPlayClick(media.videoId ?: "")
                } else {
                    NavigationService.openPhotoComponent(context, media.imageUrl, medias.ifEmpty { media.asList() }, showCounter)
                    eventLog?.invoke()
                }
            }
        }

        binding.buttonPlayVideo.show()
    }

    private fun loadImage(
        loadType: LoadType = LoadType.COMPLETE,
        url: String,
        imagePlace: ShapeableImageView?,
        hasBorder: Boolean,
    ) {
        val photoVideoComponentLayout = binding.photoVideoComponentLayout
        // Every image gets the same transition name, which pairs it with a shared-element
        // transition into the destination screen.
        imagePlace?.transitionName = context.getString(R.string.param_transition_fundraiser_image)
        when (loadType) {
            LoadType.COMPLETE -> {
                // With hasBorder false the background is not touched, so a border set by an
                // earlier load stays in place.
                if (hasBorder)
                    photoVideoComponentLayout.background = AppCompatResources.getDrawable(context, R.drawable.photo_video_component_background_border_full)
                imagePlace?.shapeAppearanceModel = imagePlace.shapeAppearanceModel
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, radius.toFloat())
                    .build()
            }
            // LEFT rounds only the left corners and squares the right ones, for example the first
            // tile in a row; RIGHT mirrors this.
            LoadType.LEFT -> {
                if (hasBorder)
                    photoVideoComponentLayout.background = AppCompatResources.getDrawable(context, R.drawable.photo_video_component_background_border_left)
                imagePlace?.shapeAppearanceModel = imagePlace.shapeAppearanceModel
                    .toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius.toFloat())
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius.toFloat())
                    .setTopRightCorner(CornerFamily.ROUNDED, 0f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                    .build()
            }
            LoadType.MIDDLE -> {
                if (hasBorder)
                    photoVideoComponentLayout.background = AppCompatResources.getDrawable(context, R.drawable.photo_video_component_background_border_middle)
                // MIDDLE clears every corner, so no rounding from an earlier load remains.
                imagePlace?.shapeAppearanceModel = imagePlace.shapeAppearanceModel
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 0f)
                    .build()
            }
            LoadType.RIGHT -> {
                if (hasBorder)
                    photoVideoComponentLayout.background = AppCompatResources.getDrawable(context, R.drawable.photo_video_component_background_border_right)
                imagePlace?.shapeAppearanceModel = imagePlace.shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radius.toFloat())
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius.toFloat())
                    .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                    .build()
            }
        }
        imagePlace?.let {
            // Local files are loaded as File, everything else as a URL
            if (url.startsWith(STORAGE_PREFIX)) {
                // error and placeholder both use empty_photo. centerCrop fills the shaped view.
                Glide.with(this@PhotoVideoComponent).load(File(url)).error(R.drawable.empty_photo).placeholder(R.drawable.empty_photo).centerCrop().listener(object : RequestListener<Drawable> {
                    // Postponed enter transitions resume on failure as well as on success, so a
                    // screen waiting for this image is not left frozen. Returning false lets Glide
                    // still put the error drawable into the view.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        (context as? Activity)?.let { activity -> ActivityCompat.startPostponedEnterTransition(activity) }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        (context as? Activity)?.let { activity -> ActivityCompat.startPostponedEnterTransition(activity) }
                        // Returning false leaves it to Glide to set the loaded drawable on the
                        // target.
                        return false
                    }

                }).into(it)
            } else {
                // Same request as the File branch, except the string is handed to Glide as a URL
                // model.
                Glide.with(this@PhotoVideoComponent).load(url).error(R.drawable.empty_photo).placeholder(R.drawable.empty_photo).centerCrop().listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        (context as? Activity)?.let { activity -> ActivityCompat.startPostponedEnterTransition(activity) }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        (context as? Activity)?.let { activity -> ActivityCompat.startPostponedEnterTransition(activity) }
                        return false
                    }

                }).into(it)
            }
        }
    }

    /**
     * This overload takes no eventLog or onClick. A call that passes only parameters declared here
     * resolves to it, because Kotlin prefers the candidate that leaves fewer defaulted parameters
     * unfilled. The photo then always follows inlinePlay.
     */
    fun loadComponentVideo(
        media: PhotoVideoMediaData,
        medias: List<PhotoVideoMediaData> = listOf(),
        inlinePlay: Boolean = true,
        showCounter: Boolean = false,
        loadType: LoadType = LoadType.COMPLETE,
        hasBorder: Boolean = false,
    ) {
        loadImage(loadType, media.imageUrl, binding.photoVideo, hasBorder)
        binding.photoVideo.setOnClickListener {
            if (inlinePlay) {
                onButtonPlayClick(media.videoId ?: "")
            } else {
                NavigationService.openPhotoComponent(context, media.imageUrl, medias.ifEmpty { media.asList() }, showCounter)
            }
        }

        binding.buttonPlayVideo.show()
    }

    /**
     * Lets a caller show the play button without reloading media, for example after
     * loadComponentMedia hid it.
     */
    fun showPlayButton() {
        binding.buttonPlayVideo.show()
    }

    /**
     * The photo area is hidden and the player container shown before initialization, so the player
     * appears where the thumbnail was.
     */
    private fun onButtonPlayClick(videoUrl: String) = binding.run {
        photoVideoPlace.hide()
        youtubePlayerLayout.show()

        // The API key comes from string resources. The listener only gets a player once
        // initialization succeeds.
        createNewYoutubeInstance().initialize(
            context.getString(R.string.fennotro_google_api_key),
            object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer,
                    wasRestored: Boolean
                ) {
                    setupYoutubePlayer(youTubePlayer, videoUrl)
                }

                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult
                ) {
                    // Initialization failure shows a generic network error toast through
                    // GFMToaster.
                    GFMToaster.create(context).showWithCustomLayout(R.string.generic_network_error, 0)
                }
            }
        )
    }

    // Removes earlier players from the activity and puts a fresh player in the player layout
    private fun createNewYoutubeInstance(): YouTubePlayerSupportFragmentX {
        val youtubePlayerSupportFragmentX = YouTubePlayerSupportFragmentX.newInstance()

        (context as AppCompatActivity).run {
            with(supportFragmentManager) {
                val transaction = beginTransaction()

                // Every YouTube fragment in the activity is removed, including those of other
                // PhotoVideoComponents, so at most one player from this code stays attached.
                fragments.forEach {
                    if (it is YouTubePlayerSupportFragmentX) transaction.remove(it)
                }

                // Each component starts with the same XML id. Giving this container a generated id
                // on first play makes transaction.add target this component's layout rather than
                // another view that shares the id; later plays reuse the generated id.
                if (binding.youtubePlayerLayout.id == R.id.youtube_player_layout)
                    binding.youtubePlayerLayout.id = View.generateViewId()
                transaction.add(
                    binding.youtubePlayerLayout.id,
                    youtubePlayerSupportFragmentX
                )
                // commit is asynchronous, so the fragment is returned before the transaction has
                // run.
                transaction.commit()
            }
        }
        return youtubePlayerSupportFragmentX
    }

    private fun setupYoutubePlayer(
        player: YouTubePlayer,
        videoUrl: String,
    ) {
        with(player) {
            setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
            // With audio-focus management off, the player does not request or react to audio focus
            // itself.
            setManageAudioFocus(false)

            // loadVideo begins playback right away.
            loadVideo(videoUrl)
        }
    }
    private companion object {
        /**
         * Fed through getDp in radius.
         */
        const val IMAGE_RADIUS = 8
        /**
         * A url starting with this prefix is treated as a local file path in loadImage.
         */
        const val STORAGE_PREFIX = "/storage"
    }

    /**
     * Picks which image corners are rounded, and which border drawable is used, so that adjacent
     * tiles can share straight edges.
     */
    enum class LoadType {
        COMPLETE,
        LEFT,
        RIGHT,
        MIDDLE
    }
}
