/*
 * Declares what the screen's activity calls on its presenter. The activity receives an instance
 * made by the module's providesNewActivityTemplatePresenter through
 * DaggerCampaignCreationCompleteComponent's inject, typed by CampaignCreationCompleteScreenView
 * and FundModel.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import android.view.MenuItem;

import com.FennoTro.FennoTro.services.media_picker.IMediaPickerActionSheetService;
import com.FennoTro.FennoTro.ui.framework.IPresenter;
import com.FennoTro.data.database.realms.FundModel;

/** The presenter of the campaign-creation-complete screen, as its activity calls it. */
public interface ICampaignCreationCompletePresenter extends IPresenter<CampaignCreationCompleteScreenView, FundModel> {
    void setFundId(Long fundId);

    IMediaPickerActionSheetService getMediaPickerActionSheetService();

    void onCompleteMenuClicked(CampaignCreationCompleteActivity activity, Long itemId);

    void setMenuItem(MenuItem menuItem);
}
