/*
 * Glide calls transform with the loaded bitmap and caches the result under this transformation's
 * key. equals, hashCode and updateDiskCacheKey all derive from one constant, so every instance
 * counts as the same transformation.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs the loaded picture (the fundraiser card's background sliver).
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.FennoTro.FennoTro.ia_ui.base.BlurTransformation";
    private static final float RADIUS = 24.0F;

    private final Context context;

    public BlurTransformation(Context context) {
        // Keeps the application context, so a transformation that Glide holds on to does not keep
        // an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Blurs a mutable ARGB_8888 copy, which leaves the incoming bitmap untouched.
        return RSBlur.blur(context, toTransform.copy(Bitmap.Config.ARGB_8888, true), RADIUS);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
