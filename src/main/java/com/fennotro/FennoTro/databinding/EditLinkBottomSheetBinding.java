/*
 * Gives typed access to the edit_link_bottom_sheet layout: a ConstraintLayout root, two text
 * actions each paired with an icon, a divider View and an info text. inflate builds the tree and
 * passes it to bind. bind casts the root, resolves the six children by id in field order and
 * returns an instance holding them. The first child not found stops binding with a
 * NullPointerException naming its resource.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class EditLinkBottomSheetBinding implements ViewBinding {
  /**
   * The same object as editLinkBottomSheet; bind sets both from the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editLinkBottomSheet;

  @NonNull
  public final MaterialTextView editLinkBottomSheetCancelButton;

  @NonNull
  public final ImageView editLinkBottomSheetCancelButtonIcon;

  @NonNull
  public final MaterialTextView editLinkBottomSheetCopyLink;

  @NonNull
  public final ImageView editLinkBottomSheetCopyLinkIcon;

  @NonNull
  public final View editLinkBottomSheetDivisor;

  @NonNull
  public final MaterialTextView editLinkBottomSheetInfoText;

  private EditLinkBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editLinkBottomSheet,
      @NonNull MaterialTextView editLinkBottomSheetCancelButton,
      @NonNull ImageView editLinkBottomSheetCancelButtonIcon,
      @NonNull MaterialTextView editLinkBottomSheetCopyLink,
      @NonNull ImageView editLinkBottomSheetCopyLinkIcon, @NonNull View editLinkBottomSheetDivisor,
      @NonNull MaterialTextView editLinkBottomSheetInfoText) {
    this.rootView = rootView;
    this.editLinkBottomSheet = editLinkBottomSheet;
    this.editLinkBottomSheetCancelButton = editLinkBottomSheetCancelButton;
    this.editLinkBottomSheetCancelButtonIcon = editLinkBottomSheetCancelButtonIcon;
    this.editLinkBottomSheetCopyLink = editLinkBottomSheetCopyLink;
    this.editLinkBottomSheetCopyLinkIcon = editLinkBottomSheetCopyLinkIcon;
    this.editLinkBottomSheetDivisor = editLinkBottomSheetDivisor;
    this.editLinkBottomSheetInfoText = editLinkBottomSheetInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params, and the caller must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's root, not the parent. The
    // manual addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_link_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLinkBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out leaves id at the resource that was being sought, which the code after the block
    // turns into the message.
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any
      // missing child is reported.
      ConstraintLayout editLinkBottomSheet = (ConstraintLayout) rootView;

      id = R.id.edit_link_bottom_sheet_cancel_button;
      MaterialTextView editLinkBottomSheetCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editLinkBottomSheetCancelButton == null) {
        break missingId;
      }

      id = R.id.edit_link_bottom_sheet_cancel_button_icon;
      ImageView editLinkBottomSheetCancelButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (editLinkBottomSheetCancelButtonIcon == null) {
        break missingId;
      }

      id = R.id.edit_link_bottom_sheet_copy_link;
      MaterialTextView editLinkBottomSheetCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (editLinkBottomSheetCopyLink == null) {
        break missingId;
      }

      id = R.id.edit_link_bottom_sheet_copy_link_icon;
      ImageView editLinkBottomSheetCopyLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (editLinkBottomSheetCopyLinkIcon == null) {
        break missingId;
      }

      // The typed lookups around this one throw ClassCastException if the view found has another
      // type; this one accepts any View with the id.
      id = R.id.edit_link_bottom_sheet_divisor;
      View editLinkBottomSheetDivisor = ViewBindings.findChildViewById(rootView, id);
      if (editLinkBottomSheetDivisor == null) {
        break missingId;
      }

      id = R.id.edit_link_bottom_sheet_info_text;
      MaterialTextView editLinkBottomSheetInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editLinkBottomSheetInfoText == null) {
        break missingId;
      }

      return new EditLinkBottomSheetBinding((ConstraintLayout) rootView, editLinkBottomSheet,
          editLinkBottomSheetCancelButton, editLinkBottomSheetCancelButtonIcon,
          editLinkBottomSheetCopyLink, editLinkBottomSheetCopyLinkIcon, editLinkBottomSheetDivisor,
          editLinkBottomSheetInfoText);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
