/*
 * Shows three avatar slots and a description line. Each slot is four views: an image, an initials
 * label, and an empty circle with its shadow. A load call switches one slot between image mode and
 * initials mode and leaves the other slots as they were, so callers load each position separately.
 * The public overloads take either a URL or a drawable resource and both go through one private
 * loadImage, which picks the mode.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class AvatarBylineComponent : ConstraintLayout {
    enum class LoadAvatarOption {
        SINGLE, DOUBLE, MULTIPLE
    }

    enum class LoadAvatarPosition {
        FIRST, SECOND,THIRD
    }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * URL overload: it passes no resource, so an empty url falls back to initials.
     */
    fun loadImage(
        url: String,
        initials: String,
        position: LoadAvatarPosition,
        otherNumber: Int = 0
    ) {
        loadImage(url, null, initials, position, otherNumber)
    }

    /**
     * Resource overload: it passes an empty url together with a resource, so the image path is
     * always taken and the resource is set directly, without Glide.
     */
    fun loadImage(
        imageResource: Int,
        initials: String,
        position: LoadAvatarPosition,
        otherNumber: Int = 0
    ) {
        loadImage("", imageResource, initials, position, otherNumber)
    }

    /**
     * All twelve slot views are looked up by id on every call, although only those for the given
     * position are changed.
     */
    private fun loadImage(
        url: String,
        imageResource: Int?,
        initials: String,
        position: LoadAvatarPosition,
        otherNumber: Int
    ) {
        val firstAvatarImageView: ShapeableImageView = findViewById(R.id.first_avatar)
        val firstInitialsTextView: MaterialTextView = findViewById(R.id.first_initials)
        val circleFirst: ImageView = findViewById(R.id.empty_first_avatar)
        val shadowFirst: ImageView = findViewById(R.id.empty_first_avatar_shadow)

        val secondAvatarImageView: ShapeableImageView = findViewById(R.id.second_avatar)
        val secondInitialsTextView: MaterialTextView = findViewById(R.id.second_initials)
        val circleSecond: ImageView = findViewById(R.id.empty_second_avatar)
        val shadowSecond: ImageView = findViewById(R.id.empty_second_avatar_shadow)

        val thirdAvatarImageView: ShapeableImageView = findViewById(R.id.third_avatar)
        val thirdInitialsTextView: MaterialTextView = findViewById(R.id.third_initials)
        val circleThird: ImageView = findViewById(R.id.empty_third_avatar)
        val shadowThird: ImageView = findViewById(R.id.empty_third_avatar_shadow)

        //Another People
        if (LoadAvatarPosition.THIRD == position && otherNumber > SIZE_OTHER_TO_DISPLAY) {
            // If the third slot is requested and otherNumber exceeds SIZE_OTHER_TO_DISPLAY (2),
            // the slot shows a count. For example, otherNumber 5 shows "+5", and the given url and
            // initials are ignored; an otherNumber of 2 or less loads the third person normally.
            showInitials(initials = "+$otherNumber", position)
            return
        }

        // With neither a URL nor a resource, the slot shows the initials on the circle.
        if (url.isEmpty() && imageResource == null) {
            showInitials(initials, position)
        } else {
            // Image mode loads into the slot's image view, shows it, and hides the initials,
            // circle and shadow of that same position.
            when (position) {
                LoadAvatarPosition.FIRST -> {
                    showInto(
                        imageResource = imageResource,
                        url = url,
                        avatarField = firstAvatarImageView
                    )
                    firstAvatarImageView.show()
                    firstInitialsTextView.hide()
                    circleFirst.invisible()
                    shadowFirst.invisible()
                }
                LoadAvatarPosition.SECOND -> {
                    showInto(
                        imageResource = imageResource,
                        url = url,
                        avatarField = secondAvatarImageView
                    )
                    secondAvatarImageView.show()
                    secondInitialsTextView.hide()
                    circleSecond.invisible()
                    shadowSecond.invisible()
                }
                LoadAvatarPosition.THIRD -> {
                    showInto(
                        imageResource = imageResource,
                        url = url,
                        avatarField = thirdAvatarImageView
                    )
                    thirdAvatarImageView.show()
                    thirdInitialsTextView.hide()
                    circleThird.invisible()
                    shadowThird.invisible()
                }
            }
        }
    }

    private fun showInto(
        imageResource: Int?,
        url: String,
        avatarField: ShapeableImageView
    ) {
        // A non-null resource is set at once; otherwise Glide loads the URL, showing the
        // empty-avatar drawable while loading and again if the load fails.
        imageResource?.let {
            avatarField.setImageResource(imageResource)
        } ?: Glide.with(this).load(url).error(R.drawable.account_avatar_empty)
            .placeholder(R.drawable.account_avatar_empty)
            .into(avatarField)
    }

    /**
     * Initials mode is the inverse of image mode: it sets the label text, shows the circle, shadow
     * and label, and makes the image view invisible.
     */
    private fun showInitials(initials: String, position: LoadAvatarPosition) {
        val firstAvatarImageView: ShapeableImageView = findViewById(R.id.first_avatar)
        val firstInitialsTextView: MaterialTextView = findViewById(R.id.first_initials)
        val circleFirst: ImageView = findViewById(R.id.empty_first_avatar)
        val shadowFirst: ImageView = findViewById(R.id.empty_first_avatar_shadow)

        val secondAvatarImageView: ShapeableImageView = findViewById(R.id.second_avatar)
        val secondInitialsTextView: MaterialTextView = findViewById(R.id.second_initials)
        val circleSecond: ImageView = findViewById(R.id.empty_second_avatar)
        val shadowSecond: ImageView = findViewById(R.id.empty_second_avatar_shadow)

        val thirdAvatarImageView: ShapeableImageView = findViewById(R.id.third_avatar)
        val thirdInitialsTextView: MaterialTextView = findViewById(R.id.third_initials)
        val circleThird: ImageView = findViewById(R.id.empty_third_avatar)
        val shadowThird: ImageView = findViewById(R.id.empty_third_avatar_shadow)
        when (position) {
            LoadAvatarPosition.FIRST -> {
                firstInitialsTextView.text = initials
                circleFirst.show()
                shadowFirst.show()
                firstInitialsTextView.show()
                firstAvatarImageView.invisible()
            }
            LoadAvatarPosition.SECOND -> {
                secondInitialsTextView.text = initials
                circleSecond.show()
                shadowSecond.show()
                secondInitialsTextView.show()
                secondAvatarImageView.invisible()
            }
            LoadAvatarPosition.THIRD -> {
                thirdInitialsTextView.text = initials
                circleThird.show()
                shadowThird.show()
                thirdInitialsTextView.show()
                thirdAvatarImageView.invisible()
            }
        }
    }

    /**
     * Both overloads render into the same description view through formatHtmlText, one from a
     * string and one from a string resource.
     */
    fun setAvatarBylineDescription(description: String) {
        findViewById<TextView>(R.id.avatar_byline_description).formatHtmlText(description)
    }

    fun setAvatarBylineDescription(@StringRes id: Int) {
        findViewById<TextView>(R.id.avatar_byline_description).formatHtmlText(id)
    }

    private companion object {
        /**
         * Number of extra people that can still be shown as a normal third avatar; above it, the
         * third slot becomes a "+N" counter.
         */
        const val SIZE_OTHER_TO_DISPLAY = 2
    }
}
