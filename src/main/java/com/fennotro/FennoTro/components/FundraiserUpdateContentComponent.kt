/*
 * Shows a fundraiser update as a text block above a media area of up to three photo or video
 * tiles. Each constructor inflates the same layout into this LinearLayout and binds the text view,
 * the media container and the three PhotoVideoComponent tiles, so all of them are set before setup
 * runs. setup picks a tile arrangement from the media list size, sets each tile's height from the
 * companion constants through getDp, and hands each tile data built by toPhotoVideoMediaData. Tile
 * visibility is not reset between calls, so each arrangement shows or hides only the tiles it
 * handles.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.getDp
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoComponent
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.FennoTro.data.database.realms.PostUpdatePhotoModel
import com.google.android.material.textview.MaterialTextView

import io.realm.RealmList

import java.util.LinkedList

/**
 * Extends LinearLayout so the inflated layout becomes its child; the three constructors differ
 * only in the super call.
 */
class FundraiserUpdateContentComponent : LinearLayout {
    val views: LinkedList<View> = LinkedList()

    private lateinit var updateTextView: MaterialTextView
    private lateinit var mediaLayout: ConstraintLayout
    /**
     * Visible outside the class; whether each tile is shown depends on the last setup call.
     */
    lateinit var photoOne: PhotoVideoComponent
    lateinit var photoTwo: PhotoVideoComponent
    lateinit var photoThree: PhotoVideoComponent

    companion object {
        /**
         * Tile heights by arrangement, passed through getDp before being set, so more tiles means
         * a shorter row: 207 for one, 151 for two, 98 for three.
         */
        const val MEDIA_HEIGHT_ONE_PHOTO = 207
        const val MEDIA_HEIGHT_TWO_PHOTOS = 151
        const val MEDIA_HEIGHT_THREE_PHOTOS = 98
        const val MEDIA_LIST_SIZE_ONE = 1
        const val MEDIA_LIST_SIZE_TWO = 2
        const val MEDIA_LIST_SIZE_THREE = 3
        /**
         * Indices that route list items to tiles; in the three-tile arrangement any other index
         * goes to photoThree.
         */
        const val FIRST_MEDIA_POSITION = 0
        const val SECOND_MEDIA_POSITION = 1
    }

    constructor(context: Context): super(context) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true adds the inflated views under this LinearLayout, so the findViewById
        // calls below can only find them after this line.
        inflater.inflate(R.layout.fundraiser_update_component_layout, this, true)
        updateTextView = findViewById(R.id.text_update_text_view)
        mediaLayout = findViewById(R.id.media_layout)
        photoOne = findViewById(R.id.photo_one)
        photoTwo = findViewById(R.id.photo_two)
        photoThree = findViewById(R.id.photo_three)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.fundraiser_update_component_layout, this, true)
        updateTextView = findViewById(R.id.text_update_text_view)
        mediaLayout = findViewById(R.id.media_layout)
        photoOne = findViewById(R.id.photo_one)
        photoTwo = findViewById(R.id.photo_two)
        photoThree = findViewById(R.id.photo_three)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.fundraiser_update_component_layout, this, true)
        updateTextView = findViewById(R.id.text_update_text_view)
        mediaLayout = findViewById(R.id.media_layout)
        photoOne = findViewById(R.id.photo_one)
        photoTwo = findViewById(R.id.photo_two)
        photoThree = findViewById(R.id.photo_three)
    }

    /**
     * Lists of 1 to 3 items get a tile layout, longer lists use the three-tile layout, and an
     * empty list hides the whole media area. The
     * text is set last, whatever the list size.
     */
    fun setup(
        updateText: String,
        mediaList: RealmList<PostUpdatePhotoModel>
    ) {
        when {
            mediaList.size == 0 -> {
                // Only the container is hidden; tile visibility and heights from an earlier call
                // are left as they were.
                mediaLayout.hide()
            }
            mediaList.size == 1 -> {
                setupOneMedia(mediaList.first())
                mediaLayout.show()
            }
            mediaList.size == 2 -> {
                setupTwoMedias(mediaList)
                mediaLayout.show()
            }
            mediaList.size == 3 -> {
                setupThreeMedias(mediaList)
                mediaLayout.show()
            }
            else -> {
                // setupThreeMedias still walks the whole list, so from index 2 on, photoThree is
                // loaded once per item. With five items it ends up showing the item at index 4.
                setupThreeMedias(mediaList)
                mediaLayout.show()
            }
        }
        updateTextView.text = updateText
    }

    /**
     * Uses photoOne alone at the tallest height. Only this path checks media_type: 0 goes through
     * loadComponentVideo and any other value through loadComponentMedia, both without the counter.
     * A null item leaves the tile sized and shown but loads nothing.
     */
    private fun setupOneMedia(media: PostUpdatePhotoModel?) {
        photoTwo.hide()
        photoThree.hide()
        photoOne.show()
        // layoutParams is read, changed and assigned back; the assignment is what makes the view
        // lay out again with the new height.
        val lpOne = photoOne.layoutParams
        lpOne.height = MEDIA_HEIGHT_ONE_PHOTO.getDp()
        photoOne.layoutParams = lpOne
        if (media != null) {
            if (media.media_type == 0) {
                photoOne.loadComponentVideo(
                        media.toPhotoVideoMediaData(),
                        showCounter = false)
            } else {
                photoOne.loadComponentMedia(
                        media.toPhotoVideoMediaData(),
                        showCounter = false)
            }
        }

    }

    /**
     * Called only when the list has exactly two items. Index 0 goes to photoOne (LEFT) and index 1
     * to photoThree (RIGHT), and the middle tile is hidden. Each tile also receives the whole list
     * converted, with the counter on.
     */
    private fun setupTwoMedias(mediaList: RealmList<PostUpdatePhotoModel>) {
        photoTwo.hide()
        mediaList.forEachIndexed { index, media ->
            if (index == FIRST_MEDIA_POSITION) {
                val lpOne = photoOne.layoutParams
                lpOne.height = MEDIA_HEIGHT_TWO_PHOTOS.getDp()
                photoOne.layoutParams = lpOne
                photoOne.loadComponentMedia(
                    media.toPhotoVideoMediaData(),
                    mediaList.map { it.toPhotoVideoMediaData() },
                    showCounter = true,
                    loadType = PhotoVideoComponent.LoadType.LEFT
                )
                photoOne.show()
            } else {
                val lpThree = photoThree.layoutParams
                lpThree.height = MEDIA_HEIGHT_TWO_PHOTOS.getDp()
                photoThree.layoutParams = lpThree
                photoThree.loadComponentMedia(
                    media.toPhotoVideoMediaData(),
                    mediaList.map { it.toPhotoVideoMediaData() },
                    showCounter = true,
                    loadType = PhotoVideoComponent.LoadType.RIGHT
                )
                photoThree.show()
            }
        }
    }

    /**
     * Called only with three or more items, so all three tiles end up shown at the shortest
     * height. Index 0 goes to photoOne (LEFT), 1 to photoTwo (MIDDLE) and every later index to
     * photoThree (RIGHT).
     */
    private fun setupThreeMedias(mediaList: RealmList<PostUpdatePhotoModel>) {
        mediaList.forEachIndexed { index, media ->
            when (index) {
                FIRST_MEDIA_POSITION -> {
                    val lpOne = photoOne.layoutParams
                    lpOne.height = MEDIA_HEIGHT_THREE_PHOTOS.getDp()
                    photoOne.layoutParams = lpOne
                    photoOne.show()
                    photoOne.loadComponentMedia(
                        media.toPhotoVideoMediaData(),
                        mediaList.map { it.toPhotoVideoMediaData() },
                        showCounter = true,
                        loadType = PhotoVideoComponent.LoadType.LEFT
                    )
                }
                SECOND_MEDIA_POSITION -> {
                    val lpTwo = photoTwo.layoutParams
                    lpTwo.height = MEDIA_HEIGHT_THREE_PHOTOS.getDp()
                    photoTwo.layoutParams = lpTwo
                    photoTwo.show()
                    photoTwo.loadComponentMedia(
                        media.toPhotoVideoMediaData(),
                        mediaList.map { it.toPhotoVideoMediaData() },
                        showCounter = true,
                        loadType = PhotoVideoComponent.LoadType.MIDDLE
                    )
                }
                else -> {
                    val lpThree = photoThree.layoutParams
                    lpThree.height = MEDIA_HEIGHT_THREE_PHOTOS.getDp()
                    photoThree.layoutParams = lpThree
                    photoThree.show()
                    photoThree.loadComponentMedia(
                        media.toPhotoVideoMediaData(),
                        mediaList.map { it.toPhotoVideoMediaData() },
                        showCounter = true,
                        loadType = PhotoVideoComponent.LoadType.RIGHT
                    )
                }
            }
        }
    }

    /**
     * Copies url, media_type and media_id, in that order, into the PhotoVideoMediaData
     * constructor.
     */
    private fun PostUpdatePhotoModel.toPhotoVideoMediaData(): PhotoVideoMediaData {
        return PhotoVideoMediaData(this.url, this.media_type, this.media_id)
    }
}
