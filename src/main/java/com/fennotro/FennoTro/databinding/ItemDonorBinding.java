/*
 * Binds the item_donor layout: a ConstraintLayout root holding an avatar, a thanks button, and
 * four text views for a name, a dot, a value and a time. inflate builds the tree and passes the
 * root to bind, which looks up each child by id in order and constructs the binding only once all
 * are found. The root itself is exposed twice, privately as rootView for getRoot and publicly as
 * root.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemDonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton sayThanksButton;

  @NonNull
  public final MaterialTextView tvDot;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvValue;

  @NonNull
  public final MaterialTextView tvWhen;

  private ItemDonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull ConstraintLayout root,
      @NonNull MaterialButton sayThanksButton, @NonNull MaterialTextView tvDot,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvValue,
      @NonNull MaterialTextView tvWhen) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.root = root;
    this.sayThanksButton = sayThanksButton;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvWhen = tvWhen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The root is added by hand so the
    // method returns it rather than the parent, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The first lookup that returns null breaks out with id still set to it. Only the earliest
    // missing view is reported, in the order avatar, thanks button, dot, name, value, when.
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The cast comes after the avatar lookup, so a missing avatar is reported before a wrong
      // root type. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.say_thanks_button;
      MaterialButton sayThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (sayThanksButton == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      MaterialTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_when;
      MaterialTextView tvWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvWhen == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and is the same object as root.
      return new ItemDonorBinding((ConstraintLayout) rootView, imgAvatar, root, sayThanksButton,
          tvDot, tvName, tvValue, tvWhen);
    }
    // getResourceName turns the int into a name such as package:id/tv_when for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
