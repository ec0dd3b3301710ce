/*
 * Gives typed access to the ia_layout_stats_item layout: a CardView root with a CircularImageView,
 * an inner RelativeLayout, an ImageView, a FrameLayout and two TextViews. bind looks up these six
 * children by ID. The root is also published as the public cardView field, alongside the private
 * rootView. Both inflate overloads end in bind, which throws on the first child it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class IaLayoutStatsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root. It is taken without a lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A CircularImageView from the com.mikhaellopez library. The cast in bind requires the layout to
   * declare that class or a subclass.
   */
  @NonNull
  public final CircularImageView circleContainer;

  @NonNull
  public final RelativeLayout innerCardContainer;

  @NonNull
  public final ImageView statsImage;

  @NonNull
  public final FrameLayout statsImageContainer;

  @NonNull
  public final TextView statsSharesAmount;

  @NonNull
  public final TextView statsSharesTitle;

  private IaLayoutStatsItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CircularImageView circleContainer, @NonNull RelativeLayout innerCardContainer,
      @NonNull ImageView statsImage, @NonNull FrameLayout statsImageContainer,
      @NonNull TextView statsSharesAmount, @NonNull TextView statsSharesTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circleContainer = circleContainer;
    this.innerCardContainer = innerCardContainer;
    this.statsImage = statsImage;
    this.statsImageContainer = statsImageContainer;
    this.statsSharesAmount = statsSharesAmount;
    this.statsSharesTitle = statsSharesTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IaLayoutStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaLayoutStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so this CardView is returned. It is added to parent
    // afterwards when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ia_layout_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaLayoutStatsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      // The order is circle_container, innerCardContainer, stats_image, stats_image_container,
      // statsSharesAmount, statsSharesTitle. The first one missing ends the sequence.
      id = R.id.circle_container;
      CircularImageView circleContainer = (CircularImageView) rootView.findViewById(id);
      if (circleContainer == null) {
        break missingId;
      }

      id = R.id.innerCardContainer;
      // The camelCase ID is used as the field name unchanged. Snake_case IDs such as stats_image
      // map to camelCase fields.
      RelativeLayout innerCardContainer = (RelativeLayout) rootView.findViewById(id);
      if (innerCardContainer == null) {
        break missingId;
      }

      id = R.id.stats_image;
      ImageView statsImage = (ImageView) rootView.findViewById(id);
      if (statsImage == null) {
        break missingId;
      }

      id = R.id.stats_image_container;
      FrameLayout statsImageContainer = (FrameLayout) rootView.findViewById(id);
      if (statsImageContainer == null) {
        break missingId;
      }

      id = R.id.statsSharesAmount;
      TextView statsSharesAmount = (TextView) rootView.findViewById(id);
      if (statsSharesAmount == null) {
        break missingId;
      }

      id = R.id.statsSharesTitle;
      TextView statsSharesTitle = (TextView) rootView.findViewById(id);
      if (statsSharesTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as cardView, so both refer to
      // one CardView.
      return new IaLayoutStatsItemBinding((CardView) rootView, cardView, circleContainer,
          innerCardContainer, statsImage, statsImageContainer, statsSharesAmount,
          statsSharesTitle);
    }
    // If stats_image is missing, id is R.id.stats_image, the three later lookups never run, and
    // the message ends with id/stats_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
