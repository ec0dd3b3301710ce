/*
 * Presenter for the login screen that turns view actions into calls on the login, API, Facebook
 * and Google services and reports outcomes back through the view. Facebook sign-in flows from the
 * callback set up in registerFacebookLoginButton into clientLoginService. Email sign-in goes
 * through loginToGFMWithEmail with an optional captcha answer. Forgot-password and captcha reload
 * call the API service directly and subscribe to the result. registerRxBus listens for
 * force-upgrade events and adds its subscription to the base presenter's compositeDisposable,
 * while logEvents maps LogEvent values to analytics event names.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.FennoTro.model.FBTempLoginContext;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.GoogleService;
import com.FennoTro.FennoTro.services.IClientLoginService;
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.logging.firebase.FirebaseLogger;
import com.FennoTro.services.api.legacy_api_service.model.ResetPasswordModel;
import com.FennoTro.services.api.rest.CaptchaApiResponseModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.CaptchaRequiredException;
import com.FennoTro.services.error.IErrorHandlingService;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import io.reactivex.functions.Consumer;

public class LoginActivityPresenter extends MVPBasePresenter<ILoginView> implements ILoginPresenter {

  private static final String LOG_TAG = LoginActivityPresenter.class.getSimpleName();

  private FirebaseLogger firebaseLogger;
  private IFennoTroApiService fennoTroApiService;
  private FacebookService facebookService;
  private IClientLoginService clientLoginService;
  private IErrorHandlingService errorHandlingService;
  private final RxBus rxBus;
  private GoogleService googleService;

  public LoginActivityPresenter(
      IFennoTroApiService fennoTroApiService,
      FacebookService facebookService,
      IClientLoginService clientLoginService,
      IErrorHandlingService errorHandlingService,
      RxBus rxBus,
      BaseLogger logger,
      SharedPreferences sharedPrefences,
      GoogleService googleService,
      RealmRepository realmRepository) {
    super(realmRepository, logger, sharedPrefences);
    this.fennoTroApiService = fennoTroApiService;
    this.facebookService = facebookService;
    this.clientLoginService = clientLoginService;
    this.errorHandlingService = errorHandlingService;
    this.rxBus = rxBus;
    this.googleService = googleService;
  }

  /**
   * The Facebook SDK delivers login results through this CallbackManager, so activity results must
   * reach it for the callback registered in registerFacebookLoginButton to run.
   */
  @Override
  public CallbackManager getFbCallbackManager() {
    return this.facebookService.getCallbackManager();
  }

  /**
   * Hands the logger to the client login service; this presenter does not store it itself.
   */
  @Override
  public void setFirebaseAnalytics(FirebaseLogger firebaseLogger) {
    this.clientLoginService.setFirebaseLogger(firebaseLogger);
  }

  @Override
  public void registerFacebookLoginButton(LoginButton loginButton) {
    // Every outcome, whether success, cancel or error, first logs CONTINUE_FACEBOOK, so the tap is
    // recorded whatever the result.
    this.facebookService.registerLoginCallback(
        loginButton,
        new FacebookCallback<LoginResult>() {
          @Override
          public void onSuccess(LoginResult loginResult) {
            logEvents(LogEvent.CONTINUE_FACEBOOK);

            // Wraps the SDK result in a temporary login context and passes sign-in on to the
            // client login service; no view update happens here.
            FBTempLoginContext LoginContext = FBTempLoginContext.create(loginResult);
            clientLoginService.loginToGFMWithFacebook(LoginContext);
          }

          @Override
          public void onCancel() {
            logEvents(LogEvent.CONTINUE_FACEBOOK);
          }

          @Override
          public void onError(FacebookException exception) {
            // On error, the presenter also shows a toast and records the exception under LOG_TAG,
            // besides logging the failure event.
            logEvents(LogEvent.CONTINUE_FACEBOOK);
            logEvents(LogEvent.FACEBOOK_ERROR);
            view.showToast(R.string.facebook_sign_in_error);
            logger.error(LOG_TAG, "An error occurred on Facebook sign in", exception);
            logEvents(LogEvent.FACEBOOK_ERROR);
          }
        });
  }

  @Override
  public void initializeGoogleAPIClient() {
    this.googleService.initializeGoogleAPIClient();
  }

  @Override
  public void loginToGFMWithEmail(final String emailAddress, final String password) {
    // The two-argument form passes null as the captcha response.
    this.loginToGFMWithEmail(emailAddress, password, null);
  }

  @Override
  public void loginToGFMWithEmail(
      final String emailAddress, final String password, String captchaResponse) {
    // Failures go through a callback built by the error handling service. That callback first runs
    // the client login service's own error callback, then asks the view to force a captcha only
    // when the error is a CaptchaRequiredException.
    clientLoginService.loginToGFMWithEmail(
        emailAddress,
        password,
        captchaResponse,
        errorHandlingService.createErrorHandlingCallback(
            t -> {
              clientLoginService.getErrorHandlingCallback(false).accept(t);
              if (t instanceof CaptchaRequiredException) {
                view.forceCaptcha();
              }
            },
            false));
  }

  @Override
  public void sendForgotPasswordEmail(String emailAddress) {
    // Errors from the request itself, as opposed to error rules inside a returned model, go to the
    // error handling service's callback.
    fennoTroApiService
        .sendForgotPasswordEmailAsync(emailAddress)
        .subscribe(
            new Consumer<ResetPasswordModel>() {
              @Override
              public void accept(ResetPasswordModel model) {
                // The checks run in order, so a bad-email rule wins over a generic error. Only a
                // model matching neither check is treated as success and logged as password_reset.
                if (model != null && model.containsBadEmailRule()) {
                  view.showToast(R.string.forgot_password_bad_email);
                } else if (model != null && model.containsGenericError()) {
                  view.showToast(R.string.forgot_password_generic_error);
                } else {
                  view.showToast(R.string.forgot_password_email_sent_description);
                  logger.event("password_reset");
                }
              }
            },
            errorHandlingService.createErrorHandlingCallback(false));
  }

  @Override
  public void registerRxBus() {
    // The subscription is added to compositeDisposable, the base presenter's collection of
    // subscriptions; events of any other type are ignored.
    compositeDisposable.add(rxBus
        .toObserverable()
        .subscribe(
            new Consumer<Object>() {
              @Override
              public void accept(final Object event) {
                if (event instanceof ForceUpgradeEvent) {
                  view.showForceUpgradeAlert();
                }
              }
            }));
  }

  /**
   * Analytics events the view can request; logEvents maps each value to its event name.
   */
  public enum LogEvent {
    SIGN_IN,
    CAPTCHA_ERROR,
    CONTINUE_FACEBOOK,
    FACEBOOK_ERROR
  }

  @Override
  public void logEvents(LogEvent event) {
    // Each of the four values has a case; for example, CAPTCHA_ERROR is logged as
    // sign_in_email_captcha_failure. A null event throws NullPointerException at the switch.
    String eventType = "";
    switch (event) {
      case SIGN_IN:
        eventType = "sign_in_tap";
        break;
      case CONTINUE_FACEBOOK:
        eventType = "fb_sign_in_tap";
        break;
      case FACEBOOK_ERROR:
        eventType = "sign_in_facebook_failure";
        break;
      case CAPTCHA_ERROR:
        eventType = "sign_in_email_captcha_failure";
        break;
    }
    logger.event(eventType);
  }

  @Override
  public void reloadCaptcha() {
    // Requests the captcha configuration and only logs success or failure; the response is not
    // passed to the view here.
    fennoTroApiService
        .loadCaptchaConfigAsync()
        .subscribe(
            (CaptchaApiResponseModel response) -> {
              logger.info(LOG_TAG, "Called Load Captcha Successfully");
            },
            (e) ->
                this.logger.error(LOG_TAG, "Call Load Captcha Failed", e));
  }
}
