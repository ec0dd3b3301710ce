/*
 * Provides UI helpers for resuming or starting a fundraiser, showing profile avatars, converting
 * HTML to text and drawing round bordered icons. startCampaign looks up unlaunched FundModel
 * drafts in RealmRepository, reports the result through its logging callback, then asks
 * NavigationService to open the matching create flow. profileImage and profileIconMenuItemImage
 * show a local fallback when the URL is empty or ends with gfm_donor.gif, and otherwise load the
 * image with Glide. The menu-item path continues in loadIconImage, whose Glide listener passes the
 * loaded bitmap through addBorder and sets a circular drawable as the menu icon. The object holds
 * no mutable state, only size constants.
 */
package com.FennoTro.FennoTro.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.MenuItem
import android.widget.ImageView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.services.avatars.InitialsAvatarBitmapGenerator
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import timber.log.Timber

object GFMUtils {
    /**
     * Border stroke widths in pixels used by addBorder; the selected state draws the thicker ring.
     */
    private const val BORDER_WIDTH = 4f
    private const val BORDER_WIDTH_SELECTED = 5f
    private const val CORNER_RADIUS = 10f
    /**
     * Menu icon edge length in dp, converted to pixels in loadIconImage.
     */
    private const val SIZE_PICTURE = 24f
    /**
     * The logging callback always runs before navigation: it gets false and a null clips flag when
     * no draft exists, or true and the draft's isClipsCampaign when one is resumed.
     */
    fun startCampaign(
        realmRepository: RealmRepository,
        context: Context,
        entryPoint: FundraiserCreateEntryPoint,
        isLoggedIn: Boolean,
        logCampaignCreateFlowEntered: (isDraftExist: Boolean?, isLoggedIn: Boolean?, isClipsCampaign: Boolean?) -> Unit
    ) {
        // A draft is a FundModel with status 1 that has not been launched; the last row of this
        // query result is the one resumed.
        val unLaunchCampaigns = realmRepository.getByQueryParams(
            FundModel::class.java,
            RealmRepository.RealmQueryParam("status", 1),
            RealmRepository.RealmQueryParam("is_launched", false)
        )
        // An empty result gives null, which sends the user into the flow for a new additional
        // campaign.
        val unLaunchCampaign = if (unLaunchCampaigns.isNotEmpty()) {
            unLaunchCampaigns.lastOrNull()
        } else {
            null
        }
        if (unLaunchCampaign == null) {
            logCampaignCreateFlowEntered.invoke(false, isLoggedIn, null)
            NavigationService.launchCreateFlowForAdditionalCampaign(context, entryPoint)
        } else {
            logCampaignCreateFlowEntered.invoke(
                true,
                isLoggedIn,
                unLaunchCampaign.isClipsCampaign
            )
            // Resumes the draft by id, passing its clips flag so the matching flow opens.
            NavigationService.launchCreateCampaignFlowFromIncompleteCampaign(
                context,
                unLaunchCampaign.id,
                unLaunchCampaign.isClipsCampaign,
                entryPoint
            )
        }
    }

    /**
     * Does nothing when imageUrl is null. An empty URL or the donor gif placeholder produces a
     * generated initials avatar, and any other URL is loaded by Glide as a square of imageSize,
     * centre-cropped, with an empty-avatar drawable on error.
     */
    fun profileImage(
        imageUrl: String?,
        context: Context,
        imageSize: Int,
        fullName: String,
        imageView: ImageView?
    ) {
        if (imageUrl != null) {
            if (StringFormatting.isEmpty(imageUrl) || imageUrl.endsWith("gfm_donor.gif")) {
                // imageSize is treated as dp here; the pixel value is passed both as the bitmap
                // size and as the generator's last argument.
                val dpSize = GFMUIHelper.dpToPx(
                    context, imageSize
                )
                val bitmap = InitialsAvatarBitmapGenerator.createImage(
                    context,
                    dpSize,
                    R.color.charcoal, fullName, dpSize
                )
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The generated avatar is discarded when no ImageView is given.
                imageView?.setImageDrawable(drawable)
            } else if (imageView != null) {
                Glide.with(context)
                    .load(imageUrl)
                    .override(imageSize, imageSize)
                    .centerCrop()
                    .error(R.drawable.account_avatar_empty)
                    .into(imageView)
            }
        }
    }

    fun profileIconMenuItemImage(
        imageUrl: String?,
        context: Context,
        menuItem: MenuItem,
        isSelected: Boolean
    ) {
        // Empty URLs and the donor gif placeholder get the default user selector icon at once; any
        // other URL replaces the icon later, when the asynchronous load finishes.
        if (StringFormatting.isEmpty(imageUrl) || imageUrl?.endsWith("gfm_donor.gif") == true) {
            menuItem.setIcon(R.drawable.selector_nav_user)
        } else {
            loadIconImage(context, imageUrl, menuItem, isSelected)
        }
    }

    /**
     * Glide needs a target, so a throwaway ImageView receives the load while the listener sets the
     * menu icon itself; both callbacks return false, so Glide still continues its normal handling.
     */
    private fun loadIconImage(
        context: Context,
        imageUrl: String?,
        menuItem: MenuItem,
        isSelected: Boolean
    ) {
        val view = ImageView(context)
        // Converts 24 dp to pixels, for example 72 px on a density of 3.0.
        val iconSizeInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            SIZE_PICTURE, context.resources.displayMetrics
        )

        Glide.with(context)
            .load(imageUrl)
            .override(iconSizeInPixels.toInt(), iconSizeInPixels.toInt())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Timber.e(context.getString(R.string.error_load_image))
                    // A failed load falls back to the same default selector icon as an empty URL.
                    menuItem.setIcon(R.drawable.selector_nav_user)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A drawable that is not a BitmapDrawable is replaced by a new blank bitmap of
                    // the icon size, so the border is still drawn.
                    val bitmap = (resource as? BitmapDrawable)?.bitmap
                        ?: Bitmap.createBitmap(
                            iconSizeInPixels.toInt(),
                            iconSizeInPixels.toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                    // addBorder returns a bitmap 8 px larger than the loaded one; isCircular and
                    // the corner radius then clip the drawable to a circle.
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        context.resources,
                        addBorder(bitmap, context, isSelected)
                    )
                    circularBitmapDrawable.isCircular = true
                    circularBitmapDrawable.cornerRadius = iconSizeInPixels
                    menuItem.icon = circularBitmapDrawable
                    return false
                }
            })
            .into(view)
    }

    /**
     * Legacy mode separates block-level elements with blank lines, as older Html.fromHtml did.
     */
    fun fromHtml(source: String) : Spanned {
        return Html.fromHtml(
            source,
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Masks the bitmap to a circle and strokes a ring around it. For a 72x72 input the output is
     * 80x80, with the image drawn at offset 4 and the circle centred at (40, 40) with radius 36.
     * The stroke is centred on that radius, so half its width (2 or 2.5 px) falls inside the 4 px
     * margin.
     */
    internal fun addBorder(
        resource: Bitmap,
        context: Context,
        isSelected: Boolean
    ): Bitmap {
        val width = resource.width
        val height = resource.height
        val centerY = height / 2
        val centerX = width / 2
        val radius = minOf(centerY, centerX)
        // Leave room for the border stroke on each side
        val output = Bitmap.createBitmap(width + 8, height + 8, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        val canvas = Canvas(output)
        // Starts from a fully transparent canvas, so everything outside the circle stays clear.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawCircle((centerX + 4).toFloat(), (centerY + 4).toFloat(), radius.toFloat(), paint)
        // SRC_IN keeps the bitmap's pixels only where the filled circle was drawn, which cuts off
        // the corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(resource, 4f, 4f, paint)
        paint.style = Paint.Style.STROKE
        // The xfermode is cleared so the ring is painted normally on top of the masked image.
        paint.xfermode = null
        if (isSelected) {
            paint.strokeWidth = BORDER_WIDTH_SELECTED
            paint.color = context.resources.getColor(R.color.new_gfm_green)
        } else {
            paint.strokeWidth = BORDER_WIDTH
            paint.color = context.resources.getColor(R.color.gray_out_color)
        }
        canvas.drawCircle(
            (centerX + 4).toFloat(),
            (centerY + 4).toFloat(),
            radius.toFloat(),
            paint
        )
        return output
    }
}
