/*
 * Holds the start-campaign action text view of a list row; the constructor binds it, and it is
 * public so whoever creates the holder can set its text or listeners.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;

public class HomeStartCampaignViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.action_start_campaign)
    public TextView action_start_campaign;

    public HomeStartCampaignViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
