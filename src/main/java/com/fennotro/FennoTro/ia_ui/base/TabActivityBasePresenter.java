/*
 * Adds a blurred image backdrop to the tabbed screen built by the no-image tab presenter. After
 * the tabs are built, it attaches the pager adapter. If the current fund has a campaign image URL,
 * it loads that image through Glide as a bitmap. The bitmap is blurred, shown in the view's
 * backdrop and given a foreground tint. Subclasses supply the view, the model and the adapter.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.FennoTro.FennoTro.R;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class TabActivityBasePresenter<V extends TabActivityViewScreen, TModel> extends TabNoImageToolbarActivityBasePresenter<V, TModel> {

    protected TabActivityBasePresenter(Context context, V view, boolean trackScreenView, BaseLogger logger, RealmRepository repository) {
        super(context, view, trackScreenView, logger, repository);
    }

    @Override
    public void bindControls() {
        super.bindControls();
        // The adapter is attached only after the parent has built the tabs and their listeners, so
        // the pager and the tabs are ready together.
        super.bindTabAdapter();
        if (getCurrentFund().getCampaign_image_url() != null) {
            Glide.with(context).asBitmap().load(getCurrentFund().getCampaign_image_url())
                    .into(target);
        }
    }

    // Blurs the campaign image and shows it as the toolbar backdrop
    protected CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            // Any blur or view failure is logged, not thrown, and the backdrop stays as it was.
            try {
                Bitmap new_bitmap = RSBlur.blur(context, bitmap, 24.0F);
                getView().backdrop.setImageBitmap(new_bitmap);
                getView().backdrop.setForegroundResource(R.color.image_foreground);
            } catch (Exception e) {
                getLogger().error("Error bluring image", e);
            }

        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }

    };

}
