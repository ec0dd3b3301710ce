/*
 * Shows up to gallerySize photo thumbnails in a row inside the LinearLayout found by
 * R.id.photoGalleryList, and opens the photo viewer when one is tapped. Callers pass a list
 * through setPhotosList or setUpdatePhotos, which store it, clear views and request layout. The
 * next onMeasure then builds the thumbnails from the measured width, and later measures only
 * resize them. Each thumbnail is a LinearLayout wrapping a FrameLayout with a Glide-loaded image
 * and optional play or "+N" overlays, and only the outer thumbnails get rounded corners.
 */
package com.FennoTro.FennoTro.controls

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.database.realms.PostUpdatePhotoModel
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView

class PhotoGallery: ConstraintLayout {

    var photos: List<PhotosModel>? = null
    /**
     * Built thumbnails in display order; when it is empty the next measure rebuilds them, which is
     * why setPhotosList replaces it.
     */
    var views: ArrayList<View>? = ArrayList()
    /**
     * Most thumbnails shown; photos past this count are only reflected in the overlay on the last
     * thumbnail.
     */
    var gallerySize: Int = 3
    /**
     * Width-to-height ratio used only when a single photo is shown.
     */
    var onePictureProportion: Float = 16f / 9f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    fun init(context: Context) {

    }

    fun setUpdatePhotos(photos: List<PostUpdatePhotoModel>?) {
        // Converts update models so both entry points share the same gallery path; ids are widened
        // to Long.
        val newPhoto = photos?.map { PhotosModel(it.id.toLong(), it.caption, it.media_type, it.media_id, it.url) }

        this.setPhotosList(newPhoto)
    }

    fun setPhotosList(photos: List<PhotosModel>?) {
        this.photos = photos
        // A fresh empty list makes configureViewsWidth call loadViews on the next measure instead
        // of resizing thumbnails of the old list.
        views = ArrayList()
        this.requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Thumbnail sizes depend on this view's measured width, so they are built or resized only
        // after super has measured it.
        configureViewsWidth(this.measuredWidth)
    }

    private fun configureViewsWidth(rootWidth: Int) {
        val space = this.context.resources.getDimensionPixelSize(R.dimen.photo_gallery_space)

        // Views are created once, afterwards only their sizes are updated
        if (views?.size == 0) {
            loadViews(rootWidth, space)
        } else {
            // Resizes with currentViews.size, which equals the itemCount createItem used, so the
            // widths match those of the first build.
            views?.let { currentViews ->
                for (view in currentViews) {
                    view.layoutParams = getLayoutParamsForView(rootWidth, space, currentViews.size)
                }
            }
        }
    }

    private fun loadViews(rootWidth: Int, space: Int) {
        this.photos?.let {

            val photosCount = it.count()

            val llVideoGallery = findViewById<LinearLayout>(R.id.photoGalleryList)

            // Removes thumbnails of a previous list before the new ones are added.
            llVideoGallery?.removeAllViews()

            it.forEachIndexed { index, photosModel ->
                if(index < gallerySize) {
                    val view = createItem(index, photosModel, photosCount, rootWidth, space)
                    llVideoGallery?.addView(view)
                    view.setOnClickListener {
                        // index is the position in the full photos list, which showGallery uses to
                        // pick the photo to open.
                        showGallery(index)
                    }
                    views?.add(view)
                }
            }

        }
    }

    private fun showGallery(index: Int) {
        // The viewer receives every photo, including those beyond gallerySize that have no
        // thumbnail.
        val photos = this.photos?.map { PhotoVideoMediaData(it.url, it.media_type, it.media_id ) } ?: emptyList()

        val selectedPhoto = photos.getOrNull(index)

        NavigationService.openPhotoComponent(this.context, selectedPhoto?.imageUrl ?: "", photos, true)

    }

    private fun createItem(index:Int, photo: PhotosModel, count: Int, rootWidth: Int, space: Int) : LinearLayout {

        // Number of thumbnails in the row, the smaller of count and gallerySize; for example, 5
        // photos with gallerySize 3 gives 3.
        val itemCount = if (count <= gallerySize) count else gallerySize

        val layout = LinearLayout(this.context)
        layout.layoutParams = getLayoutParamsForView(rootWidth, space, itemCount)

        val frame = FrameLayout(this.context)
        frame.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)

        // Adding the frame converts its ConstraintLayout params into LinearLayout params, which
        // the casts in the corner handling below rely on.
        layout.addView(frame)

        val imageView = ImageView(this.context)
        imageView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        frame.addView(imageView)

        // Media types 0 and 2 get a grey overlay with a centred play button above the image.
        if(photo.media_type == 0 || photo.media_type == 2) {
            val bgView = LinearLayout(this.context)
            bgView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            bgView.setBackgroundResource(R.color.grey_70p)

            val playButton = ImageView(this.context)
            val playButtonSize = this.context.resources.getDimensionPixelSize(R.dimen.photo_gallery_play_button_size)
            playButton.layoutParams = FrameLayout.LayoutParams(playButtonSize, playButtonSize).apply {
                this.gravity = Gravity.CENTER
            }
            playButton.setImageResource(R.drawable.ic_play_button)

            frame.addView(bgView)
            frame.addView(playButton)
        }

        // Glide centre-crops into the image view and shows the empty-photo drawable while loading
        // and on failure.
        Glide.with(this.context)
            .load(photo.getUnescapedUrl())
            .error(R.drawable.empty_photo_square)
            .centerCrop()
            .placeholder(R.drawable.empty_photo_square)
            .into(imageView)

        // Only the outer thumbnails get the rounded outline; a single photo is both first and
        // last, so it keeps all four corners and gets no padding shift.
        if(index == 0 || index == itemCount - 1 ) {
            val corners = this.context.resources.getDimensionPixelSize(R.dimen.layout_margin_medium)
            frame.setBackgroundResource(R.drawable.photo_gallery_rounded_outline)
            frame.clipToOutline = true

            if (itemCount > 1 &&  index == 0) {
                // The frame is widened by corners past the item's end while the padding keeps the
                // image inside the item, so the rounded end corners fall beyond the image and only
                // the start corners show as rounded.
                frame.setPadding(0,0,corners,0)
                (frame.layoutParams as LinearLayout.LayoutParams).apply {
                    this.marginEnd = -corners
                }
            } else if (itemCount > 1) {
                // Mirror case for the last thumbnail: the frame is widened past its start, so only
                // its end corners show as rounded.
                frame.setPadding(corners,0,0,0)
                (frame.layoutParams as LinearLayout.LayoutParams).apply {
                    this.marginStart = -corners
                }
                // Overlay on the last item showing how many photos are not displayed
                if(itemCount < count) {
                    val bgView = LinearLayout(this.context)
                    bgView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                    bgView.setBackgroundResource(R.color.grey_70p)

                    val textView = MaterialTextView(this.context)
                    textView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        this.gravity = Gravity.CENTER
                    }
                    textView.setTextAppearance(R.style.GalleryOverlayText)
                    // For example, 5 photos with 3 shown gives "+2".
                    textView.text = "+${count - itemCount}"
                    frame.addView(bgView)
                    frame.addView(textView)
                }
            }
        }

        return layout
    }

    private fun getLayoutParamsForView(rootWidth: Int, space: Int, itemCount: Int) : LinearLayout.LayoutParams {
        // Splits the width left after the gaps between items; rootWidth 1000, space 20 and 3 items
        // give (1000 - 40) / 3 = 320.
        val width = (rootWidth - (itemCount - 1) * space) / itemCount
        // Several items get rootWidth / itemCount in integer division (1000 / 3 = 333); a single
        // item gets rootWidth / onePictureProportion, so 1000 / (16/9) = 562.
        val height = (rootWidth / itemCount).toFloat() / if (itemCount == 1) onePictureProportion else 1f

        val layoutparams = LinearLayout.LayoutParams(width, height.toInt())
        layoutparams.marginEnd = space
        return layoutparams;
    }
}
