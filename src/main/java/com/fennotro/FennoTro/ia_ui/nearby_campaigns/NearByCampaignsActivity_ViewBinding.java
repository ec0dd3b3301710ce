/*
 * Connects the no-result card and the start-a-campaign text view to the activity's fields by id,
 * after the base binding does its own views. findRequiredViewAsType fails if either id is missing
 * or has another type. unbind clears both fields and then the base bindings, and may run only
 * once.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.search_base.BaseSearchActivity_ViewBinding;
import com.google.android.material.textview.MaterialTextView;

public class NearByCampaignsActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private NearByCampaignsActivity target;

  public NearByCampaignsActivity_ViewBinding(NearByCampaignsActivity target) {
    // Searches the window's decor view, so the whole activity layout is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public NearByCampaignsActivity_ViewBinding(NearByCampaignsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.nearby_no_result_card = Utils.findRequiredViewAsType(source, R.id.nearby_no_result_card, "field 'nearby_no_result_card'", ConstraintLayout.class);
    target.start_a_campaign = Utils.findRequiredViewAsType(source, R.id.start_a_campaign, "field 'start_a_campaign'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    NearByCampaignsActivity target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearby_no_result_card = null;
    target.start_a_campaign = null;

    super.unbind();
  }
}
