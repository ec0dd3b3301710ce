/*
 * Decides where an app launch goes. onCreate injects dependencies, records install-source
 * analytics, hands a matching incoming link to the URL routing service, and subscribes to the
 * shared event bus for force-upgrade and force-logout events. If that routing did not claim the
 * launch, onResume calls verifyLogin. For a logged-in user, its callback sets analytics and
 * messaging identities and then forwards to a deep link, a web link or a home screen; a logged-out
 * user goes to the intro screen. App-invite links are fetched alongside this, and onDestroy
 * releases the bus subscription and the repository's Realm.
 */
package com.FennoTro.FennoTro.ia_ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.ia_ui.main.MainActivity;
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum;
import com.FennoTro.FennoTro.injection.ActivityModule;
import com.FennoTro.FennoTro.injection.DaggerSplashActivityComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.injection.SplashActivityComponent;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.GoogleService;
import com.FennoTro.FennoTro.services.IAppInstallService;
import com.FennoTro.FennoTro.services.IAppStartService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.FennoTro.services.braze.notifications.BrazeRegistrationManager;
import com.FennoTro.FennoTro.services.bus.Event.ForceLogoutEvent;
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.logging.firebase.FirebaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.appboy.Appboy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.CrashManagerListener;

import org.koin.java.standalone.KoinJavaComponent;

/**
 * This activity handles launching of app from outside deep links.  We pass this deep link forward
 * based on whether the user is a donor or co, is logged in or not.
 */
public class SplashActivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Tag passed to every logger.info call in this class, taken from the class's canonical name.
     */
    private static final String LOG = SplashActivity.class.getCanonicalName();
    @Inject
    IAppInstallService appInstallService;
    @Inject
    IAppStartService appStartService;
    @Inject
    ILoggedInContextManageService loggedInContextManageService;
    @Inject
    IErrorHandlingService errorHandlingService;
    @Inject
    BaseLogger logger;
    @Inject
    IFennoTroApiService fennoTroApiService;
    @Inject
    RealmRepository realmRepository;
    @Inject
    IGFMAppUrlRoutingService gfmAppUrlRoutingService;
    /**
     * Holds the "logged_out" flag that the force-logout handler reads and writes, and is handed to
     * appInstallService to read the stored utm values.
     */
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    RxBus rxBus;

    /**
     * Resolved through Koin rather than the Dagger component; the kotlin Lazy defers the lookup
     * until getValue() is first called in firebaseAnalyticsSetupUserId.
     */
    Lazy<FirebaseLogger> firebaseLogger = KoinJavaComponent.inject(FirebaseLogger.class);

    /**
     * Built on first use by component() and reused afterwards.
     */
    private SplashActivityComponent component;

    /**
     * Created in onCreate and passed to both app-invite lookups in verifyLogin; onResume runs
     * after onCreate, so it is set by the time those lookups run.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Keeps the rxBus subscription so that onDestroy can end it.
     */
    private Disposable busDisposable;
    /**
     * Set by the bus handler when a ForceUpgradeEvent arrives; the verifyLogin error path reads it
     * so the intro screen does not replace the upgrade alert.
     */
    private Boolean isShowingForceUpgrade = false;
    /**
     * True when onCreate's routeUrl call reports the launch as handled, and then onResume skips
     * verifyLogin. Stays false when the intent has no data or the link does not match the scheme
     * and host checks.
     */
    boolean isRouted = false;

    /**
     * On the first call, builds the component from the application component plus activity,
     * social-share and data modules, each bound to this activity. Later calls return the same
     * instance.
     */
    SplashActivityComponent component() {
        if (component == null) {
            component = DaggerSplashActivityComponent.builder()
                    .applicationComponent(getFennoTroApplication().getComponent())
                    .activityModule(new ActivityModule(this))
                    .socialShareModule(new SocialShareModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }

        return component;
    }

    private FennoTroApplication getFennoTroApplication() {
        return (FennoTroApplication) getApplication();
    }

    @SuppressWarnings("Convert2Lambda")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because trackAppInstall, the routing check and the bus
        // subscription below all use injected fields.
        component().inject(this);

        trackAppInstall();

        //check to see if we have a deep link, which defines this launch as a routing launch
        if (getIntent() != null) {
            Uri data = getIntent().getData();
            if (data != null) {
                String scheme = data.getScheme();
                String host = data.getHost();

                // Because && binds tighter than ||, this routes a fennotro-scheme link only when
                // its host is app_start, or a link of any scheme whose lowercased host ends with
                // the checked domain suffix. For example, an https link with such a host is routed
                // as well.
                if(scheme.equals("fennotro") && host.equals("app_start") || host.toLowerCase().endsWith("fennotro.com")) {
                    isRouted = gfmAppUrlRoutingService.routeUrl(getIntent(), AnalyticsEnum.NONE);
                }
            }
        }

        // Runs on every onCreate, whether or not the launch was routed.
        appStartService.callAppStarted();

        // This activity implements OnConnectionFailedListener; its onConnectionFailed below only
        // logs the error message.
        googleApiClient = new GoogleService(this, logger).getGoogleApiClient();

        //Observe any global messages published from error handling service, used for force upgrade and logout
        busDisposable = rxBus.toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object eventReceived) {
                        if (eventReceived instanceof ForceUpgradeEvent) {
                            // The flag is set before the alert is shown, so a login check that
                            // fails afterwards still sees it and leaves the alert in place.
                            isShowingForceUpgrade = true;
                            GFMAlertService.create(SplashActivity.this).showForceUpgradeAlert(logger);
                        } else if (eventReceived instanceof ForceLogoutEvent) {
                            logger.info(LOG, "ForceLogoutEvent event caught on thread: " + Thread.currentThread().getName());
                            // verify user is not already logged out
                            Boolean isLoggedOut = sharedPreferences.getBoolean("logged_out", false);
                            if (!isLoggedOut) {
                                // The flag is written with commit(), which is synchronous, so the
                                // next ForceLogoutEvent already reads true. forceLogout receives a
                                // repository over a new default Realm instance, not the injected
                                // realmRepository.
                                loggedInContextManageService.forceLogout(new RealmRepository(Realm.getDefaultInstance()));
                                // used to prevent logging out more than one time from multiple 401 Api responses
                                sharedPreferences.edit().putBoolean("logged_out", true).commit();
                            }
                        }
                    }
                }, errorHandlingService.createErrorHandlingCallback(false));

        CrashManager.register(this, new CrashManagerListener() {
            @Override
            public boolean shouldAutoUploadCrashes() {
                // Returning true uploads stored crash reports without asking the user first.
                return true;
            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();

        // As long as onCreate did not route the launch, this runs on every resume, not only the
        // first, and each run starts a new login check.
        if (!isRouted) {
            verifyLogin();
        }
    }

    /**
     * Each id is set as a user property through its own identify call, and personId also becomes
     * the Amplitude user id. The values arrive as strings converted from longs in verifyLogin, for
     * example 42 becomes "42".
     */
    private void amplitudeIdentifySetup(String fundId, String userId, String personId) {
        Identify identifyFundId = new Identify().set("fund_id", fundId);
        Identify identifyUserId = new Identify().set("user_id", userId);
        Identify identifyPersonId = new Identify().set("person_id", personId); // personId is also used as Amplitude's user id
        Amplitude.getInstance().identify(identifyFundId);
        Amplitude.getInstance().identify(identifyUserId);
        Amplitude.getInstance().identify(identifyPersonId);
        Amplitude.getInstance().setUserId(personId);
    }

    private void firebaseAnalyticsSetupUserId(String personId) {
        // The first call triggers the Koin lookup. The same personId string that Amplitude and
        // Braze receive becomes the Firebase user id.
        firebaseLogger.getValue().setUserId(personId);
    }

    /**
     * clean install tracking, determine the app install source; if it is known,
     * write the launch analytic with its utm values
     */
    private void trackAppInstall() {

        Tracker tracker = getFennoTroApplication().getDefaultTracker();

        // When the install source is known, a "launch" screen view carries campaign parameters
        // parsed from the stored utm_link, and the launch event carries the five stored utm fields
        // as metadata.
        if (appInstallService.checkAppInstallSource(tracker, sharedPreferences)) {
            tracker.setScreenName("launch");
            tracker.send(new HitBuilders.ScreenViewBuilder()
                    .setCampaignParamsFromUrl(
                            appInstallService.getUtmValues(sharedPreferences, "utm_link"))
                    .build());

            HashMap<String, Object> map = new HashMap<>();
            map.put("utm_source", appInstallService.getUtmValues(sharedPreferences, "utm_source"));
            map.put("utm_medium", appInstallService.getUtmValues(sharedPreferences, "utm_medium"));
            map.put("utm_term", appInstallService.getUtmValues(sharedPreferences, "utm_term"));
            map.put("utm_content", appInstallService.getUtmValues(sharedPreferences, "utm_content"));
            map.put("utm_campaign", appInstallService.getUtmValues(sharedPreferences, "utm_campaign"));
            logger.eventWithMeta("launch", map);
        } else {
            // Unknown install source: the launch event is logged without any utm metadata.
            logger.event("launch");
        }
    }

    /**
     * determine the users logged in state
     */
    private void verifyLogin() {
        // The emitted Boolean picks the branch. Errors go to the error-handling callback, whose
        // consumer below sends the user to the intro screen unless a force-upgrade alert is
        // showing.
        loggedInContextManageService.verifyLogin()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean loggedIn) {
                        if (loggedIn) {
                            // The logged-in context is looked up from the singleton once for each
                            // id. The primary fund id, the primary user id and the auth person id
                            // are longs, converted to strings for the analytics calls.
                            long fundId = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryFundId();
                            long userId = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryUserId();
                            long personId = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getAuth().getPerson_id();
                            amplitudeIdentifySetup(String.valueOf(fundId), String.valueOf(userId), String.valueOf(personId));
                            firebaseAnalyticsSetupUserId(String.valueOf(personId));
                            logger.info(LOG, "user is logged in");

                            // Braze registration starts before changeUser and before any of the
                            // forwarding below.
                            new BrazeRegistrationManager(SplashActivity.this,
                                    sharedPreferences,
                                    logger,
                                    fennoTroApiService,
                                    errorHandlingService,
                                    realmRepository)
                                    .register();

                            // The Braze user is keyed by the same personId string that Amplitude
                            // and Firebase receive.
                            Appboy.getInstance(SplashActivity.this).changeUser(String.valueOf(personId));

                            // The false argument stops the API from launching the deep link
                            // itself, leaving that to the routing service. The result arrives in a
                            // callback, which can run after the forwarding below has already
                            // started another screen. A valid Firebase deep link is then parsed
                            // and forwarded, and this activity finishes.
                            AppInvite.AppInviteApi.getInvitation(googleApiClient, SplashActivity.this, false)
                                    .setResultCallback(
                                            new ResultCallback<AppInviteInvitationResult>() {
                                                @Override
                                                public void onResult(AppInviteInvitationResult result) {
                                                    if (result.getStatus().isSuccess()) {
                                                        Intent intent = result.getInvitationIntent();
                                                        String deepLink = AppInviteReferral.getDeepLink(intent);
                                                        logger.info(LOG, "getInvitation deep link found: " + deepLink);
                                                        deepLink = AppInviteReferral.getDeepLink(intent);
                                                        if (gfmAppUrlRoutingService.isValidFireBaseDeepLink(deepLink)) {
                                                            gfmAppUrlRoutingService.parseDeepLink(deepLink);
                                                            gfmAppUrlRoutingService.forwardToDeeplink();
                                                            finish();
                                                        }
                                                    }
                                                }
                                            });

                            // The order of checks matters. A valid deep link is chosen over a
                            // valid web link, and only when the intent carries neither does the co
                            // flag of the logged-in context choose between forwardToMainScreen and
                            // forwardToDonor.
                            if (gfmAppUrlRoutingService.isValidDeepLink(getIntent())) {
                                logger.info(LOG, "isValidDeepLink");
                                forwardToDeepLink();
                            } else if (gfmAppUrlRoutingService.isValidWebLink(getIntent())) {
                                logger.info(LOG, "isValidWebLink");
                                forwardWebLink();
                            } else if (SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).isCo()) {
                                forwardToMainScreen();
                            } else {
                                forwardToDonor();
                            }

                        } else {
                            logger.info(LOG, "user is not logged in");
                            // On the logged-out path, a valid invite link is only passed to
                            // parseDeepLink and never forwarded. forwardToLoginScreen runs right
                            // away, without waiting for this callback.
                            AppInvite.AppInviteApi.getInvitation(googleApiClient, SplashActivity.this, false)
                                    .setResultCallback(
                                            new ResultCallback<AppInviteInvitationResult>() {
                                                @Override
                                                public void onResult(AppInviteInvitationResult result) {
                                                    if (result.getStatus().isSuccess()) {
                                                        Intent intent = result.getInvitationIntent();
                                                        String deepLink = AppInviteReferral.getDeepLink(intent);
                                                        logger.info(LOG, "getInvitation deep link found: " + deepLink);
                                                        if (gfmAppUrlRoutingService.isValidFireBaseDeepLink(deepLink)) {
                                                            gfmAppUrlRoutingService.parseDeepLink(deepLink);
                                                        }
                                                    }
                                                }
                                            });

                            forwardToLoginScreen();
                        }
                    }
                }, errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        //scenario for if we get a force upgrade event and they verify login then we need
                        //to make sure that we stay on the splash activity version upgrade screen,
                        // and don't continue the callback.
                        if (!isShowingForceUpgrade) {
                            forwardToLoginScreen();
                        }
                    }
                }));
    }

    /**
     * Copies this intent's data URI and extras, each only if present, onto an intent for
     * MainActivity. It then finishes, so Back does not return to the splash screen.
     */
    private void forwardToDeepLink() {
        Intent i = new Intent(this, MainActivity.class);
        if (getIntent().getData() != null) {
            i.setData(getIntent().getData());
        }
        if (getIntent().getExtras() != null) {
            i.putExtras(getIntent().getExtras());
        }
        startActivity(i);
        finish();
    }

    private void forwardWebLink() {
        Intent i = new Intent(this, MainActivity.class);
        if (getIntent().getData() != null) {
            i.setData(getIntent().getData());

            final Uri deepUrl = i.getData();
            if (deepUrl != null) {
                String scheme = deepUrl.getScheme();
                // The comparison is case-sensitive. For an http or https data URI, the full string
                // from getDataString() is stored as the web_url extra on this activity's own
                // intent, so the extras copied below include it.
                if (scheme.equals("http") || scheme.equals("https")) {
                    final String weblink = i.getDataString();
                    getIntent().putExtra("web_url", weblink);
                }
            }
        }
        if (getIntent().getExtras() != null) {
            // When extras exist but web_url is empty, the method returns without starting
            // MainActivity or finishing this activity.
            if (getIntent().getStringExtra("web_url").isEmpty()) {
                return;
            }
            i.putExtras(getIntent().getExtras());
        }
        startActivity(i);
        finish();
    }

    private void forwardToDonor() {
        // Unlike the login and deep-link paths, this does not call finish().
        NavigationService.launchMainHomeActivity(this, "splash");
    }

    private void forwardToLoginScreen() {
        // finish() follows the launch, so the intro screen replaces the splash screen.
        NavigationService.launchIntro(this);
        finish();
    }

    private void forwardToMainScreen() {
        // Same call and "splash" source as forwardToDonor, and also without finish().
        NavigationService.launchMainHomeActivity(this, "splash");
    }

    private void forwardToCausePage(String causeUrl) {
        // Strips the cause path prefix and any story suffix. For example, "/cause/abc/story/123"
        // becomes "abc/story/123"; it contains "/story", so it is cut at the last slash to
        // "abc/story" and then reduced to "abc". "/cause/abc" becomes "abc" directly.
        String tempUrl = causeUrl.replace("/cause/", "");
        if (tempUrl.contains("/story")) {
            int lastIndex = tempUrl.lastIndexOf("/");
            tempUrl = tempUrl.substring(0, lastIndex);
            tempUrl = tempUrl.replace("/story", "");
        }
        NavigationService.launchMainHomeActivityForDeeplinking(this, tempUrl);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the failure; the invite lookups in verifyLogin still run on the same client.
        logger.info(LOG, "onConnectionFailed:" + connectionResult.getErrorMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null checks skip the disposable or the Realm when it was never set.
        if (busDisposable != null) {
            busDisposable.dispose();
        }

        if (realmRepository != null && realmRepository.getRealm() != null) {
            // Closes the Realm of the injected repository. forceLogout was given a repository over
            // a separate default instance, which is not closed here.
            realmRepository.getRealm().close();
        }
    }
}
