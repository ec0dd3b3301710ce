/*
 * Binds one swipeable supporter row whose root is a SwipeHorizontalMenuLayout with three included
 * sections: content, left menu and right menu. bind finds each section's view below the root and
 * hands it to that section's own binding class, so the result is a tree of bindings rather than
 * flat views. Sections are checked in the order content, left, right, and any absent section stops
 * bind with its id in the error.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public final class SupporterRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  /**
   * A nested binding over the included content view, whose own fields reach the row's inner views.
   */
  @NonNull
  public final SupporterRecyclerViewItemContentBinding smContentView;

  @NonNull
  public final SupporterRecyclerViewItemLeftMenuBinding smMenuViewLeft;

  @NonNull
  public final SupporterRecyclerViewItemRightMenuBinding smMenuViewRight;

  /**
   * Same object as rootView, cast in bind.
   */
  @NonNull
  public final SwipeHorizontalMenuLayout supporterItem;

  private SupporterRecyclerViewItemBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull SupporterRecyclerViewItemContentBinding smContentView,
      @NonNull SupporterRecyclerViewItemLeftMenuBinding smMenuViewLeft,
      @NonNull SupporterRecyclerViewItemRightMenuBinding smMenuViewRight,
      @NonNull SwipeHorizontalMenuLayout supporterItem) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewLeft = smMenuViewLeft;
    this.smMenuViewRight = smMenuViewRight;
    this.supporterItem = supporterItem;
  }

  @Override
  @NonNull
  public SwipeHorizontalMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupporterRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupporterRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the row root, and a non-null parent still sets its layout
    // params.
    View root = inflater.inflate(R.layout.supporter_recycler_view_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupporterRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The content view is bound before the left menu is even looked up, so a view missing inside
      // the content layout throws from the nested bind, naming that inner id, ahead of any check
      // on the menus.
      SupporterRecyclerViewItemContentBinding binding_smContentView = SupporterRecyclerViewItemContentBinding.bind(smContentView);

      id = R.id.smMenuViewLeft;
      View smMenuViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewLeft == null) {
        break missingId;
      }
      // As with the content, a child missing inside the left menu throws here from the nested
      // bind, before the right menu is looked up.
      SupporterRecyclerViewItemLeftMenuBinding binding_smMenuViewLeft = SupporterRecyclerViewItemLeftMenuBinding.bind(smMenuViewLeft);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      SupporterRecyclerViewItemRightMenuBinding binding_smMenuViewRight = SupporterRecyclerViewItemRightMenuBinding.bind(smMenuViewRight);

      // Cast only after all three sections are bound, so a wrong root type shows up as
      // ClassCastException only when the sections were all found.
      SwipeHorizontalMenuLayout supporterItem = (SwipeHorizontalMenuLayout) rootView;

      return new SupporterRecyclerViewItemBinding((SwipeHorizontalMenuLayout) rootView,
          binding_smContentView, binding_smMenuViewLeft, binding_smMenuViewRight, supporterItem);
    }
    // Missing section views reach this line, while the content and left-menu bind calls throw
    // their own errors for views missing inside them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
