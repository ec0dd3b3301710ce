/*
 * Shows a campaign's team as a list, one row per member with avatar, name and an attribution line.
 * The member stored first in the list is labelled as the campaign organizer. Every other member
 * shows either a plain team-member label or the amount they raised and their donation count, with
 * the amount formatted in the campaign currency. Rows are built from the context and list given at
 * construction, which the adapter keeps and reads at bind time.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.GFMUtils;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;
import com.FennoTro.data.service.StringFormatting;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class NativeTeamFeedRecyclerAdapter extends RecyclerView.Adapter<NativeTeamFeedRecyclerAdapter.NativeTeamFeedViewHolder> {


    private List<TeamMembersModel> nativeTeamList;
    private Context context;
    private String campaignCurrency;

    public NativeTeamFeedRecyclerAdapter(Context context, List<TeamMembersModel> nativeTeamList, String campaignCurrency) {
        this.context = context;
        this.nativeTeamList = nativeTeamList;
        this.campaignCurrency = campaignCurrency;
    }

    @Override
    public NativeTeamFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ia_layout_team_feed_layout, parent, false);
        return new NativeTeamFeedViewHolder(view);
    }

    /**
     * Returns null for a null or empty list, so callers can test the result before comparing
     * against it.
     */
    public TeamMembersModel getItemAtIndexZero(){
        if(nativeTeamList != null && nativeTeamList.size() > 0) {
            return nativeTeamList.get(0);
        }
        return null;
    }

    /**
     * True only when the member has raised no money and has no attributed donations; either value
     * above zero turns attribution on. Example: amount 0 with 2 donations gives false.
     */
    public boolean isAttributionOffOrZero(TeamMembersModel teamMembersModel){
       if(teamMembersModel.getAmount_raised() > 0 || teamMembersModel.getNumber_of_donations_attributed() > 0){
            return false;
       }
       return true;
    }

    @Override
    public void onBindViewHolder(NativeTeamFeedViewHolder holder, int position) {
        TeamMembersModel teamMembersModel = nativeTeamList.get(position);
        String teamMemberAttribtuionText;
        if(isAttributionOffOrZero(teamMembersModel)){
            teamMemberAttribtuionText = context.getString(R.string.team_member);
        }else {
            // More than one donation selects the plural template. A count of 1, or of 0 when money
            // was still raised, selects the singular template. Both templates get the
            // locale-formatted amount and the count as a string. Example: 3 donations use
            // team_member_distribution with "3".
            teamMemberAttribtuionText = teamMembersModel.getNumber_of_donations_attributed() > 1 ? String.format(context.getString(R.string.team_member_distribution),
                    StringFormatting.getFormattedNumberByLocale(teamMembersModel.getAmount_raised(), campaignCurrency),
                    "" + teamMembersModel.getNumber_of_donations_attributed())
                    : String.format(context.getString(R.string.team_member_distribution_singular),
                    StringFormatting.getFormattedNumberByLocale(teamMembersModel.getAmount_raised(), campaignCurrency),
                    "" + teamMembersModel.getNumber_of_donations_attributed());
        }


        if (getItemAtIndexZero() != null) {
            // The comparison is by reference, so only the object stored at index 0 gets the
            // organizer label, which replaces the attribution text computed above.
            if (teamMembersModel == getItemAtIndexZero()) {
                holder.team_member_attribution.setText(context.getString(R.string.campaign_organizer));
            } else {
                holder.team_member_attribution.setText(teamMemberAttribtuionText);
            }
        }
        String name = String.format("%s %s", teamMembersModel.getFirst_name(), teamMembersModel.getLast_name());

        GFMUtils.INSTANCE.profileImage(teamMembersModel.getProfile_url(), context, 40, name, holder.teammember_avatar_image_view );

        holder.team_member_name.setText(teamMembersModel.getFirst_name() + " " + teamMembersModel.getLast_name());
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty feed instead of failing.
        return nativeTeamList != null ? nativeTeamList.size() : 0;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter. ButterKnife fills the annotated
     * fields from the row view in the constructor.
     */
    public class NativeTeamFeedViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.teammember_avatar_image_view)
        ImageView teammember_avatar_image_view;

        @BindView(R.id.team_member_name)
        MaterialTextView team_member_name;

        @BindView(R.id.team_member_attribution)
        MaterialTextView team_member_attribution;

        public NativeTeamFeedViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
