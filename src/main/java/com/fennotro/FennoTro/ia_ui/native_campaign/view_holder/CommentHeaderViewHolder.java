/*
 * Holds the four views of the comment list header: the input field, the post button, and the two
 * containers around them. The constructor binds them from the given item view, so they are ready
 * as soon as construction ends.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Header for the comment list.
 */
public class CommentHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.comment_field)
    public TextInputEditText comment_field;

    @BindView(R.id.post_comment)
    public ImageView post_comment;

    @BindView(R.id.compose_comment)
    public LinearLayout compose_comment;

    @BindView(R.id.write_comment)
    public CardView write_comment;

    public CommentHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
