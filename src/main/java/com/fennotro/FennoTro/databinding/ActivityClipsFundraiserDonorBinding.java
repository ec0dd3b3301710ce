/*
 * Binds R.layout.activity_clips_fundraiser_donor to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id in a fixed order and builds an
 * instance once all of them are found. The included paused-video layout is wrapped in its own
 * binding, and constraintRoot is the root itself rather than a child. If any lookup returns null,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.ClipsBylineComponent;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.material.button.MaterialButton;

public final class ActivityClipsFundraiserDonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clFundraisePausedContainer;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ClipsBylineComponent donorByline;

  /**
   * A nested binding over an included layout rather than a view; its fields give access to that
   * layout's children.
   */
  @NonNull
  public final FundraiserClipsPausedVideoComponentBinding inFundraiserPaused;

  @NonNull
  public final ProgressBar indeterminateProgressBar;

  @NonNull
  public final MaterialButton previewText;

  @NonNull
  public final CustomProgressBar videoProgressIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
  private ActivityClipsFundraiserDonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout clFundraisePausedContainer,
      @NonNull ConstraintLayout constraintRoot, @NonNull ClipsBylineComponent donorByline,
      @NonNull FundraiserClipsPausedVideoComponentBinding inFundraiserPaused,
      @NonNull ProgressBar indeterminateProgressBar, @NonNull MaterialButton previewText,
      @NonNull CustomProgressBar videoProgressIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clFundraisePausedContainer = clFundraisePausedContainer;
    this.constraintRoot = constraintRoot;
    this.donorByline = donorByline;
    this.inFundraiserPaused = inFundraiserPaused;
    this.indeterminateProgressBar = indeterminateProgressBar;
    this.previewText = previewText;
    this.videoProgressIndicator = videoProgressIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipsFundraiserDonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipsFundraiserDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the layout's root is what gets bound; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_clips_fundraiser_donor, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipsFundraiserDonorBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Any break jumps past the return to the throw below, and id then holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clFundraisePausedContainer;
      ConstraintLayout clFundraisePausedContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFundraisePausedContainer == null) {
        break missingId;
      }

      // No lookup and no null check here; a root that is not a ConstraintLayout fails this cast
      // with ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.donor_byline;
      ClipsBylineComponent donorByline = ViewBindings.findChildViewById(rootView, id);
      if (donorByline == null) {
        break missingId;
      }

      id = R.id.inFundraiserPaused;
      View inFundraiserPaused = ViewBindings.findChildViewById(rootView, id);
      if (inFundraiserPaused == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout is missing one of its required
      // children.
      FundraiserClipsPausedVideoComponentBinding binding_inFundraiserPaused = FundraiserClipsPausedVideoComponentBinding.bind(inFundraiserPaused);

      id = R.id.indeterminate_progress_bar;
      ProgressBar indeterminateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateProgressBar == null) {
        break missingId;
      }

      id = R.id.preview_text;
      MaterialButton previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.video_progress_indicator;
      CustomProgressBar videoProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new ActivityClipsFundraiserDonorBinding((ConstraintLayout) rootView, btnClose,
          clFundraisePausedContainer, constraintRoot, donorByline, binding_inFundraiserPaused,
          indeterminateProgressBar, previewText, videoProgressIndicator, viewPager);
    }
    // For example, if btn_close is found but clFundraisePausedContainer is not, the message names
    // clFundraisePausedContainer and no later view was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
