/*
 * Presents the intro screen: it exposes the Facebook callback manager, forwards every RxBus event
 * to the view, and drives Facebook sign-up. A login success shows progress and requests the user's
 * graph data with the access token. A good graph response becomes a temporary login context
 * holding the email, and the view uses that context to open email confirmation. Failures from the
 * login or the graph request appear as a toast and a log entry.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.FennoTro.model.FBTempLoginContext;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import org.json.JSONException;
import org.json.JSONObject;

public class IntroScreenPresenter extends MVPBasePresenter<IIntroView> implements IIntroPresenter {

    private static final String LOG_TAG =  IntroScreenPresenter.class.getSimpleName();
    private FacebookService facebookService;
    private RxBus rxBus;
    private IErrorHandlingService errorHandlingService;

    public IntroScreenPresenter(RealmRepository realmRepository, SharedPreferences sharedPreferences, FacebookService facebookService, RxBus rxBus, BaseLogger logger, IErrorHandlingService errorHandlingService) {

        super(realmRepository, logger, sharedPreferences);
        this.facebookService = facebookService;
        this.rxBus = rxBus;
        this.errorHandlingService = errorHandlingService;

    }

    @Override
    public CallbackManager getCallbackManager() {
        return facebookService.getCallbackManager();
    }

    @Override
    public void registerRxBus() {

            // Every item on the bus goes to view.handleResponse without filtering, so the view
            // must tell event types apart. Stream errors go to the callback built by the error
            // handling service.
            rxBus.toObservable().subscribe((o) -> {

                view.handleResponse(o);

            }, errorHandlingService.createErrorHandlingCallback());

    }

    @Override
    public void registerFacebookLoginButton(LoginButton loginButton) {

        facebookService.registerLoginCallback(loginButton, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                logger.event("sign_up_fb_clicked");

                view.showProgress();

                // The graph request is asynchronous, and its result arrives in onCompleted below.
                facebookService.getInfoFromGraphAsync(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                        // Only a response without an error reaches registration. On an error the
                        // toast is shown and the failure is logged at info level.
                        if (response.getError() == null) {
                            registerWithFacebookInfo(object, loginResult);
                        } else {
                            view.showToast(R.string.facebook_sign_in_error);
                            logger.info(LOG_TAG, "Error signing in facebook on for sign up" + response.getError());
                        }
                    }
                });

            }

            @Override
            public void onCancel() {
                logger.event("sign_up_fb_clicked");
            }

            @Override
            public void onError(FacebookException exception) {
                view.showToast(R.string.facebook_sign_in_error);
                logger.error(LOG_TAG, "Error signing in facebook on for sign up", exception);
            }
        });
    }

    private void registerWithFacebookInfo(final JSONObject jsonObject, final LoginResult loginResult) {

        // A null graph object ends the flow after logging, and no login context is built.
        if (jsonObject == null) {
            logger.info(LOG_TAG, "facebook graph response for signup is null");
            return;
        }

        String email = "";
        try {
            // getString throws JSONException when the email key is absent. The exception is logged
            // and registration continues with the initial value.
            email = jsonObject.getString("email");
        } catch (JSONException e) {
            logger.error(LOG_TAG, "Error getting facebook email from graph", e);
        }

        // The context is built from the login result first and the graph email is added to it.
        // Only then does the view leave progress and open confirmation.
        FBTempLoginContext fbTempLoginContext = FBTempLoginContext.create(loginResult);
        fbTempLoginContext.setEmailFromFB(email);

        view.hideProgress();
        view.launchEmailConfirmationForFacebook(fbTempLoginContext);

    }
}
