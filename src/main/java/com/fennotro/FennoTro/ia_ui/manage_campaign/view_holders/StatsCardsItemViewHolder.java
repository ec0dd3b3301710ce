/*
 * Holds the ViewPager of a stats cards row, found by ButterKnife under the id statsRecycler.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;

public class StatsCardsItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.statsRecycler)
    public ViewPager statsViewPager;


    public StatsCardsItemViewHolder(View itemView) {
        super(itemView);
        // Fills statsViewPager through StatsCardsItemViewHolder_ViewBinding; the statsRecycler
        // view must be a ViewPager.
        ButterKnife.bind(this, itemView);
    }
}
