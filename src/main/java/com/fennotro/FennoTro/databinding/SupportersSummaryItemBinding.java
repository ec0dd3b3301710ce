/*
 * Binds the supporters_summary_item layout, whose top-level FrameLayout holds a RelativeLayout and
 * two text views that are found by ID. Inflation and binding are split: inflate creates the tree,
 * then bind resolves the three children in order. Any child that is absent stops bind with an
 * exception naming its ID, so a returned binding has all fields set.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class SupportersSummaryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by ID inside the root, not the root itself, which is a FrameLayout.
   */
  @NonNull
  public final RelativeLayout supportersSummaryRelativeLayout;

  @NonNull
  public final TextView totalNumberOfSupporters;

  @NonNull
  public final TextView viewContacts;

  private SupportersSummaryItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout supportersSummaryRelativeLayout,
      @NonNull TextView totalNumberOfSupporters, @NonNull TextView viewContacts) {
    this.rootView = rootView;
    this.supportersSummaryRelativeLayout = supportersSummaryRelativeLayout;
    this.totalNumberOfSupporters = totalNumberOfSupporters;
    this.viewContacts = viewContacts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportersSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportersSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation, so the parent only shapes layout params. The addView
    // below attaches the root when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.supporters_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportersSummaryItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the code after the labeled block reports the right missing
    // view.
    int id;
    missingId: {
      id = R.id.supporters_summary_relative_layout;
      // The cast trusts the layout: a view with this ID that is not a RelativeLayout raises
      // ClassCastException instead of the missing-view exception.
      RelativeLayout supportersSummaryRelativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (supportersSummaryRelativeLayout == null) {
        break missingId;
      }

      id = R.id.total_number_of_supporters;
      TextView totalNumberOfSupporters = (TextView) rootView.findViewById(id);
      if (totalNumberOfSupporters == null) {
        break missingId;
      }

      id = R.id.view_contacts;
      TextView viewContacts = (TextView) rootView.findViewById(id);
      if (viewContacts == null) {
        break missingId;
      }

      // Only reached when all three children are present. The root itself must be a FrameLayout.
      return new SupportersSummaryItemBinding((FrameLayout) rootView,
          supportersSummaryRelativeLayout, totalNumberOfSupporters, viewContacts);
    }
    // Example: if the relative layout and total_number_of_supporters are present but view_contacts
    // is absent, the message names view_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
