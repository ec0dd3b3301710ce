/*
 * Binds each view field of the comments ViewHolder by looking up its id in the inflated item view,
 * and loads the comment template string from that view's resources. The constructor must run with
 * a view that contains every listed id, because findRequiredViewAsType fails when a view is
 * missing or has another class. unbind releases the view references and forgets the target, and a
 * second call throws.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class ManageCampaignCommentsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManageCampaignCommentsRecyclerAdapter.ViewHolder target;

    @UiThread
    public ManageCampaignCommentsRecyclerAdapter$ViewHolder_ViewBinding(ManageCampaignCommentsRecyclerAdapter.ViewHolder target, View source) {
        // Kept so unbind can later clear this same holder's fields; null afterwards marks the
        // binding as cleared.
        this.target = target;

        // The quoted field description is used only in the error message when the id is absent or
        // the view has a different class.
        target.comments_comment_header = Utils.findRequiredViewAsType(source, R.id.comment_in_comments, "field 'comments_comment_header'", MaterialTextView.class);
        target.donor_time_left_footer = Utils.findRequiredViewAsType(source, R.id.hours_passed_in_comment, "field 'donor_time_left_footer'", MaterialTextView.class);
        target.circularImageView = Utils.findRequiredViewAsType(source, R.id.comment_image_icon, "field 'circularImageView'", ShapeableImageView.class);
        target.extendedComments = Utils.findRequiredViewAsType(source, R.id.comments_extended_layout, "field 'extendedComments'", LinearLayout.class);
        target.fullComments = Utils.findRequiredViewAsType(source, R.id.full_comment_in_comments, "field 'fullComments'", MaterialTextView.class);
        target.manage_comment_in_comments = Utils.findRequiredViewAsType(source, R.id.manage_comment_in_comments, "field 'manage_comment_in_comments'", ImageView.class);
        target.comments_ugc_recycler = Utils.findRequiredViewAsType(source, R.id.comments_ugc_recycler, "field 'comments_ugc_recycler'", RecyclerView.class);
        target.content_hidden_layout = Utils.findRequiredViewAsType(source, R.id.content_hidden_layout, "field 'content_hidden_layout'", MaterialTextView.class);

        // The string is resolved through the item view's own context, so it follows that view's
        // configuration such as locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.someone_left_a_comment_template = res.getString(R.string.comment_someone_left_a_comment_template);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageCampaignCommentsRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any repeat call reaches the exception above.
        this.target = null;

        // Only view references are released here; the template string field keeps its value.
        target.comments_comment_header = null;
        target.donor_time_left_footer = null;
        target.circularImageView = null;
        target.extendedComments = null;
        target.fullComments = null;
        target.manage_comment_in_comments = null;
        target.comments_ugc_recycler = null;
        target.content_hidden_layout = null;
    }
}
