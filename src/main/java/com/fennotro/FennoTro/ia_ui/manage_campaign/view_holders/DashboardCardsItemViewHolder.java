/*
 * Holds the ViewPager that a dashboard cards row contains, found by ButterKnife when the holder is
 * built.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;

public class DashboardCardsItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.dashboard_cards_view_pager)
    public ViewPager viewPager;


    public DashboardCardsItemViewHolder(View itemView) {
        super(itemView);
        // Fills viewPager through DashboardCardsItemViewHolder_ViewBinding; a missing
        // dashboard_cards_view_pager id fails here.
        ButterKnife.bind(this, itemView);
    }
}
