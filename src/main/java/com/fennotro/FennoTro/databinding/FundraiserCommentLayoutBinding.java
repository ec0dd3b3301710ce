/*
 * Binds the fundraiser_comment_layout, a ConstraintLayout root holding a
 * FundraiserCommentContentComponent and a member section with two avatar image views. The root
 * itself doubles as layoutCommentItem. inflate produces the tree and delegates to bind. bind
 * resolves the four children, casts the root, and throws a NullPointerException naming the first
 * child not found.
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
import com.FennoTro.FennoTro.components.FundraiserCommentContentComponent;
import com.google.android.material.imageview.ShapeableImageView;

public final class FundraiserCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested comment component is bound as a single view; its own internals are not referenced
   * here.
   */
  @NonNull
  public final FundraiserCommentContentComponent fundraiserCommentComponent;

  /**
   * Same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout layoutCommentItem;

  @NonNull
  public final ConstraintLayout memberSection;

  /**
   * userEmptyAvatar and userUpdateAvatar are both required, so the layout must contain both image
   * views, not just one of them.
   */
  @NonNull
  public final ImageView userEmptyAvatar;

  @NonNull
  public final ShapeableImageView userUpdateAvatar;

  private FundraiserCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FundraiserCommentContentComponent fundraiserCommentComponent,
      @NonNull ConstraintLayout layoutCommentItem, @NonNull ConstraintLayout memberSection,
      @NonNull ImageView userEmptyAvatar, @NonNull ShapeableImageView userUpdateAvatar) {
    this.rootView = rootView;
    this.fundraiserCommentComponent = fundraiserCommentComponent;
    this.layoutCommentItem = layoutCommentItem;
    this.memberSection = memberSection;
    this.userEmptyAvatar = userEmptyAvatar;
    this.userUpdateAvatar = userUpdateAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, with manual attachment below. attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fundraiser_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundraiserCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order sets which missing view gets reported: fundraiser_comment_component first, then
    // member_section, user_empty_avatar and user_update_avatar.
    missingId: {
      id = R.id.fundraiser_comment_component;
      FundraiserCommentContentComponent fundraiserCommentComponent = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserCommentComponent == null) {
        break missingId;
      }

      // The cast runs after the first lookup. A wrong root type surfaces as ClassCastException
      // only when fundraiser_comment_component exists; otherwise the missing-view message is
      // thrown first.
      ConstraintLayout layoutCommentItem = (ConstraintLayout) rootView;

      id = R.id.member_section;
      ConstraintLayout memberSection = ViewBindings.findChildViewById(rootView, id);
      if (memberSection == null) {
        break missingId;
      }

      id = R.id.user_empty_avatar;
      ImageView userEmptyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userEmptyAvatar == null) {
        break missingId;
      }

      id = R.id.user_update_avatar;
      ShapeableImageView userUpdateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateAvatar == null) {
        break missingId;
      }

      // rootView and layoutCommentItem receive the same object.
      return new FundraiserCommentLayoutBinding((ConstraintLayout) rootView,
          fundraiserCommentComponent, layoutCommentItem, memberSection, userEmptyAvatar,
          userUpdateAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
