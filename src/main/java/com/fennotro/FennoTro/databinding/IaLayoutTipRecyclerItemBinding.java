/*
 * Binds the tip card layout, whose root is a CardView, to typed references for three TextViews, a
 * header View and the card itself. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and then call bind. bind resolves the children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class IaLayoutTipRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionCta;

  @NonNull
  public final TextView actionDesc;

  @NonNull
  public final TextView actionTitle;

  /**
   * Same object as the root; bind takes it from the root view rather than from an id lookup.
   */
  @NonNull
  public final CardView campaignTipCard;

  @NonNull
  public final View colorHeader;

  private IaLayoutTipRecyclerItemBinding(@NonNull CardView rootView, @NonNull TextView actionCta,
      @NonNull TextView actionDesc, @NonNull TextView actionTitle,
      @NonNull CardView campaignTipCard, @NonNull View colorHeader) {
    this.rootView = rootView;
    this.actionCta = actionCta;
    this.actionDesc = actionDesc;
    this.actionTitle = actionTitle;
    this.campaignTipCard = campaignTipCard;
    this.colorHeader = colorHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutTipRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutTipRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_layout_tip_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutTipRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      TextView actionCta = rootView.findViewById(R.id.action_cta);
      if (actionCta == null) {
        id = R.id.action_cta;
        break missingId;
      }

      TextView actionDesc = rootView.findViewById(R.id.action_desc);
      if (actionDesc == null) {
        id = R.id.action_desc;
        break missingId;
      }

      TextView actionTitle = rootView.findViewById(R.id.action_title);
      if (actionTitle == null) {
        id = R.id.action_title;
        break missingId;
      }

      // No null check is needed because the root itself is reused; a root that is not a CardView
      // fails with ClassCastException instead, before color_header is even looked up.
      CardView campaignTipCard = (CardView) rootView;

      View colorHeader = rootView.findViewById(R.id.color_header);
      if (colorHeader == null) {
        id = R.id.color_header;
        break missingId;
      }

      return new IaLayoutTipRecyclerItemBinding((CardView) rootView, actionCta, actionDesc,
          actionTitle, campaignTipCard, colorHeader);
    }
    // getResourceName turns the numeric id into the full resource name in package:type/entry form,
    // so the message ends with the id entry, for example action_desc when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
