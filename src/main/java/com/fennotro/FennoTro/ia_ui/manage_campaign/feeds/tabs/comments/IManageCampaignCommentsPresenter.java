/*
 * Declares what the comments tab's presenter offers on top of the generic IPresenter over
 * IARecyclerWithEmptyStateView and FeedsApiResponseModel. It builds a popup menu for a tapped item
 * and shows or hides user content with a completion callback. It also records the view holder,
 * position and content that the next menu action applies to, and trims photo lists for display.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.FennoTro.FennoTro.ia_ui.IARecyclerWithEmptyStateView;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.ManageCampaignPresenter;
import com.FennoTro.FennoTro.ui.framework.IPresenter;
import com.FennoTro.data.database.realms.CommonContentModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.UGCModel;
import com.FennoTro.services.api.response.FeedsApiResponseModel;

import java.util.List;

/**
 * Defines the contract the presenter must implement.
 */
public interface IManageCampaignCommentsPresenter extends IPresenter<IARecyclerWithEmptyStateView, FeedsApiResponseModel> {

    PopupMenu registerButtonForContextMenu(View v, int currentPositionSelected);

    /**
     * The done handler lets the caller react once the show request finishes, rather than assuming
     * success on return.
     */
    void showUserContent(String serviceName, String contentPath, UGCModel ugcModel, ManageCampaignPresenter.onShowHideDone doneHandler);

    void hideUserContent(String serviceName, String contentPath, UGCModel ugcModel, ManageCampaignPresenter.onShowHideDone doneHandler);

    void setIsAContentWithoutPhotoOrComment(boolean value);

    /**
     * Together with the two setters below, this stores which item a later menu click acts on, so
     * it must be called before the popup is shown.
     */
    void setCurrentContextViewHolder(ManageCampaignCommentsRecyclerAdapter.ViewHolder viewHolder);

    void setCurrentContextItemPosition(int position);

    /**
     * The signature matches BaseManageCampaignFeedsPresenter.getListToDisplay, so a subclass of it
     * can satisfy this with the inherited method.
     */
    List<PhotosModel> getListToDisplay(List<PhotosModel> listPhotos);

    void setCurrentContextItemDonation(CommonContentModel content);
}
