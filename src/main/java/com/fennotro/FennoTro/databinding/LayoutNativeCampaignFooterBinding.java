/*
 * Binds the campaign footer layout, which combines three included sub-layouts, each wrapped in its
 * own binding, with a comment composer view. bind looks each required child up in a fixed order
 * and hands every included view to the matching nested binding's bind as soon as it is found. It
 * builds this binding only after all four children exist. A missing child ends the lookup with a
 * NullPointerException naming its id, and a nested bind may fail for a view inside its own
 * sub-layout before later ids here are checked.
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
import com.FennoTro.FennoTro.controls.GFMCommentComposer;

public final class LayoutNativeCampaignFooterBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Binding of the sub-layout found under R.id.include, created in bind rather than taken directly
   * from a view lookup.
   */
  @NonNull public final LayoutCampaignFooterDonorBinding include;

  @NonNull public final LayoutCampaignFooterDonateNowBinding include2;

  @NonNull public final LayoutCampaignFooterCoBinding include3;

  @NonNull public final GFMCommentComposer layoutCommentComposer;

  @NonNull public final ConstraintLayout nativeCampaignFooter;

  private LayoutNativeCampaignFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCampaignFooterDonorBinding include,
      @NonNull LayoutCampaignFooterDonateNowBinding include2,
      @NonNull LayoutCampaignFooterCoBinding include3,
      @NonNull GFMCommentComposer layoutCommentComposer,
      @NonNull ConstraintLayout nativeCampaignFooter) {
    this.rootView = rootView;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.layoutCommentComposer = layoutCommentComposer;
    this.nativeCampaignFooter = nativeCampaignFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeCampaignFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeCampaignFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_campaign_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeCampaignFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the included view right away means a missing view inside that sub-layout is
      // reported before include2 and the later ids are checked.
      LayoutCampaignFooterDonorBinding binding_include = LayoutCampaignFooterDonorBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      LayoutCampaignFooterDonateNowBinding binding_include2 = LayoutCampaignFooterDonateNowBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      LayoutCampaignFooterCoBinding binding_include3 = LayoutCampaignFooterCoBinding.bind(include3);

      id = R.id.layout_comment_composer;
      GFMCommentComposer layoutCommentComposer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentComposer == null) {
        break missingId;
      }

      // The root doubles as the footer container, so this field and rootView share one view; the
      // cast fails if the root is not a ConstraintLayout.
      ConstraintLayout nativeCampaignFooter = (ConstraintLayout) rootView;

      return new LayoutNativeCampaignFooterBinding((ConstraintLayout) rootView, binding_include,
          binding_include2, binding_include3, layoutCommentComposer, nativeCampaignFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
