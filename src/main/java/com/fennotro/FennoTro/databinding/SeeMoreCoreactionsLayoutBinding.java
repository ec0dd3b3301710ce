/*
 * Binds the see-more card layout, rooted in a CardView, to its two TextViews and to the card
 * itself. The inflate overloads inflate detached, optionally attach, and delegate to bind. bind
 * looks up the two text views by id and throws a NullPointerException naming the first missing
 * one.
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

public final class SeeMoreCoreactionsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView moreIdeasText;

  @NonNull
  public final TextView seeMoreCta;

  /**
   * Not looked up by id: bind assigns the root itself, so shareCard and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView shareCard;

  private SeeMoreCoreactionsLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView moreIdeasText, @NonNull TextView seeMoreCta, @NonNull CardView shareCard) {
    this.rootView = rootView;
    this.moreIdeasText = moreIdeasText;
    this.seeMoreCta = seeMoreCta;
    this.shareCard = shareCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreCoreactionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreCoreactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.see_more_coreactions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreCoreactionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      TextView moreIdeasText = rootView.findViewById(R.id.more_ideas_text);
      if (moreIdeasText == null) {
        id = R.id.more_ideas_text;
        break missingId;
      }

      TextView seeMoreCta = rootView.findViewById(R.id.see_more_cta);
      if (seeMoreCta == null) {
        id = R.id.see_more_cta;
        break missingId;
      }

      // Cannot be null since it is the root already passed in; only the two TextViews can trigger
      // the missing-view exception, and a root that is not a CardView throws ClassCastException
      // here.
      CardView shareCard = (CardView) rootView;

      return new SeeMoreCoreactionsLayoutBinding((CardView) rootView, moreIdeasText, seeMoreCta,
          shareCard);
    }
    // The message ends with the resource name of whichever text view was absent, checking
    // more_ideas_text before see_more_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
