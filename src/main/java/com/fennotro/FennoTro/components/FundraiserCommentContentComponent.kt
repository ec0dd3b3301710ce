/*
 * Renders one fundraiser comment inside bubble-shaped backgrounds. It shows a title row with the
 * commenter's name, a bullet-separated short date and a localized donation amount, then the
 * HTML-formatted comment text and a strip of up to three photo or video tiles. After init inflates
 * the layout, callers pass a UGCModel and an optional currency code to setup. setup fills the
 * media strip first, then the text, then the title, and picks backgrounds last. The photo count
 * decides both the tile layout and the backgrounds: with media, the title and text get separate
 * top and bottom bubble shapes around the strip, and without media one bubble wraps the whole
 * content.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.getDp
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoComponent
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.service.StringFormatting
import com.airbnb.paris.utils.setPaddingTop
import com.google.android.material.textview.MaterialTextView
import io.realm.RealmList
import java.util.LinkedList

/**
 * LinearLayout host whose children come from fundraiser_comment_component_layout; the child views
 * are bound once in init and then reused by every setup call.
 */
class FundraiserCommentContentComponent : LinearLayout {

    companion object {
        /**
         * Text placed after the name row's date: two spaces, a bullet and two spaces, then the
         * formatted timestamp in place of %s.
         */
        const val TEXT_TIME_STATUS = "  •  %s"

        /**
         * Tile heights are in dp and converted with getDp before use, and they shrink as tiles
         * share the row: 207 for one, 151 for two, 98 for three.
         */
        const val MEDIA_HEIGHT_ONE_PHOTO = 207

        const val MEDIA_HEIGHT_TWO_PHOTOS = 151

        const val MEDIA_HEIGHT_THREE_PHOTOS = 98

        /**
         * Subtracted from the photo count to get the overflow badge number, because three tiles
         * are already visible; for example, 5 photos show "+2".
         */
        const val MORE_PHOTOS_TO_LOAD_COUNT_DISCOUNT = 3

        const val MEDIA_LIST_SIZE_ONE = 1

        const val MEDIA_LIST_SIZE_TWO = 2

        const val MEDIA_LIST_SIZE_THREE = 3

        const val FIRST_MEDIA_POSITION = 0

        const val SECOND_MEDIA_POSITION = 1

        const val THIRD_MEDIA_POSITION = 2

        /**
         * Top padding in dp added to the comment text when the media strip sits above it.
         */
        const val PADDING_CARD = 8

        /**
         * Currency used by setup when the caller passes null.
         */
        const val VAL_DEFAULT_CURRENCY = "USD"
    }

    val views = LinkedList<View>()

    private lateinit var textCommentTextView: ReadMoreComponent

    private lateinit var mediaLayout: ConstraintLayout

    private lateinit var photoOne: PhotoVideoComponent

    private lateinit var photoTwo: PhotoVideoComponent

    private lateinit var photoThree: PhotoVideoComponent

    private lateinit var moreMediaNumber: MaterialTextView

    private lateinit var nameTextView: MaterialTextView

    private lateinit var donationValueTextView: MaterialTextView

    private lateinit var dateTextView: MaterialTextView

    private lateinit var layoutTitle: ConstraintLayout

    private lateinit var commentContentLayout: ConstraintLayout

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Inflates with attachToRoot true so the layout's views become children of this
        // LinearLayout; every findViewById below depends on this step running first, whichever
        // constructor was used.
        LayoutInflater.from(context).inflate(R.layout.fundraiser_comment_component_layout, this, true)
        textCommentTextView = findViewById(R.id.text_comment_text_view)
        mediaLayout = findViewById(R.id.media_layout)
        photoOne = findViewById(R.id.photo_one)
        photoTwo = findViewById(R.id.photo_two)
        photoThree = findViewById(R.id.photo_three)
        moreMediaNumber = findViewById(R.id.more_media_number)
        nameTextView = findViewById(R.id.name_text_view)
        donationValueTextView = findViewById(R.id.donation_value_text_view)
        dateTextView = findViewById(R.id.date_text_view)
        layoutTitle = findViewById(R.id.layout_title)
        commentContentLayout = findViewById(R.id.comment_content_layout)
    }

    /**
     * setupBackgroundLayout runs last, so its show or hide of mediaLayout sets the final
     * visibility, including the null photos case that setupMedias leaves untouched.
     */
    fun setup(
        commentModel: UGCModel,
        currencyCode: String?
    ) {

        val currency = currencyCode ?: VAL_DEFAULT_CURRENCY

        with(commentModel) {
            setupMedias(this)

            setupCommentText(this.comment.comment)

            setupTitleLayout(this, currency)

            setupBackgroundLayout(this)
        }
    }

    private fun setupTitleLayout(commentModel: UGCModel, currency: String) {
        nameTextView.text = commentModel.name

        // Prefixes the short fundraiser date with the bullet separator so it reads after the name,
        // for example "  •  " followed by the date.
        dateTextView.text = String.format(TEXT_TIME_STATUS, GFMDateHelper
            .formatFundraiserShortDate(context, commentModel.timestamp))

        // A comment without a donation shows 0 formatted in the given currency.
        setupAmount(commentModel.donation?.amount ?: 0, currency)
    }

    private fun setupBackgroundLayout(commentModel: UGCModel) {
        // isNullOrEmpty treats a null list and an empty list alike, so both get the single full
        // bubble on the content layout.
        if (commentModel.photos.isNullOrEmpty()) {
            mediaLayout.hide()
            commentContentLayout.background =
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_background_bubble
                )
        } else {
            mediaLayout.show()
            layoutTitle.background =
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_background_bubble_top
                )

            textCommentTextView.background =
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_background_bubble_bottom
                )

            // Adds space above the text once it carries its own bottom-bubble background below the
            // media strip.
            textCommentTextView.setPaddingTop(PADDING_CARD.getDp())
        }
    }

    private fun setupCommentText(comment: String) {
        if (comment.isNotEmpty()) {
            // Non-empty text is passed through HTML formatting before display, and its read-more
            // overlay uses a grey gradient; empty text hides the view instead.
            val formattedText = StringFormatting.formatHtml(comment)

            textCommentTextView.setup(
                text = formattedText,
                backGroundReadMoreButton = R.drawable.read_more_overlay_gradient_grey
            )
        } else {
            textCommentTextView.hide()
        }
    }

    private fun setupAmount(amount: Long, currency: String) {
        // Converts the Long amount to Int, then formats it with the currency code.
        val donationLocalized =
            StringFormatting.getFormattedNumberByLocale(amount.toInt(), currency)
        donationValueTextView.text = donationLocalized
    }

    private fun setupMedias(commentModel: UGCModel) {
        // A null list skips all tile setup here; setupBackgroundLayout hides the strip afterwards.
        if (commentModel.photos != null) {
            val sizePhotos = commentModel.photos!!.size

            if (sizePhotos > 0) {
                // Sizes 1 to 3 each get their own layout, and any larger list reuses the
                // three-tile layout with the overflow badge on; for example, 7 photos show three
                // tiles and "+4".
                when (sizePhotos) {
                    MEDIA_LIST_SIZE_ONE -> {
                        setupOneMedia(commentModel.photos!!.first())
                    }

                    MEDIA_LIST_SIZE_TWO -> {
                        setupTwoMedias(commentModel.photos!!)
                    }
                    MEDIA_LIST_SIZE_THREE -> {
                        setupThreeMedias(commentModel.photos!!)
                    }
                    else -> {
                        setupThreeMedias(commentModel.photos!!, true)
                    }
                }
                mediaLayout.show()
            } else {
                mediaLayout.hide()
            }
        }
    }

    /**
     * A single media item fills photoOne alone at the tallest height. Unlike the multi-tile
     * layouts, it loads only this item with no sibling list and chooses between the video loader
     * and the media loader.
     */
    private fun setupOneMedia(photo: PhotosModel?) {
        photoTwo.hide()
        photoThree.hide()
        photoOne.show()
        photoOne.layoutParams = photoOne.layoutParams.apply { height = MEDIA_HEIGHT_ONE_PHOTO.getDp() }
        photo?.let {
            // media_type 0 marks a video
            if (it.media_type == 0) {
                photoOne.loadComponentVideo(
                    it.toPhotoVideoMediaData()
                )
            } else {
                photoOne.loadComponentMedia(
                    it.toPhotoVideoMediaData()
                )
            }
        }
    }

    private fun setupTwoMedias(mediaList: List<PhotosModel>) {
        // Two items use the outer slots, photoOne and photoThree, with photoTwo hidden. Index 0
        // goes left and every other index goes right, which in practice means only index 1, since
        // this runs only for lists of size two.
        photoTwo.hide()
        mediaList.forEachIndexed { index, photo ->
            if (index == FIRST_MEDIA_POSITION) {
                photoOne.layoutParams = photoOne.layoutParams.apply { height = MEDIA_HEIGHT_TWO_PHOTOS.getDp() }
                photoOne.loadComponentMedia(
                    photo.toPhotoVideoMediaData(),
                    mediaList.map {
                        it.toPhotoVideoMediaData()
                    },
                    loadType = PhotoVideoComponent.LoadType.LEFT
                )
                photoOne.show()
            } else {
                photoThree.layoutParams = photoThree.layoutParams.apply { height = MEDIA_HEIGHT_TWO_PHOTOS.getDp() }
                photoThree.loadComponentMedia(
                    photo.toPhotoVideoMediaData(),
                    mediaList.map {
                        it.toPhotoVideoMediaData()
                    },
                    loadType = PhotoVideoComponent.LoadType.RIGHT
                )
                photoThree.show()
            }
        }
    }

    private fun setupThreeMedias(mediaList: List<PhotosModel>, hasMoreThanThreePhotos: Boolean = false) {
        // Only indices 0, 1 and 2 match a branch, so items past the third are skipped here and
        // counted only in the badge.
        mediaList.forEachIndexed { index, photo ->
            when (index) {
                FIRST_MEDIA_POSITION -> {
                    photoOne.layoutParams = photoOne.layoutParams.apply { height = MEDIA_HEIGHT_THREE_PHOTOS.getDp() }
                    photoOne.show()
                    photoOne.loadComponentMedia(
                        photo.toPhotoVideoMediaData(),
                        mediaList.map {
                            it.toPhotoVideoMediaData()
                        },
                        loadType = PhotoVideoComponent.LoadType.LEFT
                    )
                }
                SECOND_MEDIA_POSITION -> {
                    photoTwo.layoutParams = photoTwo.layoutParams.apply { height = MEDIA_HEIGHT_THREE_PHOTOS.getDp() }
                    photoTwo.show()
                    photoTwo.loadComponentMedia(
                        photo.toPhotoVideoMediaData(),
                        mediaList.map {
                            it.toPhotoVideoMediaData()
                        },
                        loadType = PhotoVideoComponent.LoadType.MIDDLE
                    )
                }
                THIRD_MEDIA_POSITION -> {
                    photoThree.layoutParams = photoThree.layoutParams.apply { height = MEDIA_HEIGHT_THREE_PHOTOS.getDp() }
                    photoThree.show()
                    photoThree.loadComponentMedia(
                        photo.toPhotoVideoMediaData(),
                        mediaList.map {
                            it.toPhotoVideoMediaData()
                        },
                        loadType = PhotoVideoComponent.LoadType.RIGHT
                    )

                    // The badge is set while handling the third tile, so this branch runs only
                    // when the list has at least three items.
                    if (hasMoreThanThreePhotos) {
                        moreMediaNumber.text =
                            "+${mediaList.size - MORE_PHOTOS_TO_LOAD_COUNT_DISCOUNT}"
                        moreMediaNumber.show()
                    } else {
                        moreMediaNumber.hide()
                    }
                }
            }
        }
    }

    /**
     * Copies the realm photo fields into the component's data: url to imageUrl, media_type to
     * type, media_id to videoId.
     */
    private fun PhotosModel.toPhotoVideoMediaData(): PhotoVideoMediaData {
        return PhotoVideoMediaData(
            imageUrl = this.url,
            type = this.media_type,
            videoId = this.media_id
        )
    }
}
