/*
 * Wraps the fragment_fundraiser_create_clips_launch_loader layout, a LinearLayout root with one
 * required Lottie animation view. inflate creates the tree and passes it to bind, which looks the
 * animation view up by ID and either builds the binding or throws a NullPointerException naming
 * that ID.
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
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentFundraiserCreateClipsLaunchLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Lottie view; nothing here starts or stops its animation, so playback depends on its XML
   * attributes or on the caller.
   */
  @NonNull
  public final LottieAnimationView launchCircleLoader;

  private FragmentFundraiserCreateClipsLaunchLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView launchCircleLoader) {
    this.rootView = rootView;
    this.launchCircleLoader = launchCircleLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserCreateClipsLaunchLoaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreateClipsLaunchLoaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is attached on the next lines when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_clips_launch_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreateClipsLaunchLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.launch_circle_loader;
      LottieAnimationView launchCircleLoader = ViewBindings.findChildViewById(rootView, id);
      if (launchCircleLoader == null) {
        break missingId;
      }

      return new FragmentFundraiserCreateClipsLaunchLoaderBinding((LinearLayout) rootView,
          launchCircleLoader);
    }
    // id can only be R.id.launch_circle_loader here, as it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
