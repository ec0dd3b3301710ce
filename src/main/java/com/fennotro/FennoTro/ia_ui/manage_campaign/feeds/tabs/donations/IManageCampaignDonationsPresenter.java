/*
 * Defines what the donations tab's presenter offers on top of IPresenter, which is tied to an
 * empty-state recycler view and a feeds response model. It records which donation, position and
 * view holder a row's context menu belongs to, builds that popup for a button, refreshes after an
 * activity result, filters photo lists for display, toggles a menu and starts a CSV download.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.FennoTro.FennoTro.ia_ui.IARecyclerWithEmptyStateView;
import com.FennoTro.FennoTro.ui.framework.IPresenter;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.services.api.response.FeedsApiResponseModel;

import java.util.List;

public interface IManageCampaignDonationsPresenter extends IPresenter<IARecyclerWithEmptyStateView, FeedsApiResponseModel> {
    void setCurrentContextItemDonation(DonationModel currentContextItem);
    void setCurrentContextItemPosition(int i);
    PopupMenu registerButtonForContextMenu(View button, int position);
    void refreshDonationsAfterOfflineDonation(int requestCode, int resultCode, Intent data);
    void setCurrentContextViewHolder(ManageCampaignDonationsRecyclerAdapter.ViewHolder holder);
    void toggleMenu();

    List<PhotosModel> getListToDisplay(List<PhotosModel> photosModels);

    void downloadCSV();
}
