/*
 * Draws fundraiser share images: Instagram story cards over a blurred, darkened copy of the
 * campaign photo, TikTok cards on black, and square photos with a corner logo and caption strip.
 * Glide loads the photo by URL into this object (Instagram) or into an anonymous target kept in
 * the static target field (TikTok, watermark). The Instagram and TikTok paths choose a layout from
 * the ImageShareModel amounts, and each path passes its result to ImageCreatedCallback. Card
 * layouts sum their content height first, start drawing at half the canvas height minus half that
 * sum, and advance a running y value after each element. dpToPx takes density from the point
 * width.
 */
package com.FennoTro.FennoTro.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.base.RSBlur;
import com.FennoTro.FennoTro.model.ImageShareModel;
import com.FennoTro.data.service.StringFormatting;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * As a Glide CustomTarget, an instance built with the four-argument constructor receives the photo
 * loaded by instagramGenerateImage; context, point, model and callback are read by every instance
 * rendering method.
 */
public class WatermarkImageService extends CustomTarget<Bitmap> {

    /**
     * Density table for dpToPx, chosen by point.x: up to 720 px, up to 1080 px, or wider. Only the
     * density values change dp results, because dip conversion multiplies by density alone.
     */
    private static final int DENSITY_DPI_FOR_720 = 240;
    private static final int DENSITY_DPI_FOR_1080 = 320;
    private static final int DENSITY_DPI_FOR_1440 = 480;
    private static final float DENSITY_FOR_720 = 1.7f;
    private static final float DENSITY_FOR_1080 = 2.6f;
    private static final float DENSITY_FOR_1440 = 3.4f;
    /**
     * Fixed display values copied into the synthetic metrics in dpToPx; dip conversion does not
     * read them.
     */
    private static final float VALUE_DPI = 440f;
    private static final int HEIGHT_PIXEL = 2013;
    private static final int WIDTH_PIXEL = 1080;
    private static final int RESOLUTION_720 = 720;
    private static final int RESOLUTION_1080 = 1080;

    /**
     * These values are dp counts handed to dpToPx, so their pixel size depends on point.x.
     */
    private static final int DP_16_PX = 16;
    private static final int DP_24_PX = 24;
    private static final int DP_32_PX = 32;
    private static final int DP_18_PX = 18;
    private static final int DP_12_PX = 10;
    private static final int DP_10_PX = 10;
    private static final int DP_4_PX = 4;
    private static final int DP_36_PX = 36;
    private static final int DP_48_PX = 48;
    private static final int DP_8_PX = 8;
    private static final int DP_2_PX = 2;
    private static final int DP_20_PX = 20;
    private static final int DP_40_PX = 40;


    private static final int DP_TEXT_BOUND_5 = 5;
    private static final int DP_TEXT_BOUND_10 = 10;
    private static final int DP_TEXT_BOUND_50 = 50;

    /**
     * Border link and progress bar sizes in dp; the TikTok bar height and corner radius are the
     * larger of each pair, while its width comes from point.x instead of DP_PROGRESS_BAR_WIDTH.
     */
    private static final int DP_BORDER_LINK_WIDTH = 120;
    private static final int DP_BORDER_LINK_HEIGHT = 36;
    private static final int DP_BORDER_LINK_MARGIN = 6;
    private static final int DP_PROGRESS_BAR_WIDTH = 288;
    private static final int DP_PROGRESS_BAR_HEIGHT = 4;
    private static final int DP_PROGRESS_BAR_HEIGHT_TIKTOK = 6;
    private static final int DP_PROGRESS_ROUND_CORNERED = 2;
    private static final int DP_PROGRESS_ROUND_CORNERED_TIKTOK = 3;
    /**
     * Corner radius for the Instagram card photo, in dp.
     */
    private static final int DP_ROUND_CORNERED = 10;

    /**
     * The Instagram logo is drawn into a fixed 93 by 32 dp box, and redimentionImage scales
     * campaign photos to 264 dp wide.
     */
    private static final int DP_FENNOTRO_LOGO_WIDTH = 93;
    private static final int DP_FENNOTRO_LOGO_HEIGHT = 32;
    private static final int DP_FENNOTRO_IMAGE_WIDTH = 264;

    private static final int DP_TEXT_SIZE_14 = 14;
    private static final int DP_TEXT_SIZE_15 = 15;
    private static final int DP_TEXT_SIZE_17 = 17;

    private static final int DP_LINK_IN_BIO_WIDTH = 72; //dp
    private static final int DP_LINK_IN_BIO_HEIGHT = 32; //dp

    /**
     * Threshold in scale(): when neither axis needs at least this factor, the photo is still
     * enlarged by ceil(3.8), which is 4.
     */
    private static final double SCALE_CONSTANT_BACKGROUND = 3.8;
    /**
     * Blur radius passed to RSBlur on the unscaled photo, before it is enlarged.
     */
    private static final float PIXEL_BLUR_RADIUS = 24f;
    /**
     * Reference size at which the static setTextSizeForWidth measures text; it is also the largest
     * size that method sets.
     */
    private static final float DEFAULT_TEXT_SIZE = 32f;

    /**
     * Smallest share of the progress bar, one percent, that either the filled or the empty segment
     * may take.
     */
    private static final float MIN_WIDTH_PROGRESS_BAR = 0.01f;

    private static final float IMAGE_MARGIN_TIKTOK = 0.08f;
    /**
     * Left indent of TikTok text as a fraction of the canvas width.
     */
    private static final float TEXT_MARGIN_TIKTOK = 0.1f;

    private static final double PERCENT_HORIZONTAL_SIZE_735 = 0.735;

    private static final double PERCENT_VERTICAL_POSITION_695 = 0.695;
    private static final double PERCENT_VERTICAL_POSITION_60 = 0.60;
    private static final double PERCENT_VERTICAL_POSITION_50 = 0.50;
    private static final double PERCENT_VERTICAL_POSITION_35 = 0.35;
    private static final double PERCENT_VERTICAL_POSITION_63 = 0.6333;

    /**
     * Shared by all instances: generateImage and tikTokGenerateImage each replace it with a new
     * anonymous target before loading, so only the latest one stays referenced here.
     */
    public static CustomTarget<Bitmap> target;
    private ImageCreatedCallback callback;
    private Context context;
    /**
     * Canvas size in pixels for every card; point.x also picks the density bucket in dpToPx.
     */
    private Point point;
    /**
     * Read when an image arrives, so setModel can swap it after construction as long as the load
     * has not completed.
     */
    private ImageShareModel model;

    /**
     * Leaves every field null; the instance rendering methods dereference point, context, model
     * and callback, so only the static helpers can be used from such an instance.
     */
    public WatermarkImageService() {
        // Default Constructor
    }

    public WatermarkImageService(Context context, Point point, ImageShareModel model, ImageCreatedCallback callback) {
        this.context = context;
        this.point = point;
        this.model = model;
        this.callback = callback;
    }

    /**
     * Card for a campaign with no donations: logo, title, rounded photo, link box and link-in-bio
     * badge, stacked from a top offset that centres their summed height. The running height must
     * grow by exactly what each helper draws; addNewImageBorderLink returns its own height for
     * this, while the photo height is added from scaleImage.
     */
    Bitmap shareInstagramFundraiserWithoutDonation(Bitmap image, String title, String url) {
        int distanceObjects = dpToPx(DP_16_PX, context);
        Bitmap scaleImage = redimentionImage(image);
        double realHeight = getRealHeight(title, scaleImage.getHeight(), false, false);
        // The background is built from the original image, not scaleImage, so blur and crop start
        // from the source resolution.
        Bitmap bg1 = addImageFundraiserBackground(context, image, point.x, point.y);

        Canvas c = new Canvas(bg1);//Canvas mutável
        c.drawBitmap(bg1, 0, 0, null);

        // Top of the content block; point.y / 2 is integer division. For example, point.y 2340 and
        // realHeight 1200 give 1170 - 600 = 570.
        double height = (point.y / 2) - (realHeight / 2);
        Bitmap fennotro = getBitmapFromDrawable(context, R.drawable.gfm_logo_green);
        // The logo is stretched to the 93 by 32 dp box without keeping the drawable's aspect
        // ratio; at point.x 1080 that is 242 by 83 px.
        Bitmap scaledFennoTro = Bitmap.createScaledBitmap(fennotro, dpToPx(DP_FENNOTRO_LOGO_WIDTH, context), dpToPx(DP_FENNOTRO_LOGO_HEIGHT, context), false);
        Point pontoSobreposicao = new Point((point.x / 2) - (dpToPx(DP_FENNOTRO_LOGO_WIDTH, context) / 2), (int) height);
        c.drawBitmap(scaledFennoTro, pontoSobreposicao.x, pontoSobreposicao.y, null);

        // Skips the 32 dp logo plus a 10 dp gap; getRealHeight starts its sum with the same two
        // values, so changing one requires changing the other.
        height += dpToPx(DP_32_PX, context);
        height += dpToPx(DP_10_PX, context);
        addTitleShareFundraiser(context, c, title, point.x, point.y, height, DP_TEXT_SIZE_17);

        // Adds one or two 24 dp lines, matching the single break that titleBreakLine inserts for
        // titles over 30 characters.
        height = getSizeHeightTitle(title, height);
        addImageFundraiser(context, c, scaleImage, point.x, point.y, height);

        height += scaleImage.getHeight();
        height += distanceObjects;
        height += addNewImageBorderLink(context, url, c, point.x, point.y, height);
        height += distanceObjects;
        addNewImageLinkInBio(context, c, point.x, point.y, height);

        return bg1;
    }

    /**
     * Card for a partly funded campaign: the same stack as the no-donation card, with a progress
     * bar and the amount-left caption between the title and the photo.
     */
    Bitmap shareInstagramFundraiserWithDonation(Bitmap image, String title, String url, String currency, long goalValue, long currentAmount, String restDonation) {
        int distanceObjects = dpToPx(DP_16_PX, context);
        Bitmap scaleImage = redimentionImage(image);
        // Measures with isAddProgress set, which reserves one caption height, 8 dp and a 16 dp gap
        // for the block drawn below the title.
        double realHeight = getRealHeight(title, scaleImage.getHeight(), true, false);
        Bitmap bg1 = addImageFundraiserBackground(context, image, point.x, point.y);

        Canvas c = new Canvas(bg1);//Canvas mutável
        c.drawBitmap(bg1, 0, 0, null);

        double height = (point.y / 2) - (realHeight / 2);
        Point pontoSobreposicao;
        Bitmap fennotro = getBitmapFromDrawable(context, R.drawable.gfm_logo_green);
        Bitmap scaledFennoTro = Bitmap.createScaledBitmap(fennotro, dpToPx(DP_FENNOTRO_LOGO_WIDTH, context), dpToPx(DP_FENNOTRO_LOGO_HEIGHT, context), false);
        pontoSobreposicao = new Point((point.x / 2) - (dpToPx(DP_FENNOTRO_LOGO_WIDTH, context) / 2), (int) height);
        c.drawBitmap(scaledFennoTro, pontoSobreposicao.x, pontoSobreposicao.y, null);

        height += dpToPx(DP_32_PX, context);
        height += dpToPx(DP_10_PX, context);
        addTitleShareFundraiser(context, c, title, point.x, point.y, height, DP_TEXT_SIZE_17);

        height = getSizeHeightTitle(title, height);
        // The bar is drawn at the running height; only the 8 dp added next separates it from the
        // caption, whose height addNewCaptionRegularWatermark returns.
        addNewProgressBar(context, c, point.x, R.color.gfm_dark_green_progress, currentAmount, goalValue, height, false);

        height += dpToPx(DP_8_PX, context);
        height += addNewCaptionRegularWatermark(context, c, getStringValueToReach(restDonation, context), point.x, height);
        height += distanceObjects;
        addImageFundraiser(context, c, scaleImage, point.x, point.y, height);

        height += scaleImage.getHeight();
        height += distanceObjects;
        height += addNewImageBorderLink(context, url, c, point.x, point.y, height);
        height += distanceObjects;
        addNewImageLinkInBio(context, c, point.x, point.y, height);

        return bg1;
    }

    /**
     * Card for a funded campaign: a donation-count caption takes the place of the progress block.
     */
    Bitmap shareInstagramFundraiserWithReachedGoal(Bitmap image, String title, String url, int donationsCount) {
        int distanceObjects = dpToPx(DP_16_PX, context);
        Bitmap scaleImage = redimentionImage(image);
        // isAddCaption reserves a 16 dp gap plus one caption height for the count line.
        double realHeight = getRealHeight(title, scaleImage.getHeight(), false, true);
        Bitmap bg1 = addImageFundraiserBackground(context, image, point.x, point.y);

        Canvas c = new Canvas(bg1);//Canvas mutável
        c.drawBitmap(bg1, 0, 0, null);

        double height = (point.y / 2) - (realHeight / 2);
        Point pontoSobreposicao;
        Bitmap fennotro = getBitmapFromDrawable(context, R.drawable.gfm_logo_green);
        Bitmap scaledFennoTro = Bitmap.createScaledBitmap(fennotro, dpToPx(DP_FENNOTRO_LOGO_WIDTH, context), dpToPx(DP_FENNOTRO_LOGO_HEIGHT, context), false);
        pontoSobreposicao = new Point((point.x / 2) - (dpToPx(DP_FENNOTRO_LOGO_WIDTH, context) / 2), (int) height);
        c.drawBitmap(scaledFennoTro, pontoSobreposicao.x, pontoSobreposicao.y, null);

        height += dpToPx(DP_32_PX, context);
        height += dpToPx(DP_10_PX, context);
        addTitleShareFundraiser(context, c, title, point.x, point.y, height, DP_TEXT_SIZE_17);

        height = getSizeHeightTitle(title, height);
        // The count caption sits directly under the title, and its returned height moves y down
        // past it.
        height += addNewCaptionRegularWatermark(context, c, getStringDonatedCount(donationsCount, context), point.x, height);


        height += distanceObjects;
        addImageFundraiser(context, c, scaleImage, point.x, point.y, height);

        height += scaleImage.getHeight();
        height += distanceObjects;
        height += addNewImageBorderLink(context, url, c, point.x, point.y, height);
        height += distanceObjects;
        addNewImageLinkInBio(context, c, point.x, point.y, height);

        return bg1;
    }

    /**
     * TikTok card for a campaign with no donations: black fill, a logo 40% of the width, the
     * rounded 16:9 photo, then the wrapped title.
     */
    Bitmap shareTikTokFundraiserWithoutDonation(Bitmap image, String title, String url) {
        Bitmap scaled = generateTikTokImage(image);
        // The vertical start comes from getRealHeight's Instagram-style sum, fed with the 16:9
        // photo height.
        double realHeight = getRealHeight(title, scaled.getHeight(), false, false);

        Bitmap result = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        Paint blackPaint = new Paint();
        blackPaint.setColor(ContextCompat.getColor(context, R.color.black));
        mCanvas.drawPaint(blackPaint);

        double height = (point.y / 2) - (realHeight / 2);
        // generateLogo draws the logo at height and returns the y just below it plus a 64 dp gap.
        double heightReturn = generateLogo(mCanvas, height, dpToPx(64, context));

        Bitmap bitmapProfilePhoto = roundCornered(scaled, dpToPx(10, context));
        // Centres the photo horizontally; with point.x 1080, the 907 px photo starts at x = (int)
        // 86.5 = 86.
        Point pontoSobreposicao = new Point((int) ((point.x / 2.0) - (bitmapProfilePhoto.getWidth() / 2.0)), (int) heightReturn);
        mCanvas.drawBitmap(bitmapProfilePhoto, pontoSobreposicao.x, pontoSobreposicao.y, null);

        heightReturn += scaled.getHeight();

        // The vertical gap between TikTok blocks is one tenth of the photo height, for example 51
        // px for a 510 px photo.
        double margin = (scaled.getHeight() * 0.1);

        heightReturn += margin;
        // The returned line height is not added here because nothing is drawn below the title on
        // this card.
        addTitleShareFundraiserUpperTikTok(mCanvas, title, point.x, heightReturn, scaled.getWidth());
        return result;
    }

    /**
     * TikTok card for a partly funded campaign: adds, below the title, a progress bar 80% of the
     * canvas width and a raised-versus-goal caption.
     */
    Bitmap shareTikTokFundraiserWithDonation(Bitmap image, String title, String url, String currency, long goalValue, long currentAmount, String restDonation) {
        Bitmap scaled = generateTikTokImage(image);
        double realHeight = getRealHeight(title, scaled.getHeight(), false, false);

        Bitmap result = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        Paint blackPaint = new Paint();
        blackPaint.setColor(ContextCompat.getColor(context, R.color.black));
        mCanvas.drawPaint(blackPaint);

        double height = (point.y / 2) - (realHeight / 2);
        double heightReturn = generateLogo(mCanvas, height, dpToPx(64, context));

        Bitmap bitmapProfilePhoto = roundCornered(scaled, dpToPx(10, context));
        Point pontoSobreposicao = new Point((int) ((point.x / 2.0) - (bitmapProfilePhoto.getWidth() / 2.0)), (int) heightReturn);
        mCanvas.drawBitmap(bitmapProfilePhoto, pontoSobreposicao.x, pontoSobreposicao.y, null);

        heightReturn += scaled.getHeight();

        double margin = (scaled.getHeight() * 0.1);

        heightReturn += margin;
        // Unlike the no-donation card, the title's returned height is added so the bar lands below
        // the last wrapped line.
        heightReturn += addTitleShareFundraiserUpperTikTok(mCanvas, title, point.x, heightReturn, scaled.getWidth());

        heightReturn += margin;
        // isTikTok selects the 6 dp bar with 3 dp corners and a width of 80% of point.x.
        addNewProgressBar(context, mCanvas, point.x, point.y, currentAmount, goalValue, heightReturn, true);
        heightReturn += margin;


        // The goal string is inserted into the raised-amount template with an empty first
        // argument; both amounts are formatted by StringFormatting with the campaign currency.
        String goalValueString = getStringGoalReach(StringFormatting.getFormattedNumberByLocale((int) goalValue, currency), context);
        String currentAmountString = StringFormatting.getFormattedNumberByLocale((int) currentAmount, currency);
        addCaptionGoalTikTok(context, mCanvas, currentAmountString, goalValueString, point.x, heightReturn);

        return result;
    }

    /**
     * TikTok card for a funded campaign: shows the total raised and the donation count in one
     * caption line below the title.
     */
    Bitmap shareTikTokFundraiserWithReachedGoal(Bitmap image, String title, String currency, int donationsCount, long currentAmount) {
        Bitmap scaled = generateTikTokImage(image);
        double realHeight = getRealHeight(title, scaled.getHeight(), false, false);

        Bitmap result = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        Paint blackPaint = new Paint();
        blackPaint.setColor(ContextCompat.getColor(context, R.color.black));
        mCanvas.drawPaint(blackPaint);

        double height = (point.y / 2) - (realHeight / 2);
        double heightReturn = generateLogo(mCanvas, height, dpToPx(64, context));

        Bitmap bitmapProfilePhoto = roundCornered(scaled, dpToPx(10, context));
        Point pontoSobreposicao = new Point((int) ((point.x / 2.0) - (bitmapProfilePhoto.getWidth() / 2.0)), (int) heightReturn);
        mCanvas.drawBitmap(bitmapProfilePhoto, pontoSobreposicao.x, pontoSobreposicao.y, null);

        heightReturn += scaled.getHeight();

        double margin = (scaled.getHeight() * 0.1);

        heightReturn += margin;
        heightReturn += addTitleShareFundraiserUpperTikTok(mCanvas, title, point.x, heightReturn, scaled.getWidth());

        heightReturn += margin;

        String currentAmountString = StringFormatting.getFormattedNumberByLocale((int) currentAmount, currency);
        // The template receives the formatted amount first and the donation count second.
        String caption = String.format(context.getString(R.string.campaign_reached_amount_template), currentAmountString, donationsCount);
        addCaptionReachedTikTok(context, mCanvas, caption, point.x, heightReturn);

        return result;
    }

    /**
     * Second TikTok card: a logo with a 96 dp gap, the share-story text with the URL split across
     * two lines, a link-in-bio line and an underline image.
     */
    Bitmap shareTikTokFundraiserUrl(Bitmap image, String title, String url) {
        int distanceObjects = dpToPx(DP_16_PX, context);
        Bitmap scaled = generateTikTokImage(image);
        double realHeight = getRealHeight(title, scaled.getHeight(), false, false);

        Bitmap bg1 = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bg1);
        Paint blackPaint = new Paint();
        blackPaint.setColor(ContextCompat.getColor(context, R.color.black));
        c.drawPaint(blackPaint);

        double height = (point.y / 2) - (realHeight / 2);
        height = generateLogo(c, height, dpToPx(96, context));

        // The URL follows the share text so that, once the combined text passes 30 characters,
        // titleBreakLine can push it onto a second line, which addUrlShareFundraiser draws green
        // and underlined.
        String caption = context.getString(R.string.ig_message_share_story) + " " + url;
        addUrlShareFundraiser(context, c, caption, point.x, point.y, height, DP_24_PX);
        // Steps past both caption lines, each round(point.x * 0.082) apart, then adds a fixed 107
        // dp; for example, point.x 1080 gives 89 * 2 + 278 = 456 px.
        height += ((int) Math.round(point.x * 0.082) * 2);
        height += dpToPx(107, context);
        addUrlShareFundraiser(context, c, context.getString(R.string.share_link_in_bio), point.x, point.y, height, DP_24_PX);

        height += dpToPx(24, context);
        addImageAndLinkInBio(context, c, point.x, height);

        return bg1;
    }

    /**
     * Scales the logo to 40% of point.x while keeping its aspect ratio through factor, centres it
     * at y height, and returns the y of its bottom plus margin so callers continue below it.
     */
    private double generateLogo(Canvas c, double height, int margin) {
        Bitmap tikTokImage = getBitmapFromDrawable(context, R.drawable.ic_gfm_share_logo);

        float factor = (float) (point.x * 0.4) / tikTokImage.getWidth();
        tikTokImage = Bitmap.createScaledBitmap(tikTokImage, (int) Math.round(point.x * 0.4), Math.round(tikTokImage.getHeight() * factor), false);
        Point pontoSobreposicao = new Point((point.x / 2) - (tikTokImage.getWidth() / 2), (int) height);
        c.drawBitmap(tikTokImage, pontoSobreposicao.x, pontoSobreposicao.y, null);
        height += margin;
        height += tikTokImage.getHeight();
        return height;
    }

    /**
     * Scales the photo to 84% of point.x wide with a height of 9/16 of that width, ignoring the
     * source aspect. For example, point.x 1080 gives 907 by 510 px, since 907 * 9 / 16 truncates
     * 510.18.
     */
    private Bitmap generateTikTokImage(Bitmap image) {
        int factor = (int) Math.round(point.x * (double) 0.84f);

        // 16:9 frame
        return Bitmap.createScaledBitmap(image, factor, (factor * 9) / 16, false);
    }


    /**
     * Reserves 48 dp for titles longer than 30 characters and 24 dp otherwise, mirroring the limit
     * in titleBreakLine.
     */
    private double getSizeHeightTitle(String title, double height) {
        return height + dpToPx(title.length() > 30 ? DP_48_PX : DP_24_PX, context);
    }


    /**
     * Sums an Instagram layout's height without drawing anything visible: the caption and link
     * helpers draw fixed strings onto a throwaway canvas only to return their heights. The sum is
     * 42 dp for the logo and gap, the title lines, the optional caption blocks, the photo, a 16 dp
     * gap, the link box, and a further 48 dp for the gap and the link-in-bio badge.
     */
    private double getRealHeight(String title, int heightImage, boolean isAddProgress, boolean isAddCaption) {
        double result = 0;
        int distanceObjects = dpToPx(DP_16_PX, context);
        Bitmap bg1 = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);//Bitmap mutável
        Canvas c = new Canvas(bg1);//Canvas mutável

        double height = dpToPx(DP_32_PX, context);
        height += dpToPx(DP_10_PX, context);

        height = getSizeHeightTitle(title, height);
        if (isAddProgress) {
            int captionHeight = addNewCaptionRegularWatermark(context, c, getStringDonatedCount(123456, context), point.x, height);
            height += dpToPx(DP_8_PX, context);

            height += distanceObjects + captionHeight;
        }
        if (isAddCaption) {
            height += distanceObjects + addNewCaptionRegularWatermark(context, c, getStringValueToReach("teste", context), point.x, height);
        }
        height += heightImage;
        height += distanceObjects;
        height += addNewImageBorderLink(context, "http://teste.com", c, point.x, point.y, height);

        height += distanceObjects + dpToPx(DP_32_PX, context);

        result = height;
        return result;
    }

    /**
     * Builds the card background from the photo: blur at the original size, enlarge by the integer
     * factor from scale(), crop a canvas-sized window from the middle, then darken. For example, a
     * 500 by 300 photo on a 1080 by 2340 canvas has ratios 2.16 and 7.8, so scale is 8, the
     * enlarged image is 4000 by 2400, and the crop starts at (1460, 30).
     */
    private Bitmap addImageFundraiserBackground(Context context, Bitmap image, int width, int height) {
        double scale = scale(image.getWidth(), image.getHeight(), width, height);

        int originalWidth = (int) (image.getWidth() * scale);
        int originalHeight = (int) (image.getHeight() * scale);

        int[] pivot = new int[2];

        // Because scale is a whole number at least as large as both target ratios, the enlarged
        // image is never smaller than the canvas, so the centred crop window always fits inside
        // it.
        pivot[0] = (originalWidth) / 2 - (width / 2);
        if (pivot[0] <= 0) {
            pivot[0] = 0;
        }

        pivot[1] = (originalHeight) / 2 - (height / 2);
        if (pivot[1] <= 0) {
            pivot[1] = 0;
        }

        // Blur runs before upscaling, so the 24 px radius acts on the small image and is magnified
        // by the scale factor in the result.
        image = RSBlur.blur(context, image, PIXEL_BLUR_RADIUS);
        Bitmap background = Bitmap.createScaledBitmap(image, originalWidth, originalHeight, false);


        background = Bitmap.createBitmap(background, pivot[0], pivot[1], width, height);
        return darkenBitMap(background);
    }

    /**
     * Draws a two-part bar centred on width at y height: a green segment whose length is the
     * funded share, followed by a grey remainder. For example, a 749 px bar at density 2.6 that is
     * 0.5% funded gives 3 px, below the 7 px minimum, so the parts become 7 and 742 px.
     */
    private void addNewProgressBar(Context context, Canvas c, int width, int color, long currentAmount, long goalValue, double height, boolean isTikTok) {
        int roundCorner = dpToPx(isTikTok ? DP_PROGRESS_ROUND_CORNERED_TIKTOK : DP_PROGRESS_ROUND_CORNERED, context);
        int thinkness = dpToPx(isTikTok ? DP_PROGRESS_BAR_HEIGHT_TIKTOK : DP_PROGRESS_BAR_HEIGHT, context);

        int sizeBar = isTikTok ? (int) Math.round(point.x * (double) 0.8f) : dpToPx(DP_PROGRESS_BAR_WIDTH, context);

        float[] corners = new float[]{roundCorner, roundCorner, roundCorner, roundCorner, roundCorner, roundCorner, roundCorner, roundCorner};
        // Corner radii go top-left, top-right, bottom-right, bottom-left as x,y pairs, so the grey
        // part is rounded only on its right end and meets the green part with square corners.
        float[] corners2 = new float[]{0, 0, roundCorner, roundCorner, roundCorner, roundCorner, 0, 0};
        Path mPath = new Path();
        Path mPath2 = new Path();

        int position = ((width / 2) - (sizeBar / 2));

        // The select methods reach this only when 0 < current < goal, so the ratio lies strictly
        // between 0 and 1.
        double donationProgress = (double) currentAmount / (double) goalValue;

        int lineFirst = (int) (sizeBar * donationProgress);
        int lineSecond = ((sizeBar) - lineFirst);

        int minSize = (int) (sizeBar * MIN_WIDTH_PROGRESS_BAR);

        // Neither part may drop below one percent of the bar; Bitmap.createBitmap rejects a zero
        // width, and this rule prevents that whenever the bar is at least 100 px.
        if (lineFirst < minSize) {
            lineSecond = sizeBar - minSize;
            lineFirst = minSize;
        } else if (lineSecond < minSize) {
            lineFirst = Math.abs(minSize - sizeBar);
            lineSecond = minSize;
        }

        Paint progressGreen = new Paint();
        progressGreen.setColor(ContextCompat.getColor(context, R.color.new_gfm_green));
        progressGreen.setAntiAlias(true);
        Paint progressGrey = new Paint();
        progressGrey.setColor(ContextCompat.getColor(context, R.color.gray_out));
        progressGrey.setAntiAlias(true);


        Bitmap background = Bitmap.createBitmap(lineFirst, thinkness, Bitmap.Config.ARGB_8888);
        RectF rectF = new RectF(new Rect(0, 0, lineFirst, thinkness));
        Canvas canvas = new Canvas(background);
        canvas.drawARGB(0, 0, 0, 0);
        mPath.addRoundRect(rectF, corners, Path.Direction.CW);
        canvas.drawPath(mPath, progressGreen);

        Bitmap background2 = Bitmap.createBitmap(lineSecond, thinkness, Bitmap.Config.ARGB_8888);
        RectF rectF2 = new RectF(new Rect(0, 0, lineSecond, thinkness));
        Canvas canvas2 = new Canvas(background2);
        mPath2.addRoundRect(rectF2, corners2, Path.Direction.CW);
        canvas2.drawPath(mPath2, progressGrey);

        // The grey bitmap starts where the green one ends, and in every branch above the two
        // widths add up to sizeBar.
        c.drawBitmap(background, position, (int) height, null);
        c.drawBitmap(background2, position + background.getWidth(), (int) height, null);
    }

    // Resize a resolução.
    private static Double scale(int imageWidth, int imageHeight, int targetWidth, int targetHeight) {
        // Returns a whole-number enlargement factor: the larger ratio rounded up when either ratio
        // reaches 3.8, otherwise 4. Rounding up the larger ratio makes both enlarged sides at
        // least as large as the target.
        double scaledWidth = (double) targetWidth / imageWidth;
        double scaledHeight = (double) targetHeight / imageHeight;

        if (scaledWidth >= SCALE_CONSTANT_BACKGROUND || scaledHeight >= SCALE_CONSTANT_BACKGROUND) {
            return Math.ceil(scaledWidth > scaledHeight ? scaledWidth : scaledHeight);
        } else {
            return Math.ceil(SCALE_CONSTANT_BACKGROUND);
        }
    }

    /**
     * Paints black at alpha 100 of 255 over the bitmap in place, dimming it by about 39%, and
     * returns the same bitmap object.
     */
    private Bitmap darkenBitMap(Bitmap bm) {
        Canvas canvas = new Canvas(bm);
        canvas.drawARGB(100, 0, 0, 0);

        Matrix matrix = new Matrix();

        Paint paint = new Paint();
        canvas.drawBitmap(bm, matrix, paint);

        return bm;
    }

    /**
     * Returns a new bitmap the size of bmp with its corners cut to radius: an opaque rounded
     * rectangle is drawn first, then SRC_IN keeps photo pixels only where that shape is opaque, so
     * the mask colour itself never shows.
     */
    private Bitmap roundCornered(Bitmap bmp, int radius) {
        Bitmap sbmp;
        sbmp = bmp;
        Bitmap output = Bitmap.createBitmap(sbmp.getWidth(), sbmp.getHeight(), Bitmap.Config.ARGB_8888);
        @SuppressLint("DrawAllocation") final Canvas canvas = new Canvas(output);
        @SuppressLint("DrawAllocation") final Paint paint = new Paint();
        @SuppressLint("DrawAllocation") final Rect rect = new Rect(0, 0, sbmp.getWidth(), sbmp.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLUE);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sbmp, rect, rect, paint);

        return output;
    }

    /**
     * Fills the amount_donated template with the count as text.
     */
    private String getStringDonatedCount(int donationsCount, Context context) {
        return String.format(context.getString(R.string.amount_donated), String.valueOf(donationsCount));
    }

    private String getStringValueToReach(String restDonation, Context context) {
        return String.format(context.getString(R.string.ig_message_reach_goal_share_story), restDonation);
    }

    /**
     * The template's first slot gets an empty string and the second the formatted goal.
     */
    private String getStringGoalReach(String goal_value, Context context) {
        return (String.format(context.getString(R.string.campaign_raised_amount_template), "", goal_value));
    }

    // Retorna a resolução do celular em px.
    public static Point getScreenResolution(Context context) {
        // Real metrics give the full display size in pixels, including areas covered by system
        // bars.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        final int width = displayMetrics.widthPixels;
        final int height = displayMetrics.heightPixels;
        return new Point(width, height);
    }

    /**
     * Returns a BitmapDrawable's own bitmap as is, rasterizes vector drawables at their intrinsic
     * size onto a new bitmap, and throws IllegalArgumentException for any other result, including
     * null.
     */
    @SuppressLint("RestrictedApi")
    public static Bitmap getBitmapFromDrawable(Context context, @DrawableRes int drawableId) {
        final Drawable drawable = AppCompatResources.getDrawable(context, drawableId);

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    /**
     * Converts dp to pixels with a density fixed by point.x rather than by the device: 1.7 up to
     * 720 px wide, 2.6 up to 1080, and 3.4 above that. The output is rounded; for example, 16 dp
     * at point.x 1080 is round(41.6) = 42 px.
     */
    private int dpToPx(int dp, Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (point.x <= RESOLUTION_720) {
            displayMetrics.density = DENSITY_FOR_720;
            displayMetrics.densityDpi = DENSITY_DPI_FOR_720;
        } else if (point.x <= RESOLUTION_1080) {
            displayMetrics.density = DENSITY_FOR_1080;
            displayMetrics.densityDpi = DENSITY_DPI_FOR_1080;
        } else {
            displayMetrics.density = DENSITY_FOR_1440;
            displayMetrics.densityDpi = DENSITY_DPI_FOR_1440;
        }
        displayMetrics.heightPixels = HEIGHT_PIXEL;
        displayMetrics.widthPixels = WIDTH_PIXEL;
        displayMetrics.xdpi = VALUE_DPI;
        displayMetrics.ydpi = VALUE_DPI;

        return (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
    }

    /**
     * Zero raised gives the no-donation card, a positive amount below the goal gives the progress
     * card, and anything else, including amounts at or above the goal, gives the reached-goal
     * card.
     */
    public Bitmap selectInstagramImageShare(Bitmap bitmap, ImageShareModel model) {
        if (model.getCurrentAmount() == 0) {
            return shareInstagramFundraiserWithoutDonation(bitmap, model.getTitle(), model.getUrlShare());
        } else if (model.getCurrentAmount() > 0 && model.getCurrentAmount() < model.getGoalAmount()) {
            return shareInstagramFundraiserWithDonation(bitmap, model.getTitle(),
                    model.getUrlShare(), model.getCurrency(), model.getGoalAmount(),
                    model.getCurrentAmount(), model.getRestAmount());
        } else {
            return shareInstagramFundraiserWithReachedGoal(bitmap, model.getTitle(),
                    model.getUrlShare(), model.getDonationCount());
        }
    }

    /**
     * Returns two cards built from the same photo: index 0 shows the campaign state, chosen by the
     * same amount rules as the Instagram selector, and index 1 is the link card.
     */
    public Bitmap[] selectTikTokImageShare(Bitmap bitmap, ImageShareModel model) {
        Bitmap campaignImage;
        if (model.getCurrentAmount() == 0) {
            campaignImage = shareTikTokFundraiserWithoutDonation(bitmap, model.getTitle(), model.getUrlShare());
        } else if (model.getCurrentAmount() > 0 && model.getCurrentAmount() < model.getGoalAmount()) {
            campaignImage = shareTikTokFundraiserWithDonation(bitmap, model.getTitle(),
                    model.getUrlShare(), model.getCurrency(), model.getGoalAmount(),
                    model.getCurrentAmount(), model.getRestAmount());
        } else {
            campaignImage = shareTikTokFundraiserWithReachedGoal(bitmap, model.getTitle(),
                    model.getCurrency(), model.getDonationCount(), model.getCurrentAmount());
        }
        return new Bitmap[]{campaignImage,
                shareTikTokFundraiserUrl(bitmap, model.getTitle(), model.getUrlShare())};
    }

    /**
     * Scales to 264 by 176 dp, a 3:2 box, regardless of the source aspect; this height is what the
     * layouts add after drawing the photo.
     */
    private Bitmap redimentionImage(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, dpToPx(DP_FENNOTRO_IMAGE_WIDTH, context), dpToPx(176, context), false);
    }

    /**
     * Glide calls this for loads started by instagramGenerateImage; model is read at this moment,
     * so a setModel call made before the load completes changes the card.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap image, @Nullable Transition<? super Bitmap> transition) {

        Bitmap resultImage = selectInstagramImageShare(image, model);
        if (resultImage != null)
            callback.run(resultImage);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Failure is only logged and the callback is not invoked, so callers receive no image.
        Timber.e("Generating Image Failed");
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Disponível para sobrescrita.
    }

    public void setModel(ImageShareModel model) {
        this.model = model;
    }

    /**
     * Decodes HTML in the title, breaks it with titleBreakLine, and draws up to two centred lines
     * in bold white; the first baseline sits 16 dp below the given y and the second 24 dp lower.
     * The text size is textSize in dp regardless of width, since the measuring call only sets the
     * size.
     */
    private void addTitleShareFundraiser(Context context, Canvas c, String title, int width, int height, double pontoSobreposicao, int textSize) {
        String returnTitle = (titleBreakLine(Html.fromHtml(title).toString()));
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        int parsedStart = (width / 2);
        pontoSobreposicao += dpToPx(DP_16_PX, context);
        setTextSizeForWidth(paint, width, returnTitle.split("\n")[0], dpToPx(textSize, context), dpToPx(DP_TEXT_BOUND_50, context));
        c.drawText((returnTitle).split("\n")[0], parsedStart, (int) pontoSobreposicao, paint);
        if ((returnTitle).contains("\n")) {
            setTextSizeForWidth(paint, width, (returnTitle).split("\n")[1], dpToPx(textSize, context), dpToPx(DP_TEXT_BOUND_50, context));
            c.drawText((returnTitle).split("\n")[1], parsedStart, (int) (pontoSobreposicao + dpToPx(DP_24_PX, context)), paint);

        }
    }

    /**
     * Wraps the title by estimating each character's width as the whole title's measured width
     * divided by its length, and starts a new line when a line's estimate exceeds width_image.
     * Lines are left-aligned at 10% of width with baselines round(width * 0.082) apart, and the
     * method returns lines times that spacing. The title must be non-empty, since its length is a
     * divisor.
     */
    private int addTitleShareFundraiserUpperTikTok(Canvas c, String title, int width, double pontoSobreposicao, int width_image) {
        Rect dim = new Rect(0, 0, 0, 0);
        int parsedStart = (int) Math.round(width * TEXT_MARGIN_TIKTOK);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // This size is 6.5% of the canvas width, for example 70.2 px at width 1080.
        float text_size = (float) (width * 0.065);

        setTextSizeForWidth(paint, width, title, text_size, dim);
        int summedWidth = (dim.width() / title.length());

        // Wraps the title into lines that fit the image width
        String[] words = title.split(" ");
        String compareString = "";
        int lines = 1;
        for (String word : words) {
            if (compareString.length() > 0)
                compareString += " ";
            compareString += word;
            if ((compareString.length() * summedWidth) > width_image) {
                // Drops the word that overflowed; that word starts the next line.
                String onlyString = compareString.substring(0, compareString.length() - word.length());
                dim = new Rect(0, 0, 0, 0);
                setTextSizeForWidth(paint, width, onlyString, text_size, dim);
                // Draw text
                c.drawText(onlyString, parsedStart, (int) (pontoSobreposicao + ((int) (Math.round(width * 0.082) * lines))), paint);
                lines++;
                compareString = word;
            }
        }
        if (compareString.length() > 0) {
            dim = new Rect(0, 0, 0, 0);
            setTextSizeForWidth(paint, width, compareString, text_size, dim);
            // Draw text
            c.drawText(compareString, parsedStart, (int) (pontoSobreposicao + ((int) (Math.round(width * 0.082) * lines))), paint);
        }

        return ((int) (Math.round(width * 0.082) * lines));
    }

    private void addUrlShareFundraiser(Context context, Canvas c, String url, int width, int height, double pontoSobreposicao, int textSize) {
        String returnTitle = titleBreakLine(Html.fromHtml(removeProtocolHttps(url)).toString());
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        int parsedStart = (width / 2);
        pontoSobreposicao += dpToPx(DP_16_PX, context);

        setTextSizeForWidth(paint, width, returnTitle.split("\n")[0], (float) (width * 0.065), (int) Math.round(width * 0.08));
        c.drawText((returnTitle).split("\n")[0], parsedStart, (int) pontoSobreposicao, paint);
        if ((returnTitle).contains("\n")) {
            paint.setColor(ContextCompat.getColor(context, R.color.ui_gfm_green));
            paint.setUnderlineText(true);
            paint.setFakeBoldText(true);
            setTextSizeForWidth(paint, width, returnTitle.split("\n")[1], (float) (width * 0.065), (int) Math.round(width * 0.08));
            c.drawText(returnTitle.split("\n")[1], parsedStart, (int) (pontoSobreposicao + (int) Math.round(width * 0.082)), paint);

        }
    }

    /**
     * Rounds the photo's corners by 10 dp and centres it horizontally with its top at the given y.
     */
    private void addImageFundraiser(Context context, Canvas c, Bitmap image, int width, int height, double pontoSobreposicao) {
        Bitmap radius_image = roundCornered(image, dpToPx(DP_ROUND_CORNERED, context));
        Point pontoSobreposicao2 = new Point((int) ((width / 2.0) - (radius_image.getWidth() / 2.0)), (int) pontoSobreposicao);
        c.drawBitmap(radius_image, pontoSobreposicao2.x, pontoSobreposicao2.y, null);
    }

    /**
     * Draws the share phrase and the URL side by side on one baseline around the centre line. The
     * URL is centred inside a border image that starts 6 dp right of centre and is sized to the
     * URL's text box plus 16 dp each way. Returns that box height for the caller's running y.
     */
    private int addNewImageBorderLink(Context context, String url, Canvas c, int width, int height, double pontoSobreposicao) {
        Rect dim = new Rect(0, dpToPx(DP_TEXT_BOUND_5, context), 0, dpToPx(DP_TEXT_BOUND_5, context));
        String phrase_share = context.getString(R.string.ig_message_share_story);


        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        setTextSizeForWidth(paint, width, url, dpToPx(DP_TEXT_SIZE_14, context), dim);
        int width_text = dim.width() + dpToPx(16, context);
        int height_text = dim.height() + dpToPx(16, context);
        int margin_text = (int) (0.5 * width) + dpToPx(DP_BORDER_LINK_MARGIN, context) + (width_text / 2);
        // The baseline sits at 63.33% of the box height below the given y.
        c.drawText(url, margin_text, (int) (pontoSobreposicao + (height_text * PERCENT_VERTICAL_POSITION_63)), paint);
        setTextSizeForWidth(paint, width, context.getString(R.string.ig_message_share_story), dpToPx(DP_TEXT_SIZE_15, context), dim);
        // The paint is still centre-aligned, so placing x half the phrase width left of centre
        // makes the phrase end at the centre line.
        int margin_second_text = (int) ((0.5 * width) - (dim.width() / 2));

        paint.setFakeBoldText(false);
        c.drawText(phrase_share, margin_second_text, (int) (pontoSobreposicao + (height_text * PERCENT_VERTICAL_POSITION_63)), paint);
        Bitmap icone_shareURL = getBitmapFromDrawable(context, R.drawable.ic_border_link);
        icone_shareURL = Bitmap.createScaledBitmap(icone_shareURL, width_text, height_text, false);

        Point pontoSobreposicao2 = new Point((width / 2) + dpToPx(DP_BORDER_LINK_MARGIN, context), (int) pontoSobreposicao);
        c.drawBitmap(icone_shareURL, pontoSobreposicao2.x, pontoSobreposicao2.y, null);

        return height_text;
    }

    /**
     * Draws gftext centred at 15 dp with its baseline one text-box height below the given y, and
     * returns that height for callers to add to their running y. getTextBounds overwrites the
     * Rect's initial 5 dp values.
     */
    private int addNewCaptionRegularWatermark(Context context, Canvas c, String gftext, int width, double pontoSobreposicao) {
        int heightText = dpToPx(DP_TEXT_BOUND_5, context);
        Rect dim = new Rect(0, heightText, 0, heightText);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSizeForWidth(paint, width, gftext, dpToPx(DP_TEXT_SIZE_15, context), dim);
        c.drawText(gftext, (int) (0.5 * width), (int) (pontoSobreposicao + dim.height()), paint);
        return dim.height();
    }

    /**
     * Draws the raised amount in bold at 6.5% of width from the 10% indent, then the goal text at
     * 3.7% on the same baseline, shifted right by the amount's width plus that width divided by
     * the goal's length.
     */
    private void addCaptionGoalTikTok(Context context, Canvas c, String currentAmount, String goal, int width, double pontoSobreposicao) {
        Rect dim = new Rect(0, 0, 0, 0);
        Rect dimGoal = new Rect(0, 0, 0, 0);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        setTextSizeForWidth(paint, width, currentAmount, (float) (width * 0.065), dim);


        int parsedStart = Math.round(width * TEXT_MARGIN_TIKTOK);

        c.drawText(currentAmount, parsedStart, (int) (pontoSobreposicao + dim.height()), paint);

        paint.setFakeBoldText(false);
        setTextSizeForWidth(paint, width, goal, (float) (width * 0.037), dimGoal);

        c.drawText(goal, parsedStart + Math.round(dim.width() / goal.length()) + dim.width(), (int) (pontoSobreposicao + dim.height()), paint);

    }

    /**
     * Draws the reached caption in bold at 3.7% of width, left-aligned at the 10% indent, with its
     * baseline one text height below y.
     */
    private void addCaptionReachedTikTok(Context context, Canvas c, String fennotro, int width, double pontoSobreposicao) {
        Rect dim = new Rect(0, 0, 0, 0);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        setTextSizeForWidth(paint, width, fennotro, (float) (width * 0.037), dim);


        c.drawText(fennotro, Math.round(width * TEXT_MARGIN_TIKTOK), (int) (pontoSobreposicao + dim.height()), paint);
    }

    /**
     * Centres the link-in-bio badge, scaled to 72 by 32 dp, with its top at the given y.
     */
    private void addNewImageLinkInBio(Context context, Canvas c, int width, int height, double pontoSobreposicao) {

        Bitmap link_in_bio = getBitmapFromDrawable(context, R.drawable.ic_link_in_bio);
        link_in_bio = Bitmap.createScaledBitmap(link_in_bio, dpToPx(DP_LINK_IN_BIO_WIDTH, context), dpToPx(DP_LINK_IN_BIO_HEIGHT, context), false);

        Point pontoSobreposicao2 = new Point((width / 2) - ((dpToPx(DP_LINK_IN_BIO_WIDTH, context) / 2)), (int) pontoSobreposicao);
        c.drawBitmap(link_in_bio, pontoSobreposicao2.x, pontoSobreposicao2.y, null);
    }

    /**
     * Scales the underline image to 30% of point.x while keeping its aspect ratio, and centres it
     * on width with its top at the given y.
     */
    private void addImageAndLinkInBio(Context context, Canvas c, int width, double pontoSobreposicao) {
        Bitmap link_in_bio_source = getBitmapFromDrawable(context, R.drawable.ic_underline_link);
        float factor = (float) (point.x * 0.3) / link_in_bio_source.getWidth();
        Bitmap link_in_bio = Bitmap.createScaledBitmap(link_in_bio_source, (int) Math.round(point.x * 0.3), Math.round(link_in_bio_source.getHeight() * factor), false);
        Point pontoSobreposicao2 = new Point((width / 2) - ((link_in_bio.getWidth() / 2)), (int) pontoSobreposicao);
        c.drawBitmap(link_in_bio, pontoSobreposicao2.x, pontoSobreposicao2.y, null);
    }

    /**
     * Creates a 1280 by 720 white slide with the caption in dark grey Montserrat Bold, centred
     * horizontally with its baseline on the vertical midline.
     */
    public static Bitmap generateWaterMarkedCampaignTextSlideBitmap(Context context, String caption) {
        Bitmap result = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        Paint whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);
        mCanvas.drawPaint(whitePaint);

        Paint paint = new Paint();
        paint.setColor(Color.DKGRAY);
        paint.setAntiAlias(true);
        paint.setTextSize(14);
        paint.setAlpha(255);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Montserrat-Bold.otf"));

        // The caption shrinks below 32 px only if it is wider than the slide.
        setTextSizeForWidth(paint, result.getWidth(), caption);

        mCanvas.drawText(caption, result.getWidth() / 2f, result.getHeight() / 2f, paint);


        return result;

    }

    /**
     * Crops the photo to its central square and draws it, then overlays the logo at the top right
     * and a black caption strip across roughly the bottom 13.5%.
     */
    public static Bitmap generateWaterMarkedFennoTroBitmap(Context context, Bitmap originalBitmap, int watermarkId, String captionText) {
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        int bitmapSquare = getSquareCropDimensionForBitmap(originalBitmap);
        // The caption strip starts at this y, about 86.5% of the square side, rounded up.
        Double captionHeight = Math.ceil(bitmapSquare * 0.865f);
        originalBitmap = WatermarkImageService.getSquareCroppedBitmap(originalBitmap);

        Bitmap result = Bitmap.createBitmap(bitmapSquare, bitmapSquare, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);

        // Draws the Original Image
        mCanvas.drawBitmap(originalBitmap, 0f, 0f, null);

        //Add WaterMark to Image
        addImageWatermark(context, mCanvas, originalBitmap, watermarkId, originalWidth, originalHeight, new Double(bitmapSquare));
        addCaptionWatermark(context, mCanvas, originalBitmap, captionText, originalWidth, originalHeight, new Double(bitmapSquare), captionHeight);
        return result;
    }

    /**
     * Cuts the centred square whose side is the shorter dimension; for example, 1600 by 900 starts
     * at x = 800 - 450 = 350.
     */
    public static Bitmap getSquareCroppedBitmap(Bitmap src) {
        if (src.getWidth() >= src.getHeight()) {
            return Bitmap.createBitmap(src, src.getWidth() / 2 - src.getHeight() / 2, 0, src.getHeight(), src.getHeight());
        } else {
            return Bitmap.createBitmap(src, 0, src.getHeight() / 2 - src.getWidth() / 2, src.getWidth(), src.getWidth());
        }
    }

    /**
     * Returns the shorter side, which matches the size that getSquareCroppedBitmap returns.
     */
    public static int getSquareCropDimensionForBitmap(Bitmap bitmap) {
        if (bitmap.getWidth() >= bitmap.getHeight()) {

            return bitmap.getHeight();

        } else {

            return bitmap.getWidth();
        }
    }

    /**
     * Measures text at 32 px and scales the size so the text spans desiredWidth, never above 32.
     * For example, text 640 px wide on a 1280 px target gives 64, capped to 32, while text 2560 px
     * wide gives 16. Empty text measures 0 wide, the float division gives infinity, and the size
     * stays 32.
     */
    public static void setTextSizeForWidth(Paint paint, float desiredWidth, String text) {
        final float testTextSize = DEFAULT_TEXT_SIZE;
        Rect bounds = new Rect();
        paint.setTextSize(testTextSize);
        paint.getTextBounds(text, 0, text.length(), bounds);

        float textSize = testTextSize * desiredWidth / bounds.width();
        textSize = Math.min(testTextSize, textSize);
        paint.setTextSize(textSize);
    }

    /**
     * Sets the paint's text size to size_text; the bounds are measured into a local Rect that is
     * then dropped, so desiredWidth and margin leave the result unchanged.
     */
    public void setTextSizeForWidth(Paint paint, float desiredWidth, String text, float size_text, int margin) {
        final float testTextSize = size_text;
        Rect bounds = new Rect(margin, 0, margin, 0);
        paint.setTextSize(testTextSize);
        paint.getTextBounds(text, 0, text.length(), bounds);
        bounds.width();
    }

    /**
     * Sets the paint to size_text and fills the caller's bounds with the text box from
     * getTextBounds, overwriting any values already there; callers read sizes from that Rect.
     */
    private void setTextSizeForWidth(Paint paint, float desiredWidth, String text, float size_text, Rect bounds) {
        final float testTextSize = size_text;
        paint.setTextSize(testTextSize);
        paint.getTextBounds(text, 0, text.length(), bounds);
        bounds.width();


    }

    /**
     * Decodes the logo resource, scales it to 27.9% of the square side wide and 32.11% of that
     * high, and places it at the top right. Margins come from the uncropped size: a 1500 by 1000
     * photo gives a 1000 side, a 279 by 89 logo, x = 1000 - 49 - 279 = 672 and y = 49.
     */
    private static void addImageWatermark(Context context, Canvas canvas, Bitmap mainImage, int watermarkID, int originalWidth, int originalHeight, Double squareSize) {
        Double watermarkSize = squareSize * 0.279;
        Double watermarkHeight = watermarkSize * 0.3211;

        Double watermarkHorizontalMargin = originalWidth * 0.033;
        Double watermarkVerticalMargin = originalHeight * 0.049;


        canvas.drawBitmap(mainImage, 0, 0, null);

        Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), watermarkID);
        watermark = Bitmap.createScaledBitmap(watermark, watermarkSize.intValue(), watermarkHeight.intValue(), false);

        Point pontoSobreposicao2 = new Point(squareSize.intValue() - watermarkHorizontalMargin.intValue() - watermarkSize.intValue(), watermarkVerticalMargin.intValue());
        canvas.drawBitmap(watermark, pontoSobreposicao2.x, pontoSobreposicao2.y, null);
    }

    /**
     * Fills black from startHeight to the bottom of the square, then draws the caption centred in
     * that strip. Subtracting half of descent plus ascent from the strip's middle moves the
     * baseline so the glyphs sit vertically centred, since ascent is negative.
     */
    private static void addCaptionWatermark(Context context, Canvas canvas, Bitmap mainImage, String captionText, int originalWidth, int originalHeight, Double squareSize, Double startHeight) {

        Double blackBoxHeight = (squareSize - startHeight);

        //Pinting Black Caption Box
        Paint blakPaint = new Paint();
        blakPaint.setColor(Color.BLACK);
        canvas.drawRect(new Rect(0, startHeight.intValue(), squareSize.intValue(), startHeight.intValue() + blackBoxHeight.intValue()), blakPaint);

        //Paiting Caption
        Paint whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAlpha(255);
        whitePaint.setAntiAlias(true);
        whitePaint.setTextAlign(Paint.Align.CENTER);

        whitePaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "Montserrat-Bold.otf"));
        // The caption shrinks only if it is wider than the square.
        setTextSizeForWidth(whitePaint, squareSize.intValue(), captionText);
        canvas.drawText(captionText, canvas.getWidth() / 2, startHeight.intValue() + (int) (blackBoxHeight / 2 - ((whitePaint.descent() + whitePaint.ascent()) / 2)), whitePaint);

    }

    /**
     * Titles of 30 characters or fewer return unchanged. Longer ones are rebuilt word by word with
     * a leading space, and the first word that would push the line past 30 characters gets a
     * newline before it; later words stay on the second line, however long. For example, "Help
     * rebuild the community garden this spring" becomes "Help rebuild the community" and "garden
     * this spring".
     */
    private static String titleBreakLine(String title) {
        if (title.length() <= 30) {
            return title;
        } else {
            String[] strings = title.split(" ");
            boolean jumpLine = false;
            String result = "";
            for (String word : strings) {
                if (!jumpLine && (result.length() + word.length() + 1) > 30) {
                    result = result.concat("\n").concat(word);
                    jumpLine = true;
                } else
                    result = result.concat(" ").concat(word);

            }

            // trim drops the leading space, and also the newline if the very first word already
            // crossed the limit.
            return (result.trim());
        }
    }

    /**
     * Loads the image with Glide and hands the watermarked bitmap to the callback.
     * @param context Context
     * @param url Image url
     * @param callback Returns callback to process output bitmap
     * @param watermarkID Watermark logo to add
     * @param caption Caption message to use
     */
    public static void generateImage(Context context, String url, int currencySymbol,
                                     ImageCreatedCallback callback, int watermarkID, String caption) {
        // The new target is stored in the static field before loading, replacing any earlier one;
        // on success it calls the single-bitmap run overload.
        target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                Bitmap waterMarkedBitmap = generateWaterMarkedFennoTroBitmap(context, bitmap, watermarkID, caption);
                callback.run(waterMarkedBitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Timber.e("Generating Image Failed");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Disponível para sobrescrita.
            }
        };

        // skipMemoryCache(true) keeps Glide from serving this bitmap from, or storing it in, its
        // memory cache.
        Glide.with(context)
                .asBitmap()
                .load(Uri.parse(url))
                .skipMemoryCache(true)
                .into(target);
    }

    /**
     * Loads into this object, so the result arrives in onResourceReady and goes to the
     * single-bitmap callback; this needs the context from the four-argument constructor.
     */
    public void instagramGenerateImage(String url) {
        Glide.with(context)
                .asBitmap()
                .load(Uri.parse(url))
                .skipMemoryCache(true)
                .into(this);
    }

    /**
     * Loads into a fresh anonymous target that reads model when the image arrives and sends both
     * TikTok cards through the array overload of callback.
     */
    public void tikTokGenerateImage(String url) {
        target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                Bitmap[] resultBitMap = selectTikTokImageShare(bitmap, model);
                callback.run(resultBitMap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Timber.e("Generating Image Failed");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Disponível para sobrescrita.
            }
        };

        Glide.with(context)
                .asBitmap()
                .load(Uri.parse(url))
                .skipMemoryCache(true)
                .into(target);
    }

    /**
     * Writes JPEG at quality 100 and returns true once compress returns, or false if opening or
     * writing throws. The finally block closes the stream in both cases, even after the return.
     */
    public static boolean saveFileAsJpeg(Bitmap bmp, String savePath) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(savePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return true;
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }
        return false;
    }

    /**
     * Saves each bitmap as PNG to the path at the same index, so savePath needs at least as many
     * entries as bmp.
     */
    public static void saveFile(Bitmap[] bmp, String[] savePath) {
        for (int i = 0; i <= bmp.length - 1; i++) {
            saveFile(bmp[i], savePath[i]);
        }
    }

    /**
     * PNG is lossless, so the quality of 100 does not change the output; failures are logged, not
     * reported to the caller.
     */
    public static void saveFile(Bitmap bmp, String savePath) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(savePath);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            try {
                // A null stream means opening failed, so there is nothing to close.
                if (out == null) {
                    return;
                }
                out.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    public static String removeProtocolHttps(String url) {
        if (url != null && !url.isEmpty()) {
            return url.replace("https://", "");
        } else {
            return "";
        }
    }

    /**
     * Two overloads: the single-bitmap run receives the Instagram and watermark images and the
     * array run receives the two TikTok cards, so implementers provide both.
     */
    public interface ImageCreatedCallback {
        void run(Bitmap imageViewWithWatermark);

        void run(Bitmap[] imageViewWithWatermark);
    }
}
