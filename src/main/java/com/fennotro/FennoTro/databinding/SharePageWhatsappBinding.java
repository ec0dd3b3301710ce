/*
 * Wraps the share_page_whatsapp layout in a holder that exposes its root and four required child
 * views as typed final fields. Both inflate overloads inflate the layout and pass the result to
 * bind. bind performs the ID lookups in a fixed order, and either returns a complete binding or
 * throws for the first view it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;

public final class SharePageWhatsappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView shareDescriptionLabel;

  @NonNull
  public final TextView shareTitleLabel;

  @NonNull
  public final Button skipShareButton;

  private SharePageWhatsappBinding(@NonNull RelativeLayout rootView, @NonNull Button shareButton,
      @NonNull TextView shareDescriptionLabel, @NonNull TextView shareTitleLabel,
      @NonNull Button skipShareButton) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.shareDescriptionLabel = shareDescriptionLabel;
    this.shareTitleLabel = shareTitleLabel;
    this.skipShareButton = skipShareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePageWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the inflated root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePageWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. The manual addView then
    // attaches the root only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.share_page_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePageWhatsappBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the code after the labeled block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.share_button;
      // findViewById searches the root and its descendants, and returns null when nothing carries
      // this ID.
      Button shareButton = (Button) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_description_label;
      TextView shareDescriptionLabel = (TextView) rootView.findViewById(id);
      if (shareDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.share_title_label;
      TextView shareTitleLabel = (TextView) rootView.findViewById(id);
      if (shareTitleLabel == null) {
        break missingId;
      }

      id = R.id.skip_share_button;
      Button skipShareButton = (Button) rootView.findViewById(id);
      if (skipShareButton == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The root is cast to RelativeLayout, which fails if
      // the layout's top level has another type.
      return new SharePageWhatsappBinding((RelativeLayout) rootView, shareButton,
          shareDescriptionLabel, shareTitleLabel, skipShareButton);
    }
    // getResourceName turns the numeric ID into its full name, such as a name ending in
    // id/skip_share_button when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
