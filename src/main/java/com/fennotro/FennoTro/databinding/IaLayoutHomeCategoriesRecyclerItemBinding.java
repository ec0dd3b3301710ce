/*
 * Gives typed access to the ia_layout_home_categories_recycler_item layout: a CardView root
 * holding a TextView title and an ImageView icon. Only the two children are looked up by ID. The
 * root also serves as the public shareCard field. Both inflate overloads end in bind, which throws
 * if either child is missing.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaLayoutHomeCategoriesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * The same object as the root. bind assigns it from the root without a lookup.
   */
  @NonNull
  public final CardView shareCard;

  private IaLayoutHomeCategoriesRecyclerItemBinding(@NonNull CardView rootView,
      @NonNull TextView actionTitle, @NonNull ImageView categoryIcon,
      @NonNull CardView shareCard) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.categoryIcon = categoryIcon;
    this.shareCard = shareCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutHomeCategoriesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutHomeCategoriesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so this CardView is what bind receives. With a null parent,
    // its layout parameters are not resolved against any container.
    View root = inflater.inflate(R.layout.ia_layout_home_categories_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutHomeCategoriesRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action_title, then category_icon, and the first one missing is the
    // one reported.
    missingId: {
      id = R.id.action_title;
      TextView actionTitle = (TextView) rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = (ImageView) rootView.findViewById(id);
      if (categoryIcon == null) {
        break missingId;
      }

      // There is no null check because the root is always present. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView shareCard = (CardView) rootView;

      return new IaLayoutHomeCategoriesRecyclerItemBinding((CardView) rootView, actionTitle,
          categoryIcon, shareCard);
    }
    // If action_title is missing, the icon lookup never runs and the message ends with
    // id/action_title, even when category_icon is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
