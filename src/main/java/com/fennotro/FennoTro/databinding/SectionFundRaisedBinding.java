/*
 * Binds the section_fund_raised layout, a LinearLayout root holding a title, a progress text and a
 * CustomProgressBar. inflate builds the view tree and hands it to bind, which checks the three
 * children and returns a holder with final references to them.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.fennotro.common.utility.CustomProgressBar;
import com.google.android.material.textview.MaterialTextView;

public final class SectionFundRaisedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child, and is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout accountSettingsPage;

  @NonNull
  public final MaterialTextView campaignTitle;

  @NonNull
  public final MaterialTextView goalProgressText;

  @NonNull
  public final CustomProgressBar progressIndicator;

  private SectionFundRaisedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountSettingsPage, @NonNull MaterialTextView campaignTitle,
      @NonNull MaterialTextView goalProgressText,
      @NonNull CustomProgressBar progressIndicator) {
    this.rootView = rootView;
    this.accountSettingsPage = accountSettingsPage;
    this.campaignTitle = campaignTitle;
    this.goalProgressText = goalProgressText;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFundRaisedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFundRaisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that attaching is done only by the explicit addView. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_fund_raised, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFundRaisedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all children exist.
      LinearLayout accountSettingsPage = (LinearLayout) rootView;

      id = R.id.campaign_title;
      MaterialTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.goal_progress_text;
      MaterialTextView goalProgressText = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressText == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CustomProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new SectionFundRaisedBinding((LinearLayout) rootView, accountSettingsPage,
          campaignTitle, goalProgressText, progressIndicator);
    }
    // Reached only through break. id then holds the ID of the first absent child among title,
    // progress text and progress bar, and getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
