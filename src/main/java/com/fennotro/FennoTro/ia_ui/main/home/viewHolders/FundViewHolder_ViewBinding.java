/*
 * Fills a FundViewHolder's view fields by id lookups in the source view and nulls them again on
 * unbind. Every field except view_all is a required lookup, so a layout missing any of those ids
 * makes the constructor throw. unbind clears the target reference before nulling the fields, so a
 * second call throws IllegalStateException.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class FundViewHolder_ViewBinding implements Unbinder {
    private FundViewHolder target;

    public FundViewHolder_ViewBinding(FundViewHolder target, View source) {
        this.target = target;

        target.fund_card = Utils.findRequiredViewAsType(source, R.id.fund_card, "field 'fund_card'", ConstraintLayout.class);
        target.fund_name = Utils.findRequiredViewAsType(source, R.id.fund_name, "field 'fund_name'", MaterialTextView.class);
        target.fund_launch_date = Utils.findRequiredViewAsType(source, R.id.fund_launch_date, "field 'fund_launch_date'", MaterialTextView.class);
        target.fund_manage = Utils.findRequiredViewAsType(source, R.id.fund_manage, "field 'fund_manage'", MaterialTextView.class);
        // An optional lookup returns null instead of throwing, which is why FundViewHolder checks
        // view_all for null.
        target.view_all = Utils.findOptionalViewAsType(source, R.id.view_all, "field 'view_all'", MaterialTextView.class);
        target.campaignImageSliver = Utils.findRequiredViewAsType(source, R.id.campaignImageSliver, "field 'campaignImageSliver'", ImageView.class);
    }

    @Override
    public void unbind() {
        FundViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fund_card = null;
        target.fund_name = null;
        target.fund_launch_date = null;
        target.fund_manage = null;
        target.view_all = null;
        target.campaignImageSliver = null;
    }
}
