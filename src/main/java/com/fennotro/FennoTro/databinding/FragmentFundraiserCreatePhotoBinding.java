/*
 * Binds the fundraiser photo layout, whose root is a ScrollView, by finding its four required
 * children and storing them. The include found under add_media_component is wrapped in a
 * ComponentAddMediaBinding, while media_component is kept as an AddMediaComponent view. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the first missing id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.AddMediaComponent;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFundraiserCreatePhotoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included layout, so its children are reached through this object rather
   * than through the root.
   */
  @NonNull
  public final ComponentAddMediaBinding addMediaComponent;

  /**
   * A separate view with its own id, distinct from the include above.
   */
  @NonNull
  public final AddMediaComponent mediaComponent;

  @NonNull
  public final MaterialTextView photoPageTitle;

  @NonNull
  public final MaterialTextView photoText;

  private FragmentFundraiserCreatePhotoBinding(@NonNull ScrollView rootView,
      @NonNull ComponentAddMediaBinding addMediaComponent,
      @NonNull AddMediaComponent mediaComponent, @NonNull MaterialTextView photoPageTitle,
      @NonNull MaterialTextView photoText) {
    this.rootView = rootView;
    this.addMediaComponent = addMediaComponent;
    this.mediaComponent = mediaComponent;
    this.photoPageTitle = photoPageTitle;
    this.photoText = photoText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserCreatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params; attaching happens
    // below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreatePhotoBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing; it names the view in the error below.
    int id;
    // A failed lookup breaks out to the error below, and the block otherwise ends by returning, so
    // the throw runs only on failure and names the first missing id in the order checked here.
    missingId: {
      id = R.id.add_media_component;
      View addMediaComponent = ViewBindings.findChildViewById(rootView, id);
      if (addMediaComponent == null) {
        break missingId;
      }
      // The nested bind runs only after the include is known to exist.
      ComponentAddMediaBinding binding_addMediaComponent = ComponentAddMediaBinding.bind(addMediaComponent);

      id = R.id.media_component;
      AddMediaComponent mediaComponent = ViewBindings.findChildViewById(rootView, id);
      if (mediaComponent == null) {
        break missingId;
      }

      id = R.id.photo_page_title;
      MaterialTextView photoPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoPageTitle == null) {
        break missingId;
      }

      id = R.id.photo_text;
      MaterialTextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentFundraiserCreatePhotoBinding((ScrollView) rootView,
          binding_addMediaComponent, mediaComponent, photoPageTitle, photoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
