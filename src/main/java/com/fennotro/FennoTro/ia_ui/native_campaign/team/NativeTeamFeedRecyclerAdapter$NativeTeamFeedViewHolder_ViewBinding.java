/*
 * Finds the three views of a team-member row by id in the row view, assigns them to the holder's
 * fields, and clears them again on unbind. findRequiredViewAsType throws if an id is missing or
 * has a different view type, so the row layout must contain all three. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.team;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class NativeTeamFeedRecyclerAdapter$NativeTeamFeedViewHolder_ViewBinding implements Unbinder {
  private NativeTeamFeedRecyclerAdapter.NativeTeamFeedViewHolder target;

  public NativeTeamFeedRecyclerAdapter$NativeTeamFeedViewHolder_ViewBinding(
      NativeTeamFeedRecyclerAdapter.NativeTeamFeedViewHolder target, View source) {
    this.target = target;

    target.teammember_avatar_image_view = Utils.findRequiredViewAsType(source, R.id.teammember_avatar_image_view, "field 'teammember_avatar_image_view'", ImageView.class);
    target.team_member_name = Utils.findRequiredViewAsType(source, R.id.team_member_name, "field 'team_member_name'", MaterialTextView.class);
    target.team_member_attribution = Utils.findRequiredViewAsType(source, R.id.team_member_attribution, "field 'team_member_attribution'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    NativeTeamFeedRecyclerAdapter.NativeTeamFeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any repeat unbind hit the check above.
    this.target = null;

    target.teammember_avatar_image_view = null;
    target.team_member_name = null;
    target.team_member_attribution = null;
  }
}
