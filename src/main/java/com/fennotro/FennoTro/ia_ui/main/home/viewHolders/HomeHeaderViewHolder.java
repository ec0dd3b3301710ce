/*
 * Holds the one header text view of a list row; the constructor binds header_text, so it is set
 * before anyone uses the holder, and callers set its text directly.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class HomeHeaderViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.header_text)
    public MaterialTextView header_text;


    public HomeHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
