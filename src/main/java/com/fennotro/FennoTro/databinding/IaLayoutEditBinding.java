/*
 * Gives typed access to the ia_layout_edit layout: a RelativeLayout root with an ImageView, a
 * TextView and an inner RelativeLayout. bind looks up cta_edit, editOnManage and editView in that
 * order. It takes manageEditContainer from the root itself, so the root is reachable through both
 * getRoot and that public field. Both inflate overloads feed bind.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaLayoutEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ctaEdit;

  @NonNull
  public final TextView editOnManage;

  /**
   * The inner container found by the editView ID. It is distinct from manageEditContainer, which
   * is the root.
   */
  @NonNull
  public final RelativeLayout editView;

  /**
   * The same object as the root. bind sets it without a lookup or a null check.
   */
  @NonNull
  public final RelativeLayout manageEditContainer;

  private IaLayoutEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ctaEdit,
      @NonNull TextView editOnManage, @NonNull RelativeLayout editView,
      @NonNull RelativeLayout manageEditContainer) {
    this.rootView = rootView;
    this.ctaEdit = ctaEdit;
    this.editOnManage = editOnManage;
    this.editView = editView;
    this.manageEditContainer = manageEditContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so its own root is returned. It is added to parent
    // afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ia_layout_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutEditBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id naming that view, and the lookups after it do not
    // run.
    missingId: {
      id = R.id.cta_edit;
      ImageView ctaEdit = (ImageView) rootView.findViewById(id);
      if (ctaEdit == null) {
        break missingId;
      }

      id = R.id.editOnManage;
      TextView editOnManage = (TextView) rootView.findViewById(id);
      if (editOnManage == null) {
        break missingId;
      }

      id = R.id.editView;
      RelativeLayout editView = (RelativeLayout) rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      // This comes after the three lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once all children were found.
      RelativeLayout manageEditContainer = (RelativeLayout) rootView;

      return new IaLayoutEditBinding((RelativeLayout) rootView, ctaEdit, editOnManage, editView,
          manageEditContainer);
    }
    // If cta_edit exists but editOnManage does not, id is R.id.editOnManage, and the message ends
    // with id/editOnManage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
