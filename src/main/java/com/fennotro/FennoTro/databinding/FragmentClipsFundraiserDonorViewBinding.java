/*
 * Binds the fragment_clips_fundraiser_donor_view layout to typed references: an ExoPlayer
 * StyledPlayerView, image and Material buttons, many text views, a CustomProgressBar, a ScrollView
 * and a ViewPager2. inflate creates the tree and hands it to bind. bind looks up 22 child views by
 * ID in a fixed sequence and stops at the first one not found. Only when every lookup succeeds
 * does bind call the private constructor, so all 23 public fields and the root are set together
 * and none is null.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentClipsFundraiserDonorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView badgeUpdates;

  @NonNull
  public final ImageButton btnComments;

  @NonNull
  public final MaterialButton btnDonateNow;

  @NonNull
  public final ImageButton btnDonations;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageButton btnUpdates;

  /**
   * Refers to the same ConstraintLayout as rootView; bind casts the root into both, so the two
   * fields name one view.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Typed as the app's CustomProgressBar, so the layout must declare a view of that class for this
   * ID; a view of another class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomProgressBar fundraiserProgressIndicator;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivVideoStateBackground;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvFundraiseDescription;

  @NonNull
  public final MaterialTextView tvFundraiserTitle;

  @NonNull
  public final MaterialTextView tvGoalAmount;

  @NonNull
  public final MaterialTextView tvNumberOfComments;

  @NonNull
  public final MaterialTextView tvNumberOfDonations;

  @NonNull
  public final MaterialTextView tvNumberOfUpdates;

  @NonNull
  public final MaterialTextView tvVideoStateMessage;

  @NonNull
  public final ViewPager2 viewExpanded;

  /**
   * Parameter order must match the argument order of the single call in bind; many parameters
   * share a type, so swapping two MaterialTextView or ImageButton arguments would still compile
   * and wire the wrong views.
   */
  private FragmentClipsFundraiserDonorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView badgeUpdates, @NonNull ImageButton btnComments,
      @NonNull MaterialButton btnDonateNow, @NonNull ImageButton btnDonations,
      @NonNull ImageButton btnMore, @NonNull ImageButton btnPlayPause,
      @NonNull MaterialButton btnShare, @NonNull ImageButton btnUpdates,
      @NonNull ConstraintLayout constraintRoot,
      @NonNull CustomProgressBar fundraiserProgressIndicator, @NonNull ImageView imageView3,
      @NonNull ImageView ivVideoStateBackground, @NonNull StyledPlayerView playerView,
      @NonNull ScrollView scrollView, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvFundraiseDescription,
      @NonNull MaterialTextView tvFundraiserTitle, @NonNull MaterialTextView tvGoalAmount,
      @NonNull MaterialTextView tvNumberOfComments,
      @NonNull MaterialTextView tvNumberOfDonations, @NonNull MaterialTextView tvNumberOfUpdates,
      @NonNull MaterialTextView tvVideoStateMessage, @NonNull ViewPager2 viewExpanded) {
    this.rootView = rootView;
    this.badgeUpdates = badgeUpdates;
    this.btnComments = btnComments;
    this.btnDonateNow = btnDonateNow;
    this.btnDonations = btnDonations;
    this.btnMore = btnMore;
    this.btnPlayPause = btnPlayPause;
    this.btnShare = btnShare;
    this.btnUpdates = btnUpdates;
    this.constraintRoot = constraintRoot;
    this.fundraiserProgressIndicator = fundraiserProgressIndicator;
    this.imageView3 = imageView3;
    this.ivVideoStateBackground = ivVideoStateBackground;
    this.playerView = playerView;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvFundraiseDescription = tvFundraiseDescription;
    this.tvFundraiserTitle = tvFundraiserTitle;
    this.tvGoalAmount = tvGoalAmount;
    this.tvNumberOfComments = tvNumberOfComments;
    this.tvNumberOfDonations = tvNumberOfDonations;
    this.tvNumberOfUpdates = tvNumberOfUpdates;
    this.tvVideoStateMessage = tvVideoStateMessage;
    this.viewExpanded = viewExpanded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClipsFundraiserDonorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are not applied until the view is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClipsFundraiserDonorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters; when attachToParent is true the
    // view is added afterwards, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clips_fundraiser_donor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClipsFundraiserDonorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // pointing at the first view in this sequence that was not found.
    missingId: {
      id = R.id.badge_updates;
      // findChildViewById is generic, so the cast to the field type happens at this assignment: a
      // view with this ID but of another class throws ClassCastException instead of reaching the
      // missing-view message.
      ShapeableImageView badgeUpdates = ViewBindings.findChildViewById(rootView, id);
      if (badgeUpdates == null) {
        break missingId;
      }

      id = R.id.btn_comments;
      ImageButton btnComments = ViewBindings.findChildViewById(rootView, id);
      if (btnComments == null) {
        break missingId;
      }

      id = R.id.btn_donate_now;
      MaterialButton btnDonateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDonateNow == null) {
        break missingId;
      }

      id = R.id.btn_donations;
      ImageButton btnDonations = ViewBindings.findChildViewById(rootView, id);
      if (btnDonations == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_updates;
      ImageButton btnUpdates = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdates == null) {
        break missingId;
      }

      // No lookup for this field: the root view itself fills it, so no ID is checked, and a root
      // that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.fundraiser_progress_indicator;
      CustomProgressBar fundraiserProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserProgressIndicator == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivVideoStateBackground;
      ImageView ivVideoStateBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStateBackground == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookup searches the whole tree under rootView, not only direct children, so views
      // nested inside this scroll view are found by the other lookups too.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fundraise_description;
      MaterialTextView tvFundraiseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFundraiseDescription == null) {
        break missingId;
      }

      id = R.id.tv_fundraiser_title;
      MaterialTextView tvFundraiserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundraiserTitle == null) {
        break missingId;
      }

      id = R.id.tv_goal_amount;
      MaterialTextView tvGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAmount == null) {
        break missingId;
      }

      id = R.id.tv_number_of_comments;
      MaterialTextView tvNumberOfComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfComments == null) {
        break missingId;
      }

      id = R.id.tv_number_of_donations;
      MaterialTextView tvNumberOfDonations = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfDonations == null) {
        break missingId;
      }

      id = R.id.tv_number_of_updates;
      MaterialTextView tvNumberOfUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfUpdates == null) {
        break missingId;
      }

      id = R.id.tvVideoStateMessage;
      MaterialTextView tvVideoStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStateMessage == null) {
        break missingId;
      }

      id = R.id.view_expanded;
      ViewPager2 viewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (viewExpanded == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast rootView is the same object already
      // held in constraintRoot.
      return new FragmentClipsFundraiserDonorViewBinding((ConstraintLayout) rootView, badgeUpdates,
          btnComments, btnDonateNow, btnDonations, btnMore, btnPlayPause, btnShare, btnUpdates,
          constraintRoot, fundraiserProgressIndicator, imageView3, ivVideoStateBackground,
          playerView, scrollView, tvAmount, tvFundraiseDescription, tvFundraiserTitle, tvGoalAmount,
          tvNumberOfComments, tvNumberOfDonations, tvNumberOfUpdates, tvVideoStateMessage,
          viewExpanded);
    }
    // Example: a layout variant without tv_goal_amount passes the first 16 lookups, sets id to
    // R.id.tv_goal_amount and breaks; getResourceName then gives its full name, ending in
    // id/tv_goal_amount, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
