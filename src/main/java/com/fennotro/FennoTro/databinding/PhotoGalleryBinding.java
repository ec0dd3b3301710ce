/*
 * Wraps the photo gallery layout, whose root is a PhotoGallery, and exposes its one required
 * child, a LinearLayout list. Both inflate overloads end in bind. bind checks that the child
 * exists and throws a NullPointerException naming the resource when it does not.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.PhotoGallery;

public final class PhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final PhotoGallery rootView;

  /**
   * Holds the same object as rootView, because the layout's root is bound by casting it rather
   * than by looking it up.
   */
  @NonNull
  public final PhotoGallery photoGallery;

  @NonNull
  public final LinearLayout photoGalleryList;

  private PhotoGalleryBinding(@NonNull PhotoGallery rootView, @NonNull PhotoGallery photoGallery,
      @NonNull LinearLayout photoGalleryList) {
    this.rootView = rootView;
    this.photoGallery = photoGallery;
    this.photoGalleryList = photoGalleryList;
  }

  @Override
  @NonNull
  public PhotoGallery getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params from the
    // parent but still returns the layout root itself, which bind needs. Attaching is then done by
    // hand. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryBinding bind(@NonNull View rootView) {
    PhotoGallery photoGallery = (PhotoGallery) rootView;

    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the
    // identifier that was being sought.
    missingId: {
      id = R.id.photoGalleryList;
      LinearLayout photoGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryList == null) {
        break missingId;
      }

      return new PhotoGalleryBinding((PhotoGallery) rootView, photoGallery, photoGalleryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
