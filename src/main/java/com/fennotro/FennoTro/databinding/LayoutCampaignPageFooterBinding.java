/*
 * Binds the campaign page footer layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which finds three button containers under that root and wraps each in its own
 * binding. The root is held twice, as rootView for getRoot and as campaignFooter. If a container
 * is missing, bind throws a NullPointerException naming its id, so no partly filled binding is
 * returned.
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

@SuppressWarnings("CheckResult")
public final class LayoutCampaignPageFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCampaignPageFooterBeneBinding buttonsContainerBene;

  @NonNull
  public final LayoutCampaignPageFooterCoBinding buttonsContainerCo;

  @NonNull
  public final LayoutCampaignPageFooterTeamBinding buttonsContainerTeam;

  @NonNull
  public final ConstraintLayout campaignFooter;

  private LayoutCampaignPageFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCampaignPageFooterBeneBinding buttonsContainerBene,
      @NonNull LayoutCampaignPageFooterCoBinding buttonsContainerCo,
      @NonNull LayoutCampaignPageFooterTeamBinding buttonsContainerTeam,
      @NonNull ConstraintLayout campaignFooter) {
    this.rootView = rootView;
    this.buttonsContainerBene = buttonsContainerBene;
    this.buttonsContainerCo = buttonsContainerCo;
    this.buttonsContainerTeam = buttonsContainerTeam;
    this.campaignFooter = campaignFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent: the parent still supplies layout params, and
    // the call returns the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.layout_campaign_page_footer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the
    // one-argument inflate passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignPageFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      View buttonsContainerBene = ViewBindings.findChildViewById(rootView, R.id.buttons_container_bene);
      if (buttonsContainerBene == null) {
        id = R.id.buttons_container_bene;
        break missingId;
      }
      LayoutCampaignPageFooterBeneBinding buttonsContainerBeneBinding = LayoutCampaignPageFooterBeneBinding.bind(buttonsContainerBene);

      View buttonsContainerCo = ViewBindings.findChildViewById(rootView, R.id.buttons_container_co);
      if (buttonsContainerCo == null) {
        id = R.id.buttons_container_co;
        break missingId;
      }
      // The Co binding treats this container as its root and searches only inside it, so ids it
      // shares with the Team container, such as divider or update_layout, resolve separately.
      LayoutCampaignPageFooterCoBinding buttonsContainerCoBinding = LayoutCampaignPageFooterCoBinding.bind(buttonsContainerCo);

      View buttonsContainerTeam = ViewBindings.findChildViewById(rootView, R.id.buttons_container_team);
      if (buttonsContainerTeam == null) {
        id = R.id.buttons_container_team;
        break missingId;
      }
      LayoutCampaignPageFooterTeamBinding buttonsContainerTeamBinding = LayoutCampaignPageFooterTeamBinding.bind(buttonsContainerTeam);

      // Same object as the root passed to the constructor; the cast needs the layout's root to be
      // a ConstraintLayout, or a ClassCastException is thrown.
      ConstraintLayout campaignFooter = (ConstraintLayout) rootView;

      return new LayoutCampaignPageFooterBinding((ConstraintLayout) rootView,
          buttonsContainerBeneBinding, buttonsContainerCoBinding, buttonsContainerTeamBinding,
          campaignFooter);
    }
    // Checks run bene, co, team, so with the bene and co containers both missing only
    // buttons_container_bene is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
