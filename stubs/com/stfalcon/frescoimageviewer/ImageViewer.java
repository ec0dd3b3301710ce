// Stand-in for FrescoImageViewer: a full-screen dialog paging through the images (loaded with Glide from the formatted URLs), with an optional overlay view.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

public class ImageViewer {
    public interface Formatter<T> {
        String format(T item);
    }

    public interface OnImageChangeListener {
        void onImageChange(int position);
    }

    private final Dialog dialog;

    private <T> ImageViewer(Builder<T> builder) {
        Context context = builder.context;
        List<T> items = builder.items == null ? Collections.emptyList() : builder.items;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                T item = items.get(position);
                // Unlike the library's zoomable Fresco pages, each page is a plain ImageView, so
                // images cannot be pinched to zoom or swiped away.
                Glide.with(context).load(builder.formatter != null ? builder.formatter.format(item) : String.valueOf(item)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (builder.imageChangeListener != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    builder.imageChangeListener.onImageChange(position);
                }
            });
        }
        FrameLayout root = new FrameLayout(context);
        root.addView(pager);
        if (builder.overlayView != null) {
            root.addView(builder.overlayView);
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        pager.setCurrentItem(builder.startPosition, false);
        if (builder.imageChangeListener != null) {
            builder.imageChangeListener.onImageChange(builder.startPosition);
        }
    }

    public void onDismiss() {
        dialog.dismiss();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> items;
        private int startPosition;
        private Formatter<T> formatter;
        private View overlayView;
        private OnImageChangeListener imageChangeListener;

        public Builder(Context context, List<T> items) {
            this.context = context;
            this.items = items;
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> setFormatter(Formatter<T> formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder<T> setOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public Builder<T> setImageChangeListener(OnImageChangeListener listener) {
            imageChangeListener = listener;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
