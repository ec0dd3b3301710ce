/*
 * Declares what the campaign-creation completion screen must offer through IView: loading an
 * image, binding a FundModel, picking contacts or photos, alerts, toasts, payment info and
 * navigation.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.complete;

import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.mvp.IView;

import java.util.List;

public interface ICampaignCreationCompleteView extends IView {
    void loadImage(String path);
    void navigateToNextPage(boolean isFromNext);
    void startTeamsContactPicker(int CONTACTS_PICKER_FOR_CREATE);
    void bindControls(FundModel data);
    void launchPaymentInfoActivity(String fund_title, String fund_unique_id, boolean is_dashboard_starter);
    void completeCampaign(FundModel data);
    void showAlert(List<String> list, String header);
    void launchNativePhotoPicker();
    void showToast(int v_id);
    void onCompleteCampaignDoneTapped();
}
