/*
 * Sets up the screen where the user thanks donors, and hands almost all the work to an injected
 * presenter. onCreate builds the per-activity component, injects the fields, copies the launch
 * extras into the presenter, and then binds either an error page or the normal controls. A Skip
 * item is added to the menu again on every prepare and passed to the presenter. A result for
 * request code 1 starts the Facebook chain: log in with publish permissions if needed, drop and
 * re-request publish permission, then post the returned video Uri. A cancel, a denial or a failure
 * anywhere in that chain calls moveToNextItem. Back navigation only leaves once the presenter
 * accepts.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.utils.GFMToaster;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import javax.inject.Inject;

public class ThankDonorActivity extends SwipeBackBaseActivity {

    private static final String TAG = ThankDonorActivity.class.getSimpleName();

    /**
     * Only DONATIONS_FEED is compared in onCreate, so any other context string follows the
     * push-notification path.
     */
    public static final String LAUNCH_CONTEXT_DONATIONS_FEED = "DONATIONS_FEED";
    public static final String LAUNCH_CONTEXT_PUSH_NOTIFICATION = "PUSH_NOTIFICATION";

    private ThankDonorComponent component;
    @Inject
    IThankDonorPresenter thankDonorPresenter;
    @Inject
    FacebookService facebookService;
    @Inject
    IGFMPermissionsService permissionsService;
    @Inject
    RealmRepository realmRepository;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    BaseLogger logger;

    /**
     * Stays false unless the "error_page" extra is present and true; onCreate and
     * onPrepareOptionsMenu both read it.
     */
    private boolean displayErrorPage;

    /**
     * Used to add, remove and match the Skip item, so all three places agree on the same id.
     */
    private final int ACTIONBAR_MENU_ITEM_SKIP = Menu.FIRST;



    /**
     * Built lazily once per activity instance from the application component, with this activity
     * handed to ThankDonorModule and DataModule; later calls return the same component.
     */
    ThankDonorComponent component() {
        if (component == null) {
            component = DaggerThankDonorComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .thankDonorModule(new ThankDonorModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }
        return component;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        FacebookSdk.sdkInitialize(this);
        // Android only accepts requestFeature before content is set, so this must stay ahead of
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia_activity_thank_donor);
        // Fills every @Inject field; the presenter and logger used below are null until this runs.
        component().inject(this);


        // Look for passed donation IDs from intent.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // Falls back to -1 when the extra is absent.
            thankDonorPresenter.setInitiallySelectedDonationId(extras.getLong("current_donation_id", -1));
            // The array is null when "donation_ids" is missing and is passed on unchanged.
            long[] array = extras.getLongArray("donation_ids");
            thankDonorPresenter.setInitialCarouselDonationIds(array);
            String launchContext = extras.getString("thank_donor_launch_context", LAUNCH_CONTEXT_DONATIONS_FEED);
            boolean alreadyThanked = extras.getBoolean("current_donation_already_thanked", false);
            thankDonorPresenter.setInitiallySelectedDonationAlreadyThanked(alreadyThanked);
            // Example: a context of "PUSH_NOTIFICATION" marks the presenter as opened from a push
            // and replaces the id set earlier with "push_notification_donation_id", which defaults
            // to 0.
            if(!launchContext.equals(LAUNCH_CONTEXT_DONATIONS_FEED)) {
                thankDonorPresenter.setIsFromPushNotification(true);
                long donationId = extras.getLong("push_notification_donation_id", 0);
                logger.info(TAG + ": donation_id: " + donationId);
                thankDonorPresenter.setInitiallySelectedDonationId(donationId);
            }
            if (extras.containsKey("error_page")) {
                displayErrorPage = extras.getBoolean("error_page", false);
            }
        }

        // The view gets the root view before either bind call below uses it.
        thankDonorPresenter.getView().withRootView(findViewById(android.R.id.content).getRootView());

        if (displayErrorPage) {
            thankDonorPresenter.bindDisplayErrorPage();
        } else {
            thankDonorPresenter.bindControls();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Removing before adding keeps repeated prepare calls from stacking Skip items, and the
        // presenter always holds the current MenuItem.
        menu.removeItem(ACTIONBAR_MENU_ITEM_SKIP);
        final MenuItem skipItem = menu.add(Menu.NONE, ACTIONBAR_MENU_ITEM_SKIP, Menu.NONE, getString(R.string.skip));
        thankDonorPresenter.setSkipMenuItem(skipItem);
        //Hide the skip menuitem on error
        if (displayErrorPage) {
            skipItem.setVisible(false);
        } else {
            skipItem.setVisible(true);
        }
        skipItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            // The Up button goes through onBackPressed, so it gets the same confirmation step.
            case android.R.id.home:
                onBackPressed();
                return true;
            case ACTIONBAR_MENU_ITEM_SKIP:
                thankDonorPresenter.skipItem();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }

    @Override
    public void onBackPressed() {

        // The activity only closes in onAccept; onCancel and onReject leave it open.
        thankDonorPresenter.confirmLeavingCurrentThankYouInProgress(new IAcceptHandler() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAccept() {
                thankDonorPresenter.logThankYouFlowCompleted(true);
                // The qualified super is needed inside the anonymous handler to reach the
                // activity's own back behaviour rather than this override.
                ThankDonorActivity.super.onBackPressed();
            }

            @Override
            public void onReject() {

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after super so the permissions service sees every result this activity receives.
        permissionsService.handlePermissionReceived(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the Facebook callback manager first, so login results are delivered
        // to the callback registered in manageFacebookLogin.
        facebookService.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        // With request code 1 and RESULT_OK, data carries the video Uri that is posted later; with
        // code 1 and any other result the presenter moves on.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if(facebookService.isLoggedIn()) {
                doOnUserFbLoggedIn(data);
            } else if(!facebookService.isLoggedIn()){
                signInWithPublishPermissions(data);
            }
        } else if(requestCode == 1) {
            thankDonorPresenter.moveToNextItem();
        }
    }

    /**
     * Removes publish permission first; only on success is it requested again and the video
     * posted, otherwise the presenter moves on.
     */
    private void doOnUserFbLoggedIn(final Intent data) {
        facebookService.removePublishPermission(new FacebookService.IPublicPermissionsRemovedCallback() {
            @Override
            public void onPublicPermissionRemovedSuccess() {
                requestPermissionAndPostVideoToFb(data);
            }

            @Override
            public void onPublicPermissionRemoveFailed() {
                thankDonorPresenter.moveToNextItem();
            }
        });
    }

    private void requestPermissionAndPostVideoToFb(final Intent data) {
        // The callback is registered before the request so that the grant or denial reaches it.
        facebookService.registerPublishPermissionsGrantedCallback(new FacebookService.IFacebookPermissionsGrantedCallback() {
            @Override
            public void onGranted() {
                // data is the intent from the code 1 result, held by the callbacks until
                // permission is granted.
                Uri videoUri = data.getData();
                thankDonorPresenter.postThankVideoToFacebook(videoUri);
            }

            @Override
            public void onDenied() {
                thankDonorPresenter.moveToNextItem();
            }
        });
        facebookService.requestPublishPermissionsWithSetAudience();
    }

    private void signInWithPublishPermissions(Intent data) {
        manageFacebookLogin(data);

        // Starts a login with audience EVERYONE and the "publish_actions" permission, after
        // manageFacebookLogin has registered its callback.
        LoginManager.getInstance().setDefaultAudience(DefaultAudience.EVERYONE).logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
    }

    private void manageFacebookLogin(final Intent data) {
            facebookService.registerLoginCallbackWithoutButton(new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(final LoginResult loginResult) {
                    // Logs an extra event when the audience is no longer EVERYONE once login
                    // finishes.
                    if(!LoginManager.getInstance().getDefaultAudience().equals(DefaultAudience.EVERYONE)) {
                        thankDonorPresenter.logEventWithParams("thankyou_fb_video_notpublic");
                    }

                    thankDonorPresenter.logFacebookResultWithParams("thankyou_fb_login_results");

                    // After login the flow rejoins the path used for a user who was already logged
                    // in.
                    doOnUserFbLoggedIn(data);
                }

                @Override
                public void onCancel() {
                    thankDonorPresenter.moveToNextItem();
                }

                @Override
                public void onError(final FacebookException exception) {

                    // Shows an error toast and then moves to the next item, just as a cancel does.
                    GFMToaster.create(ThankDonorActivity.this).showToast(R.string.facebook_thank_you_share_errror, Toast.LENGTH_LONG);
                    thankDonorPresenter.moveToNextItem();
                }
            });
    }



    @Override
    protected void onActivityDestroy() {
        // The presenter is told about the teardown so it can release what it holds.
        thankDonorPresenter.onActivityDestroy();
    }
}
