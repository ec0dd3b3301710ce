/*
 * Binds the update composer layout, rooted in a ConstraintLayout, to nine typed child references:
 * two EditTexts, two TextViews, two RecyclerViews, a ScrollView, a LinearLayout and a
 * RelativeLayout. Callers get an instance only through inflate or bind. inflate inflates the
 * layout detached, attaches it when asked, and then runs bind. bind looks up all nine ids in
 * declaration order and either builds the binding with every reference set or throws a
 * NullPointerException that names the first id not present under the root.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaLayoutUpdateComposerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText composerEditText;

  /**
   * Declared as RelativeLayout, so the view carrying composer_input_linear_layout must be a
   * RelativeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout composerInputLinearLayout;

  @NonNull
  public final RecyclerView composerPhotosRecyclerview;

  @NonNull
  public final ScrollView composerScrollView;

  @NonNull
  public final LinearLayout composerShareWithLayout;

  @NonNull
  public final EditText dummyEdit;

  @NonNull
  public final TextView fakeEditBox;

  @NonNull
  public final TextView sendUpdateTo;

  @NonNull
  public final RecyclerView shareWithInPageRecyclerview;

  /**
   * Private, and assigns each argument unchanged, so every field refers to exactly the view bind
   * found for it.
   */
  private IaLayoutUpdateComposerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText composerEditText, @NonNull RelativeLayout composerInputLinearLayout,
      @NonNull RecyclerView composerPhotosRecyclerview, @NonNull ScrollView composerScrollView,
      @NonNull LinearLayout composerShareWithLayout, @NonNull EditText dummyEdit,
      @NonNull TextView fakeEditBox, @NonNull TextView sendUpdateTo,
      @NonNull RecyclerView shareWithInPageRecyclerview) {
    this.rootView = rootView;
    this.composerEditText = composerEditText;
    this.composerInputLinearLayout = composerInputLinearLayout;
    this.composerPhotosRecyclerview = composerPhotosRecyclerview;
    this.composerScrollView = composerScrollView;
    this.composerShareWithLayout = composerShareWithLayout;
    this.dummyEdit = dummyEdit;
    this.fakeEditBox = fakeEditBox;
    this.sendUpdateTo = sendUpdateTo;
    this.shareWithInPageRecyclerview = shareWithInPageRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutUpdateComposerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutUpdateComposerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root parent-derived layout
    // params without adding it; attachToParent true then adds it explicitly and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ia_layout_update_composer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutUpdateComposerNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Nine lookups run top to bottom and the first null ends the block; a layout missing both
    // dummy_edit and send_update_to reports dummy_edit, and the later lookups never run.
    missingId: {
      EditText composerEditText = rootView.findViewById(R.id.composer_edit_text);
      if (composerEditText == null) {
        id = R.id.composer_edit_text;
        break missingId;
      }

      RelativeLayout composerInputLinearLayout = rootView.findViewById(R.id.composer_input_linear_layout);
      if (composerInputLinearLayout == null) {
        id = R.id.composer_input_linear_layout;
        break missingId;
      }

      RecyclerView composerPhotosRecyclerview = rootView.findViewById(R.id.composer_photos_recyclerview);
      if (composerPhotosRecyclerview == null) {
        id = R.id.composer_photos_recyclerview;
        break missingId;
      }

      ScrollView composerScrollView = rootView.findViewById(R.id.composer_scroll_view);
      if (composerScrollView == null) {
        id = R.id.composer_scroll_view;
        break missingId;
      }

      LinearLayout composerShareWithLayout = rootView.findViewById(R.id.composer_share_with_layout);
      if (composerShareWithLayout == null) {
        id = R.id.composer_share_with_layout;
        break missingId;
      }

      EditText dummyEdit = rootView.findViewById(R.id.dummy_edit);
      if (dummyEdit == null) {
        id = R.id.dummy_edit;
        break missingId;
      }

      TextView fakeEditBox = rootView.findViewById(R.id.fake_edit_box);
      if (fakeEditBox == null) {
        id = R.id.fake_edit_box;
        break missingId;
      }

      TextView sendUpdateTo = rootView.findViewById(R.id.send_update_to);
      if (sendUpdateTo == null) {
        id = R.id.send_update_to;
        break missingId;
      }

      RecyclerView shareWithInPageRecyclerview = rootView.findViewById(R.id.share_with_in_page_recyclerview);
      if (shareWithInPageRecyclerview == null) {
        id = R.id.share_with_in_page_recyclerview;
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new IaLayoutUpdateComposerNewBinding((ConstraintLayout) rootView, composerEditText,
          composerInputLinearLayout, composerPhotosRecyclerview, composerScrollView,
          composerShareWithLayout, dummyEdit, fakeEditBox, sendUpdateTo,
          shareWithInPageRecyclerview);
    }
    // Resolves the int id to its resource name for the message, so the exception identifies the
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
