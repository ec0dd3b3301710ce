/*
 * Activity base that shows a blurred backdrop image behind the toolbar. loadImageIntoToolbar has
 * Glide fetch the URL as a bitmap into one shared target. When the bitmap arrives, the target
 * blurs it with RSBlur using the value 24, puts it in the backdrop and lays a foreground color
 * over it. Any exception during blurring or display is swallowed, and the backdrop keeps its
 * previous image.
 */
package com.FennoTro.FennoTro.ia_ui.mvp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ForegroundImageView;
import com.FennoTro.FennoTro.ia_ui.base.RSBlur;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ToolbarWithImageBaseActivity extends SwipeBackBaseActivity {
    @BindView(R.id.backdrop) ForegroundImageView backdrop;

    /**
     * There is one target for each activity, so a new load into it replaces a request still in
     * progress, as Glide cancels the earlier request on the same target.
     */
    protected CustomTarget<Bitmap> target = new CustomTarget<Bitmap>(){
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            try {
                Bitmap blurredBitmap = RSBlur.blur(ToolbarWithImageBaseActivity.this,
                        bitmap, 24.0F);
                backdrop.setImageBitmap(blurredBitmap);
                backdrop.setForegroundResource(R.color.image_foreground);
            } catch (Exception ignore) {

            }
        }

        // Nothing is released when Glide clears the load; the blurred bitmap stays in the
        // backdrop.
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    };

    public void loadImageIntoToolbar(String photoUrl) {
        Glide.with(this).asBitmap().load(photoUrl).into(target);
    }
}
