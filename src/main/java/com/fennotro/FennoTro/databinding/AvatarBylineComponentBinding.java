/*
 * Wraps the avatar byline layout, holding typed references to its description text, three avatar
 * images with their initials, three placeholder avatar images with shadows, and an inner avatar
 * container. Both inflate methods build the view tree from R.layout.avatar_byline_component and
 * hand it to bind, and callers may also call bind on a tree they already have. bind finds every
 * child by id once and keeps it in a final field, so later reads need no search. If any required
 * child is absent, bind throws instead of returning a partly filled holder.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AvatarBylineComponentBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the given view to ConstraintLayout,
   * so only a tree with that root type gets here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView avatarBylineDescription;

  @NonNull
  public final ImageView emptyFirstAvatar;

  @NonNull
  public final ImageView emptyFirstAvatarShadow;

  @NonNull
  public final ImageView emptySecondAvatar;

  @NonNull
  public final ImageView emptySecondAvatarShadow;

  @NonNull
  public final ImageView emptyThirdAvatar;

  @NonNull
  public final ImageView emptyThirdAvatarShadow;

  @NonNull
  public final ShapeableImageView firstAvatar;

  @NonNull
  public final MaterialTextView firstInitials;

  @NonNull
  public final ConstraintLayout memberAvatarLayout;

  @NonNull
  public final ShapeableImageView secondAvatar;

  @NonNull
  public final MaterialTextView secondInitials;

  @NonNull
  public final ShapeableImageView thirdAvatar;

  @NonNull
  public final MaterialTextView thirdInitials;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AvatarBylineComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView avatarBylineDescription, @NonNull ImageView emptyFirstAvatar,
      @NonNull ImageView emptyFirstAvatarShadow, @NonNull ImageView emptySecondAvatar,
      @NonNull ImageView emptySecondAvatarShadow, @NonNull ImageView emptyThirdAvatar,
      @NonNull ImageView emptyThirdAvatarShadow, @NonNull ShapeableImageView firstAvatar,
      @NonNull MaterialTextView firstInitials, @NonNull ConstraintLayout memberAvatarLayout,
      @NonNull ShapeableImageView secondAvatar, @NonNull MaterialTextView secondInitials,
      @NonNull ShapeableImageView thirdAvatar, @NonNull MaterialTextView thirdInitials) {
    this.rootView = rootView;
    this.avatarBylineDescription = avatarBylineDescription;
    this.emptyFirstAvatar = emptyFirstAvatar;
    this.emptyFirstAvatarShadow = emptyFirstAvatarShadow;
    this.emptySecondAvatar = emptySecondAvatar;
    this.emptySecondAvatarShadow = emptySecondAvatarShadow;
    this.emptyThirdAvatar = emptyThirdAvatar;
    this.emptyThirdAvatarShadow = emptyThirdAvatarShadow;
    this.firstAvatar = firstAvatar;
    this.firstInitials = firstInitials;
    this.memberAvatarLayout = memberAvatarLayout;
    this.secondAvatar = secondAvatar;
    this.secondInitials = secondInitials;
    this.thirdAvatar = thirdAvatar;
    this.thirdInitials = thirdInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AvatarBylineComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBylineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching is done
    // below, so the returned root is the layout's own root even when attaching.
    View root = inflater.inflate(R.layout.avatar_byline_component, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBylineComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and leave at the first miss, so only one id is reported: with
    // empty_first_avatar and third_initials both absent, the error names empty_first_avatar.
    missingId: {
      id = R.id.avatar_byline_description;
      // findChildViewById searches below the root, not the root itself; a view with this id but
      // another class fails with ClassCastException on assignment rather than with the
      // missing-view error.
      MaterialTextView avatarBylineDescription = ViewBindings.findChildViewById(rootView, id);
      if (avatarBylineDescription == null) {
        break missingId;
      }

      id = R.id.empty_first_avatar;
      ImageView emptyFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (emptyFirstAvatar == null) {
        break missingId;
      }

      id = R.id.empty_first_avatar_shadow;
      ImageView emptyFirstAvatarShadow = ViewBindings.findChildViewById(rootView, id);
      if (emptyFirstAvatarShadow == null) {
        break missingId;
      }

      id = R.id.empty_second_avatar;
      ImageView emptySecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (emptySecondAvatar == null) {
        break missingId;
      }

      id = R.id.empty_second_avatar_shadow;
      ImageView emptySecondAvatarShadow = ViewBindings.findChildViewById(rootView, id);
      if (emptySecondAvatarShadow == null) {
        break missingId;
      }

      id = R.id.empty_third_avatar;
      ImageView emptyThirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (emptyThirdAvatar == null) {
        break missingId;
      }

      id = R.id.empty_third_avatar_shadow;
      ImageView emptyThirdAvatarShadow = ViewBindings.findChildViewById(rootView, id);
      if (emptyThirdAvatarShadow == null) {
        break missingId;
      }

      id = R.id.first_avatar;
      ShapeableImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.first_initials;
      MaterialTextView firstInitials = ViewBindings.findChildViewById(rootView, id);
      if (firstInitials == null) {
        break missingId;
      }

      id = R.id.member_avatar_layout;
      ConstraintLayout memberAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatarLayout == null) {
        break missingId;
      }

      id = R.id.second_avatar;
      ShapeableImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.second_initials;
      MaterialTextView secondInitials = ViewBindings.findChildViewById(rootView, id);
      if (secondInitials == null) {
        break missingId;
      }

      id = R.id.third_avatar;
      ShapeableImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      id = R.id.third_initials;
      MaterialTextView thirdInitials = ViewBindings.findChildViewById(rootView, id);
      if (thirdInitials == null) {
        break missingId;
      }

      // The cast runs after all fourteen lookups pass, so a root of another type throws
      // ClassCastException only here.
      return new AvatarBylineComponentBinding((ConstraintLayout) rootView, avatarBylineDescription,
          emptyFirstAvatar, emptyFirstAvatarShadow, emptySecondAvatar, emptySecondAvatarShadow,
          emptyThirdAvatar, emptyThirdAvatarShadow, firstAvatar, firstInitials, memberAvatarLayout,
          secondAvatar, secondInitials, thirdAvatar, thirdInitials);
    }
    // Reached only through a break, so id holds an id that was not found; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
