/*
 * Binds the fundraiser_comment_component_layout to typed references. The ConstraintLayout root
 * doubles as commentContentLayout, with title and media sub-layouts, name, date and donation text
 * views, a more-media counter view, three PhotoVideoComponent slots and a ReadMoreComponent for
 * the comment text. inflate creates the tree and passes it to bind. bind casts the root first,
 * then requires all ten remaining children in a fixed order, throwing a NullPointerException that
 * names the first absent one. A successful bind leaves all eleven public fields non-null.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.ReadMoreComponent;
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoComponent;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserCommentComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout commentContentLayout;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView donationValueTextView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final MaterialTextView moreMediaNumber;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * The three photo slots are separate required views; none of them may be absent from the layout.
   */
  @NonNull
  public final PhotoVideoComponent photoOne;

  @NonNull
  public final PhotoVideoComponent photoThree;

  @NonNull
  public final PhotoVideoComponent photoTwo;

  /**
   * A ReadMoreComponent rather than a plain text view, and it is required like the others.
   */
  @NonNull
  public final ReadMoreComponent textCommentTextView;

  private FundraiserCommentComponentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentContentLayout, @NonNull MaterialTextView dateTextView,
      @NonNull MaterialTextView donationValueTextView, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout mediaLayout, @NonNull MaterialTextView moreMediaNumber,
      @NonNull MaterialTextView nameTextView, @NonNull PhotoVideoComponent photoOne,
      @NonNull PhotoVideoComponent photoThree, @NonNull PhotoVideoComponent photoTwo,
      @NonNull ReadMoreComponent textCommentTextView) {
    this.rootView = rootView;
    this.commentContentLayout = commentContentLayout;
    this.dateTextView = dateTextView;
    this.donationValueTextView = donationValueTextView;
    this.layoutTitle = layoutTitle;
    this.mediaLayout = mediaLayout;
    this.moreMediaNumber = moreMediaNumber;
    this.nameTextView = nameTextView;
    this.photoOne = photoOne;
    this.photoThree = photoThree;
    this.photoTwo = photoTwo;
    this.textCommentTextView = textCommentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserCommentComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserCommentComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent gives only layout params and the view is attached by
    // hand below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fundraiser_comment_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserCommentComponentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException immediately instead of reporting a missing view. The root is used as
      // commentContentLayout because findChildViewById searches only the root's children and would
      // not find the root itself.
      ConstraintLayout commentContentLayout = (ConstraintLayout) rootView;

      id = R.id.date_text_view;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.donation_value_text_view;
      MaterialTextView donationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationValueTextView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.media_layout;
      ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.more_media_number;
      MaterialTextView moreMediaNumber = ViewBindings.findChildViewById(rootView, id);
      if (moreMediaNumber == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      MaterialTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photo_one;
      PhotoVideoComponent photoOne = ViewBindings.findChildViewById(rootView, id);
      if (photoOne == null) {
        break missingId;
      }

      // photo_three is checked before photo_two, matching the field order. If both are missing,
      // the message names photo_three.
      id = R.id.photo_three;
      PhotoVideoComponent photoThree = ViewBindings.findChildViewById(rootView, id);
      if (photoThree == null) {
        break missingId;
      }

      id = R.id.photo_two;
      PhotoVideoComponent photoTwo = ViewBindings.findChildViewById(rootView, id);
      if (photoTwo == null) {
        break missingId;
      }

      id = R.id.text_comment_text_view;
      ReadMoreComponent textCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (textCommentTextView == null) {
        break missingId;
      }

      // rootView and commentContentLayout are passed the same object, so getRoot() and
      // commentContentLayout are identical.
      return new FundraiserCommentComponentLayoutBinding((ConstraintLayout) rootView,
          commentContentLayout, dateTextView, donationValueTextView, layoutTitle, mediaLayout,
          moreMediaNumber, nameTextView, photoOne, photoThree, photoTwo, textCommentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
