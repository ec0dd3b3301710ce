/*
 * Binds the fundraiser update list layout to typed fields: card and image containers, two avatar
 * views, name and role, date, an action menu icon, two timeline views and the update content
 * component. inflate creates the view tree and passes it to bind. bind looks up eleven children by
 * id in a fixed order and throws on the first one absent. The private constructor stores the root
 * and those children in final fields that never change afterwards.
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

public final class FundraiserUpdateListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final ImageView fundraiserUpdateActionMenu;

  @NonNull
  public final FundraiserUpdateContentComponent fundraiserUpdateComponent;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MaterialTextView nameRoleTextView;

  /**
   * timeline and timelineTop are plain View fields, so any view class with their ids satisfies
   * bind.
   */
  @NonNull
  public final View timeline;

  @NonNull
  public final View timelineTop;

  /**
   * Both userEmptyAvatar and userUpdateAvatar must exist in the layout, because bind checks them
   * as separate required children.
   */
  @NonNull
  public final ImageView userEmptyAvatar;

  @NonNull
  public final ShapeableImageView userUpdateAvatar;

  /**
   * Private, so callers get an instance only through bind, after every argument has been checked
   * for null.
   */
  private FundraiserUpdateListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull MaterialTextView dateTextView,
      @NonNull ImageView fundraiserUpdateActionMenu,
      @NonNull FundraiserUpdateContentComponent fundraiserUpdateComponent,
      @NonNull ConstraintLayout imageLayout, @NonNull ConstraintLayout layoutTitle,
      @NonNull MaterialTextView nameRoleTextView, @NonNull View timeline,
      @NonNull View timelineTop, @NonNull ImageView userEmptyAvatar,
      @NonNull ShapeableImageView userUpdateAvatar) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.dateTextView = dateTextView;
    this.fundraiserUpdateActionMenu = fundraiserUpdateActionMenu;
    this.fundraiserUpdateComponent = fundraiserUpdateComponent;
    this.imageLayout = imageLayout;
    this.layoutTitle = layoutTitle;
    this.nameRoleTextView = nameRoleTextView;
    this.timeline = timeline;
    this.timelineTop = timelineTop;
    this.userEmptyAvatar = userEmptyAvatar;
    this.userUpdateAvatar = userUpdateAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundraiserUpdateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and its container layout
    // params are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundraiserUpdateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the addView step below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fundraiser_update_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even when the root has already been added to parent above.
    return bind(root);
  }

  @NonNull
  public static FundraiserUpdateListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it names the first missing child in this
    // order. For example, if timeline_top and user_update_avatar are both absent, timeline_top is
    // reported.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.fundraiser_update_action_menu;
      ImageView fundraiserUpdateActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserUpdateActionMenu == null) {
        break missingId;
      }

      id = R.id.fundraiser_update_component;
      FundraiserUpdateContentComponent fundraiserUpdateComponent = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserUpdateComponent == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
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

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timeline_top;
      View timelineTop = ViewBindings.findChildViewById(rootView, id);
      if (timelineTop == null) {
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

      // Reached only after all eleven lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FundraiserUpdateListLayoutBinding((ConstraintLayout) rootView, cardLayout,
          dateTextView, fundraiserUpdateActionMenu, fundraiserUpdateComponent, imageLayout,
          layoutTitle, nameRoleTextView, timeline, timelineTop, userEmptyAvatar, userUpdateAvatar);
    }
    // getResourceName yields the id's full resource name, so the message shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
