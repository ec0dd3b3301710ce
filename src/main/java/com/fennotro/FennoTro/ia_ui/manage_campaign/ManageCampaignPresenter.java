package com.FennoTro.FennoTro.ia_ui.manage_campaign;

/**
 * The manage dashboard's presenter; of it the feeds' comments tab uses only the callback that a
 * shown or hidden comment has been updated on the server.
 */
public class ManageCampaignPresenter {

    public interface onShowHideDone {
        void onDone();
    }
}
