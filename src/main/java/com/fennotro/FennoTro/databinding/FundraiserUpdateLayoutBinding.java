/*
 * Binds the fundraiser update layout to typed fields: avatar, name and role, date, title, a
 * timeline with dot and separator, the update content component and an older updates text view.
 * inflate creates the view tree and passes it to bind. bind resolves ten children by id and adds
 * the root itself as an eleventh field. An absent child stops binding with an exception naming
 * that child's resource. On success, the private constructor stores every view in final fields.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.FundraiserUpdateContentComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FundraiserUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView buttonOlderUpdates;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final FundraiserUpdateContentComponent fundraiserUpdateComponent;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MaterialTextView nameRoleTextView;

  /**
   * Typed only as View, so bind accepts any view class under the separator_top id.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final MaterialTextView textViewUpdateTitle;

  @NonNull
  public final View timeline;

  /**
   * The same object as rootView, but public. It is never looked up by id, so it can never be the
   * view reported as missing.
   */
  @NonNull
  public final ConstraintLayout updateTesteeeee;

  @NonNull
  public final ShapeableImageView userUpdateAvatar;

  /**
   * Receives the root twice, once as rootView and once as updateTesteeeee, and both refer to the
   * same ConstraintLayout.
   */
  private FundraiserUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView buttonOlderUpdates, @NonNull MaterialTextView dateTextView,
      @NonNull ImageView dot,
      @NonNull FundraiserUpdateContentComponent fundraiserUpdateComponent,
      @NonNull ConstraintLayout layoutTitle, @NonNull MaterialTextView nameRoleTextView,
      @NonNull View separatorTop, @NonNull MaterialTextView textViewUpdateTitle,
      @NonNull View timeline, @NonNull ConstraintLayout updateTesteeeee,
      @NonNull ShapeableImageView userUpdateAvatar) {
    this.rootView = rootView;
    this.buttonOlderUpdates = buttonOlderUpdates;
    this.dateTextView = dateTextView;
    this.dot = dot;
    this.fundraiserUpdateComponent = fundraiserUpdateComponent;
    this.layoutTitle = layoutTitle;
    this.nameRoleTextView = nameRoleTextView;
    this.separatorTop = separatorTop;
    this.textViewUpdateTitle = textViewUpdateTitle;
    this.timeline = timeline;
    this.updateTesteeeee = updateTesteeeee;
    this.userUpdateAvatar = userUpdateAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachment is left to the explicit
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserUpdateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup assigns id first, so after a break id holds the child that failed. The first
    // missing child in check order wins: with both dot and timeline absent, the error names dot.
    missingId: {
      id = R.id.button_older_updates;
      MaterialTextView buttonOlderUpdates = ViewBindings.findChildViewById(rootView, id);
      if (buttonOlderUpdates == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.fundraiser_update_component;
      FundraiserUpdateContentComponent fundraiserUpdateComponent = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserUpdateComponent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.name_role_text_view;
      MaterialTextView nameRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameRoleTextView == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.text_view_update_title;
      MaterialTextView textViewUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdateTitle == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Cast rather than looked up, so it does not touch id. If the avatar lookup that follows
      // fails, id already names user_update_avatar. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the avatar is checked.
      ConstraintLayout updateTesteeeee = (ConstraintLayout) rootView;

      id = R.id.user_update_avatar;
      ShapeableImageView userUpdateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateAvatar == null) {
        break missingId;
      }

      // The root cast repeated here yields the same instance as updateTesteeeee.
      return new FundraiserUpdateLayoutBinding((ConstraintLayout) rootView, buttonOlderUpdates,
          dateTextView, dot, fundraiserUpdateComponent, layoutTitle, nameRoleTextView, separatorTop,
          textViewUpdateTitle, timeline, updateTesteeeee, userUpdateAvatar);
    }
    // Only reached by break, so id is always a child lookup that returned null, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
