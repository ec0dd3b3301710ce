/*
 * Binds the empty state shown for recommended actions, a LinearLayout root holding a title, an
 * image and a check-back text. inflate creates the layout and passes it to bind. bind looks up the
 * three children in order and uses the root itself for emptyStateTipsLayout. On the first missing
 * child it throws a NullPointerException that names it, so a returned binding has no null fields.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class RecommendedActionsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView checkBackTextRecommendedEmptyPage;

  @NonNull
  public final ImageView emptyRecommendedPic;

  /**
   * The same object as rootView, since the layout's root carries this name.
   */
  @NonNull
  public final LinearLayout emptyStateTipsLayout;

  @NonNull
  public final MaterialTextView noRecommendationsTitle;

  private RecommendedActionsEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView checkBackTextRecommendedEmptyPage,
      @NonNull ImageView emptyRecommendedPic, @NonNull LinearLayout emptyStateTipsLayout,
      @NonNull MaterialTextView noRecommendationsTitle) {
    this.rootView = rootView;
    this.checkBackTextRecommendedEmptyPage = checkBackTextRecommendedEmptyPage;
    this.emptyRecommendedPic = emptyRecommendedPic;
    this.emptyStateTipsLayout = emptyStateTipsLayout;
    this.noRecommendationsTitle = noRecommendationsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedActionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedActionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. The view is added only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.recommended_actions_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedActionsEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw below reports the child whose lookup failed
    // rather than the first or last in the layout.
    missingId: {
      id = R.id.check_back_text_recommended_empty_page;
      MaterialTextView checkBackTextRecommendedEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (checkBackTextRecommendedEmptyPage == null) {
        break missingId;
      }

      id = R.id.empty_recommended_pic;
      ImageView emptyRecommendedPic = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecommendedPic == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup only covers the root's
      // children. This cast sits between lookups but does not change which id an error names.
      LinearLayout emptyStateTipsLayout = (LinearLayout) rootView;

      id = R.id.no_recommendations_title;
      MaterialTextView noRecommendationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendationsTitle == null) {
        break missingId;
      }

      return new RecommendedActionsEmptyStateBinding((LinearLayout) rootView,
          checkBackTextRecommendedEmptyPage, emptyRecommendedPic, emptyStateTipsLayout,
          noRecommendationsTitle);
    }
    // Resolves the failing id, such as no_recommendations_title when only that view is absent,
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
