/*
 * Holds typed references to the views of the fundraiser creation flow layout, whose root is a
 * LinearLayout: an app bar, continue and preview buttons, a frame container, a skeleton view, a
 * main constraint layout, a status bar component and a separator line. The app bar and the
 * skeleton are exposed as nested bindings over their own child views. Instances come from inflate
 * or bind. bind resolves every id in a fixed order and throws, naming the first missing id, so no
 * field is null afterward.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.FlowStatusBarComponent;
import com.google.android.material.button.MaterialButton;

public final class ActivityFundraiserCreateFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonPreviewFundraiser;

  @NonNull
  public final FrameLayout flowContainer;

  /**
   * A nested binding over the skeleton view's children, built from the view found under
   * flow_fundraiser_create_detail_skeleton.
   */
  @NonNull
  public final FragmentFundraiserCreateDetailSkeletonBinding flowFundraiserCreateDetailSkeleton;

  @NonNull
  public final ConstraintLayout flowMainLayout;

  @NonNull
  public final FlowStatusBarComponent flowStatusBar;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineSeparator;

  private ActivityFundraiserCreateFlowBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialButton buttonPreviewFundraiser, @NonNull FrameLayout flowContainer,
      @NonNull FragmentFundraiserCreateDetailSkeletonBinding flowFundraiserCreateDetailSkeleton,
      @NonNull ConstraintLayout flowMainLayout, @NonNull FlowStatusBarComponent flowStatusBar,
      @NonNull View lineSeparator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonContinue = buttonContinue;
    this.buttonPreviewFundraiser = buttonPreviewFundraiser;
    this.flowContainer = flowContainer;
    this.flowFundraiserCreateDetailSkeleton = flowFundraiserCreateDetailSkeleton;
    this.flowMainLayout = flowMainLayout;
    this.flowStatusBar = flowStatusBar;
    this.lineSeparator = lineSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraiserCreateFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraiserCreateFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: attaching would make it return the parent,
    // while bind needs the inflated root. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_fundraiser_create_flow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraiserCreateFlowBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order and each is checked at once, so the exception always reports the
      // earliest missing view, starting with the app bar.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_preview_fundraiser;
      MaterialButton buttonPreviewFundraiser = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviewFundraiser == null) {
        break missingId;
      }

      id = R.id.flow_container;
      FrameLayout flowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowContainer == null) {
        break missingId;
      }

      id = R.id.flow_fundraiser_create_detail_skeleton;
      // Found as a plain View first and wrapped by its binding class below; a missing view breaks
      // out before that binding is attempted.
      View flowFundraiserCreateDetailSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (flowFundraiserCreateDetailSkeleton == null) {
        break missingId;
      }
      FragmentFundraiserCreateDetailSkeletonBinding binding_flowFundraiserCreateDetailSkeleton = FragmentFundraiserCreateDetailSkeletonBinding.bind(flowFundraiserCreateDetailSkeleton);

      id = R.id.flow_main_layout;
      ConstraintLayout flowMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowMainLayout == null) {
        break missingId;
      }

      id = R.id.flow_status_bar;
      // The lookup's result is checked against FlowStatusBarComponent on assignment, so a view
      // with this id but another class fails here with a ClassCastException rather than later at
      // the caller.
      FlowStatusBarComponent flowStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (flowStatusBar == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ActivityFundraiserCreateFlowBinding((LinearLayout) rootView, binding_appbar,
          buttonContinue, buttonPreviewFundraiser, flowContainer,
          binding_flowFundraiserCreateDetailSkeleton, flowMainLayout, flowStatusBar, lineSeparator);
    }
    // Builds the message from the resource name of the id that was not found. For example, a
    // missing separator gives a message ending in id/line_separator.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
