/*
 * Fills a row of circular image views with donor or team member avatars and fades each one in,
 * shifting each further right. Both methods walk their list in order, skip entries without a
 * usable name (or, for donors, picture), and put each accepted entry into the next view slot. An
 * initials bitmap is generated per entry and serves as the direct image or as the fallback for a
 * remote picture loaded through Glide. Any exception is logged and reported as false.
 */
package com.FennoTro.FennoTro.services.image_control

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.services.avatars.InitialsAvatarBitmapGenerator
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class FaceBuilder(val context: Context, val logger: BaseLogger) :
    IFaceBuilder {

    override fun displayAndAnimateImages(
        circularImages: List<ShapeableImageView>,
        donationModel: List<DonationModel>
    ): Boolean {
        try {
            // Counts avatars actually shown and doubles as the index into circularImages, so
            // skipped entries leave no gaps.
            var circleCounter = 0

            // Resolved once per call and reused for every generated avatar bitmap.
            val imageSize = context.resources.getDimensionPixelSize(R.dimen.avatar_image_resize_target)

            donationModel.forEach {
                // a donor is shown if it has a valid name or a profile picture
                if ((!it.name.isNullOrEmpty() && StringFormatting.isValidUsername(it.name)) ||
                    !it.profile_url.isNullOrEmpty()
                ) {
                    // Checked before drawing, so slots 0 through 5 are filled and the seventh
                    // qualifying donor ends the loop with true; if fewer views are passed than
                    // qualifying entries, indexing throws and the catch returns false.
                    if (circleCounter > 5) {
                        return true
                    }
                    //show image circle
                    val myBitmap =
                        InitialsAvatarBitmapGenerator.createImage(
                            context,
                            imageSize,
                            R.color.charcoal,
                            it.name,
                            imageSize
                        )

                    // Glide shows the empty-avatar placeholder while loading and the initials
                    // bitmap on failure; loading completes asynchronously, after this method has
                    // returned.
                    if (!it.profile_url.isNullOrEmpty()) {
                        Glide
                            .with(context)
                            .load(it.profile_url)
                            .placeholder(R.drawable.account_avatar_empty)
                            .error(BitmapDrawable(context.resources, myBitmap))
                            .into(circularImages[circleCounter])
                    } else {
                        // createImage may return null; then the view's current image is left as it
                        // is.
                        if (myBitmap != null) {
                            circularImages[circleCounter].setImageBitmap(myBitmap)
                        }
                    }
                    // Fades from fully transparent to opaque over 1000 ms with acceleration, so
                    // the fade starts slowly.
                    val animation = AlphaAnimation(0.0f, 1.0f)
                    circularImages[circleCounter].animation = animation
                    val mlp = circularImages[circleCounter]
                        .layoutParams as ViewGroup.MarginLayoutParams
                    // Each circle sits 80 pixels further right than the previous one, e.g. the
                    // third circle (counter 2) gets a 160 px left margin.
                    mlp.setMargins(circleCounter * 80, 0, 0, 0)
                    animation.interpolator = AccelerateInterpolator()
                    animation.duration = 1000
                    circularImages[circleCounter].visibility = View.VISIBLE
                    circularImages[circleCounter].startAnimation(animation)

                    circleCounter++
                }
            }
            // Also returned when no entry qualifies, leaving every view untouched.
            return true
        } catch (e: Exception) {
            // Any failure ends here, such as a missing view slot or layout params that are not
            // margin params.
            logger.error("unable to separate face piles", e)
            return false
        }

    }

    /**
     * Same slot limit, margin and animation logic as the donor version, but eligibility depends
     * only on the combined name; a profile picture alone does not qualify a member.
     */
    override fun displayAndAnimateImagesForTeams(
        circularImages: List<ShapeableImageView>,
        teamMembersModel: List<TeamMembersModel>
    ): Boolean {
        try {
            var circleCounter = 0

            val imageSize = context.resources.getDimensionPixelSize(R.dimen.avatar_image_resize_target)
            teamMembersModel.forEach {
                // Because of the joining space this string has at least one character, so
                // eligibility rests on isValidUsername.
                val name = it.first_name + " " + it.last_name
                if (name.isNotEmpty()) {
                    if (StringFormatting.isValidUsername(name)) {
                        // As for donors, the seventh valid member ends the loop with true before
                        // anything is drawn for it.
                        if (circleCounter > 5) {
                            return true
                        }

                        //show image circle
                        val myBitmap =
                            InitialsAvatarBitmapGenerator.createImage(
                                context,
                                imageSize,
                                R.color.charcoal,
                                name,
                                imageSize
                            )

                        if (!it.profile_url.isNullOrEmpty()) {
                            Glide
                                .with(context)
                                .load(it.profile_url)
                                .placeholder(R.drawable.account_avatar_empty)
                                .error(BitmapDrawable(context.resources, myBitmap))
                                .into(circularImages[circleCounter])
                        } else {
                            if (myBitmap != null) {
                                circularImages[circleCounter].setImageBitmap(myBitmap)
                            }
                        }
                        val animation = AlphaAnimation(0.0f, 1.0f)
                        circularImages[circleCounter].animation = animation
                        val mlp = circularImages[circleCounter]
                            .layoutParams as ViewGroup.MarginLayoutParams
                        mlp.setMargins(circleCounter * 80, 0, 0, 0)
                        animation.interpolator = AccelerateInterpolator()
                        animation.duration = 1000
                        circularImages[circleCounter].visibility = View.VISIBLE
                        circularImages[circleCounter].startAnimation(animation)

                        circleCounter++
                    }
                }
            }
            // Also returned when no member has a valid name, leaving every view untouched.
            return true
        } catch (e: Exception) {
            logger.error("unable to separate face piles", e)
            return false
        }
    }

}
