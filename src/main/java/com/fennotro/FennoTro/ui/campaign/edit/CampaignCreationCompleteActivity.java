/*
 * Runs the screen that follows campaign creation and hands most of the work to an injected
 * presenter. onCreate builds a per-activity Dagger component on first use, injects the presenter
 * and services, gives the presenter's view the content root, passes in the fund id from the intent
 * and binds the controls. The complete menu action goes to the presenter. Every activity result is
 * offered to the media picker's crop handler first and then routed by request code to a video
 * upload, a post-coaching permission step, or a refresh after a video is deleted. Permission
 * results also go to the media picker.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.logging.BaseLogger;

import javax.inject.Inject;

public class CampaignCreationCompleteActivity extends SwipeBackBaseActivity {

    //region Fields

    private CampaignCreationCompleteComponent component;

    @Inject
    ICampaignCreationCompletePresenter editCampaignPresenter;

    @Inject
    IPleaToShareService pleaToShareService;

    @Inject
    IGFMPermissionsService permissionsService;

    @Inject
    BaseLogger logger;


    /**
     * Copy of the fund id from the launching intent, kept for the complete menu action. It is null
     * until onCreate runs and -1 when the intent has no extra_fund_id.
     */
    private Long fundId = null;

    //endregion

    //region Constructors / Injectors


    CampaignCreationCompleteComponent component(){
        // Builds the component once and caches it, so repeated calls reuse one graph and its
        // @PerActivity objects. The graph draws on the application's component and on modules that
        // hold this activity.
        if(component == null){
            component = DaggerCampaignCreationCompleteComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .campaignCreationCompleteModule(new CampaignCreationCompleteModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }
        return component;
    }

    //endregion

    //region Events
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_campaign);
        // Injection has to come after setContentView and before the presenter is used. The cast
        // below hands the presenter's view the content root, and that root exists only once the
        // layout has been set.
        component().inject(this);
        ((CampaignCreationCompleteScreenView)editCampaignPresenter.getView()).withRootView(findViewById(android.R.id.content).getRootView());

        // getLongExtra returns -1 when the extra is absent, so the presenter receives -1 rather
        // than null in that case.
        Long fundId = this.getIntent().getLongExtra("extra_fund_id", -1);
        this.fundId = fundId; // for complete menu click
        editCampaignPresenter.setFundId(fundId);

        // Keeps the soft keyboard hidden when this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editCampaignPresenter.bindControls();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_campaign_menu, menu);
        menu.findItem(R.id.action_settings).setVisible(false);
        editCampaignPresenter.setMenuItem(menu.findItem(R.id.action_complete));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else if (id == R.id.action_complete) {
            // Uses the stored field rather than reading the intent again, so the value is whatever
            // onCreate set, including -1.
            editCampaignPresenter.onCompleteMenuClicked(this, fundId);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The crop handler sees every result, whatever its request code, before the branches below
        // run.
        super.onActivityResult(requestCode,resultCode,data);

        //UCrop result for the media picker
        editCampaignPresenter
                .getMediaPickerActionSheetService()
                .handleUcropActivityResult(requestCode, resultCode, data);

        // video capture
        if(requestCode == NavigationService.RequestCodes.CAMERA_RQ)
        {
            if(resultCode == RESULT_OK) {
                handleReturnFromCameraRecording(data);
            } else {
                // A cancelled or failed recording shows an error only when result data came back;
                // with null data nothing is shown.
                if (data != null) {
                    pleaToShareService.showError();

                }
            }
        } else if(requestCode == 77) {

                /* Handle post coaching on return */
                if (resultCode == RESULT_OK) {
                    // Only RESULT_OK is acted on for request code 77; any other result code is
                    // ignored.
                    pleaToShareService.handlePostCoachingPermissions();
                }
        } else if (requestCode == NavigationService.RequestCodes.REQUEST_CODE_YOUTUBE_PLAYER) {
            /* Handle return from Delete Thank You video */
            if (resultCode == RESULT_OK) {
                handleReturnFromDeletingThankVideo();
            }
        }
    }

    private void handleReturnFromDeletingThankVideo() {
        // Re-binding the controls refreshes the screen from the presenter before the deleted
        // message appears.
        editCampaignPresenter.bindControls();
        pleaToShareService.showDeleted();
    }

    private void handleReturnFromCameraRecording(Intent data) {
        // An upload starts only when the result carries a Uri. Otherwise the method returns
        // without showing anything, not even an error.
        if (data != null && data.getData() != null) {
            pleaToShareService.showUploading();
            pleaToShareService.uploadThankYouVideoToYoutube(data.getData(), new OnPostListener() {
                @Override
                public void onFinished() {
                    // On success the event is logged, the success state is shown, and the controls
                    // are re-bound so the screen is redrawn from the presenter.
                    logger.event("post_donate_video_recorded");
                    pleaToShareService.showSuccess();
                    editCampaignPresenter.bindControls();
                }

                @Override
                public void onError() {
                    pleaToShareService.showError();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        editCampaignPresenter.getMediaPickerActionSheetService().handlePermissionReceived(requestCode, permissions, grantResults);
    }


    @Override
    protected void onActivityDestroy() {
        // Forwards the base class's destroy hook to the presenter.
        editCampaignPresenter.onActivityDestroy();
    }

    //endregion

    public interface OnPostListener {
        /**
         * Callback for the video upload: onFinished on success, onError on failure. In this
         * activity's use, only onFinished re-binds the controls.
         */
        void onFinished();
        void onError();
    }

}
