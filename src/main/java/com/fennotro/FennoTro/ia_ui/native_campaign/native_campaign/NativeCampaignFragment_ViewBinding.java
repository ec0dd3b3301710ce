/*
 * Fills NativeCampaignFragment's three extra view fields from the inflated layout after the base
 * binding has filled its own, and clears them again on unbind.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign;

import android.view.View;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMCommentComposer;
import com.FennoTro.FennoTro.controls.ShareLikeCard;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseFragment_ViewBinding;
import com.google.android.material.textview.MaterialTextView;

public class NativeCampaignFragment_ViewBinding extends CampaignBaseFragment_ViewBinding {
  private NativeCampaignFragment target;

  public NativeCampaignFragment_ViewBinding(NativeCampaignFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type.
    target.shareCard = Utils.findRequiredViewAsType(source, R.id.shareCard, "field 'shareCard'", ShareLikeCard.class);
    target.donate_button = Utils.findRequiredViewAsType(source, R.id.donate_button, "field 'donate_button'", MaterialTextView.class);
    target.layout_comment_composer = Utils.findRequiredViewAsType(source, R.id.layout_comment_composer, "field 'layout_comment_composer'", GFMCommentComposer.class);
  }

  @Override
  public void unbind() {
    NativeCampaignFragment target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCard = null;
    target.donate_button = null;
    target.layout_comment_composer = null;

    // The base binding then clears the fields it filled itself.
    super.unbind();
  }
}
