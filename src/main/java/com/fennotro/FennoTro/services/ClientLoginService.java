/*
 * Signs a user in by email or Facebook through the API service, then loads the logged-in user
 * context and opens the home screen. Both login paths show a loading dialog and subscribe to a
 * request that returns an AuthenticatedUserModel. A user with a non-empty token is passed to
 * getUser, which sets the Appboy user, clears the "logged_out" preference, fetches the context,
 * stores it and launches home with SIGN_IN or SIGN_UP. Failures after the request go to a cached
 * error callback that logs out of Facebook, hides the dialog and logs a failure event. The dialog
 * field is shared between show and hide, so hide dismisses only the most recently shown dialog.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.gfmapi.SingletonPersonContextManager;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.FennoTro.FennoTro.model.FBTempLoginContext;
import com.FennoTro.FennoTro.model.LoggedInUserContext;
import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.logging.firebase.FirebaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.appboy.Appboy;
import com.facebook.login.LoginManager;

import io.reactivex.functions.Consumer;

public class ClientLoginService implements IClientLoginService {

    /**
     * Passed to NavigationService.launchMainHomeActivity to tell home how the user arrived;
     * SIGN_UP is used only through registerLoggedUser.
     */
    public static final String SIGN_IN = "sign_in";
    public static final String SIGN_UP = "sign_up";

    private static final String TAG = ClientLoginService.class.getCanonicalName();
    private FacebookService facebookService;
    private Context context;
    private final IFennoTroApiService fennoTroApiService;
    private BaseLogger logger;
    private ILoggedInContextManageService loggedInContextManageService;
    private IErrorHandlingService errorHandlingService;
    private Consumer<Throwable> errorHandlingCallback;
    /**
     * Copied onto each loaded LoggedInUserContext as its Google-account flag; both login methods
     * here set it to false.
     */
    private boolean isGoogleLogin;
    private SharedPreferences sharedPreferences;
    private FirebaseLogger firebaseLogger;

    public ClientLoginService(Context context, SharedPreferences sharedPreferences, IFennoTroApiService fennoTroApiService,
                              IErrorHandlingService errorHandlingService, BaseLogger logger,
                              ILoggedInContextManageService loggedInContextManageService,
                              FacebookService facebookService
    ) {
        this.context = context;
        this.fennoTroApiService = fennoTroApiService;
        this.errorHandlingService = errorHandlingService;
        this.logger = logger;
        this.sharedPreferences = sharedPreferences;
        this.loggedInContextManageService = loggedInContextManageService;
        this.facebookService = facebookService;

        // show keeps the created dialog in the dialog field for hide to dismiss; hide does nothing
        // if no dialog exists yet or it is no longer showing.
        loadingProgressDisplayHandler = new ILoadingProgressDisplayHandler() {
            @Override
            public void hide() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void show() {
                dialog = GFMAlertService.create(context).showLoadingDialog();
            }
        };
    }

    /**
     * Builds the wrapped callback once and caches it, so the flag given on the first call decides
     * which failure event every later call logs; returns null if no error handling service was
     * given.
     */
    @Override
    public Consumer<Throwable> getErrorHandlingCallback(final boolean facebookLogin) {
        if (errorHandlingCallback == null && errorHandlingService != null)
            errorHandlingCallback = errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {


                    // Runs on any failure, so it also logs out of Facebook after an email login
                    // error.
                    facebookService.logout();


                    loadingProgressDisplayHandler.hide();
                    if (!facebookLogin) {
                        logEvent("sign_in_email_failure");
                    } else {
                        logEvent("sign_in_facebook_failure");
                    }

                }
            }, false);
        return errorHandlingCallback;
    }

    @Override
    public void setFirebaseLogger(FirebaseLogger firebaseLogger) {
        this.firebaseLogger = firebaseLogger;
    }

    private Dialog dialog;
    private ILoadingProgressDisplayHandler loadingProgressDisplayHandler;


    /**
     * Delegates with a null initial-gift value.
     */
    @Override
    public void loginToGFMWithEmail(String email, String password, Consumer<Throwable> errorHandlerCallback) {
        loginToGFMWithEmail(email, password, null, errorHandlerCallback);
    }

    @Override
    public void loginToGFMWithEmail(final String email, final String password, String hasInitialGift, Consumer<Throwable> errorHandlerCallback) {

        // The dialog is hidden later by the empty-token branch, by getUser once the context
        // arrives, or by the error callback.
        loadingProgressDisplayHandler.show();
        isGoogleLogin = false;

        Consumer<AuthenticatedUserModel> realm = new Consumer<AuthenticatedUserModel>() {
            @Override
            public void accept(AuthenticatedUserModel authenticatedUser) {

                // A null user or empty token ends the flow quietly: the dialog closes, but no
                // failure event is logged and no error callback runs.
                if (authenticatedUser == null || StringFormmattingService.isEmpty(authenticatedUser.getToken())) {
                    loadingProgressDisplayHandler.hide();
                    return;
                }
                logEvent("sign_in_email_success");
                setFirebaseSignInSuccess();
                // The email is saved only after a usable token arrives.
                sharedPreferences.edit().putString("email", email).apply();

                getUser(authenticatedUser);
            }
        };

        // Errors from this request go to the caller's callback; errors while loading the context
        // in getUser go to the cached callback instead.
        fennoTroApiService.loginAsync(email, password, hasInitialGift)
                .subscribe(realm, errorHandlerCallback);
    }

    /**
     * Skips the login request: saves the email and loads the context with signUpFlow true, so home
     * opens with SIGN_UP.
     */
    @Override
    public void registerLoggedUser(String email, AuthenticatedUserModel authenticatedUser) {
        sharedPreferences.edit().putString("email", email).apply();
        getUser(authenticatedUser, false, true);
    }

    /**
     * Chain of overloads: getUser(u) calls getUser(u, false), which calls getUser(u, false,
     * false), so email sign-in opens home with SIGN_IN.
     */
    private void getUser(AuthenticatedUserModel authenticatedUser) {
        getUser(authenticatedUser, false);
    }

    private void getUser(final AuthenticatedUserModel authenticatedUser, boolean facebookLogin) {
        getUser(authenticatedUser, facebookLogin, false);
    }

    private void getUser(final AuthenticatedUserModel authenticatedUser, boolean facebookLogin, final boolean signUpFlow) {
        // Appboy receives the person id as a string, e.g. 42 becomes "42", before the context is
        // fetched.
        Appboy.getInstance(context).changeUser(String.valueOf(authenticatedUser.getPerson_id()));
        sharedPreferences.edit().putBoolean("logged_out", false).apply();

        Consumer<LoggedInUserContext> realm = new Consumer<LoggedInUserContext>() {
            @Override
            public void accept(LoggedInUserContext loggedInUserContext) {

                // Hidden first, so the dialog closes on both the null and the non-null branch.
                loadingProgressDisplayHandler.hide();
                loggedInUserContext.setIsGoogleAccount(isGoogleLogin);

                // A null context forces a logout and skips navigation and the logged_in event.
                if (loggedInUserContext == null) {
                    loggedInContextManageService.forceLogout();
                    return;
                } else {
                    // The context is stored in both the singleton and the manage service before
                    // home is launched.
                    SingletonPersonContextManager.getInstance().setLoggedInUserContext(loggedInUserContext);
                    loggedInContextManageService.setLoggedInUserContext(loggedInUserContext);
                }

                logger.info(TAG, "before launchMainHomeActivity");

                if (signUpFlow) {
                    NavigationService.launchMainHomeActivity(context, SIGN_UP);
                } else {
                    NavigationService.launchMainHomeActivity(context, SIGN_IN);
                }

                logger.event("logged_in");
            }
        };

        // facebookLogin only matters here if this call is the first to create the cached error
        // callback.
        loggedInContextManageService.getLoggedInContextAsync(authenticatedUser)
                .subscribe(realm, getErrorHandlingCallback(facebookLogin));
    }

    @Override
    public void loginToGFMWithFacebook(FBTempLoginContext fbTempLoginContext) {

        loadingProgressDisplayHandler.show();
        isGoogleLogin = false;

        Consumer<AuthenticatedUserModel> realm = new Consumer<AuthenticatedUserModel>() {
            @Override
            public void accept(AuthenticatedUserModel authenticatedUser) {

                // On an empty result it signs out of both facebookService and the Facebook SDK
                // LoginManager, then logs the failure event.
                if (authenticatedUser == null || StringFormmattingService.isEmpty(authenticatedUser.getToken())) {
                    facebookService.logout();
                    LoginManager.getInstance().logOut();
                    loadingProgressDisplayHandler.hide();
                    logEvent("sign_in_facebook_failure");
                    return;
                }

                logEvent("sign_in_facebook_success");

                // Unlike the email path, no email is saved and no Firebase event is sent.
                getUser(authenticatedUser, true);
            }
        };

        // Errors go to the cached callback created with the Facebook flag, unless an earlier call
        // already created it.
        fennoTroApiService.loginWithFacebook(fbTempLoginContext.getFbToken(), fbTempLoginContext.getFbId())
                .subscribe(realm, getErrorHandlingCallback(true));

    }


    /**
     * Lets callers drive the same dialog field outside a login request.
     */
    @Override
    public void showLoginLoading() {
        loadingProgressDisplayHandler.show();
    }

    @Override
    public void hideLoginLoading() {
        loadingProgressDisplayHandler.hide();
    }

    private void logEvent(String event_name) {
        logger.event(event_name);
    }

    /**
     * Does nothing until setFirebaseLogger has been called; only the email success path reaches
     * it.
     */
    private void setFirebaseSignInSuccess() {
        if (firebaseLogger == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("screenName", "signInPage");
        firebaseLogger.event("userLogin", bundle);
    }
}
