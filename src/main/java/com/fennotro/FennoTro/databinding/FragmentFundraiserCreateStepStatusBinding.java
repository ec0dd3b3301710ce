/*
 * Binds a layout that is a single AppCompatTextView: the root and flowPageStepStatus are the same
 * object, so bind does no id lookups and cannot fail on a missing child.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class FragmentFundraiserCreateStepStatusBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same reference as the root returned by getRoot.
   */
  @NonNull
  public final AppCompatTextView flowPageStepStatus;

  private FragmentFundraiserCreateStepStatusBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView flowPageStepStatus) {
    this.rootView = rootView;
    this.flowPageStepStatus = flowPageStepStatus;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserCreateStepStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreateStepStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_step_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreateStepStatusBinding bind(@NonNull View rootView) {
    // With no lookup to fail first, this check is the only null guard; without it the cast below
    // would accept null and both fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    AppCompatTextView flowPageStepStatus = (AppCompatTextView) rootView;

    return new FragmentFundraiserCreateStepStatusBinding((AppCompatTextView) rootView,
        flowPageStepStatus);
  }
}
