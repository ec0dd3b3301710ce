/*
 * Holds the text, container and CTA arrow of a text-with-CTA row, found by ButterKnife when the
 * holder is built. It uses the same ids as ManageTeamItemViewHolder, and getCta exposes the arrow
 * through IBaseManageViewHolder.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.facades.IBaseManageViewHolder;

public class TextCTAItemViewHolder extends RecyclerView.ViewHolder implements IBaseManageViewHolder {
    @BindView(R.id.text)
    public TextView text;

    @BindView(R.id.view_container)
    public RelativeLayout view_container;

    @BindView(R.id.cta_summary)
    public ImageView cta_summary;

    public TextCTAItemViewHolder(View itemView) {
        super(itemView);
        // Fills the three fields through TextCTAItemViewHolder_ViewBinding; each id must be in the
        // inflated row.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public ImageView getCta() {
        return cta_summary;
    }
}
