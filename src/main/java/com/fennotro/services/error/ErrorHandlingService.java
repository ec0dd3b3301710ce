/*
 * Turns failed Retrofit responses and Rx errors into log entries, user toasts and an upgrade
 * prompt. filterResponseForErrors and filterAndGenerateWrappedApiResponse read the error body once
 * as a string, then hand it to displayAndLogKnownErrors, which parses it with mapError and picks a
 * reaction by HTTP status. Every toast is posted to the main looper, so the entry points may run
 * on background threads. The createErrorHandlingCallback overloads build Rx error consumers that
 * log the throwable and may also show a generic network toast.
 */
package com.FennoTro.services.error;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.R;
import com.FennoTro.services.WrappedLocTranslator;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.donor.ObjectMapperWrapper;
import com.FennoTro.utils.GFMToaster;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import retrofit2.Response;

import timber.log.Timber;

public class ErrorHandlingService implements IErrorHandlingService {

    private Context context;
    private BaseLogger logger;
    private WrappedLocTranslator wrappedLocTranslator;

    private IForceUpgradeDelegate forceUpgradeDelegate;
    private IForceLogoutDelegate forceLogoutDelegate;

    /**
     * forceUpgradeDelegate may be null, in which case a 426 only logs. The context is kept for
     * every toast and string lookup.
     */
    public ErrorHandlingService(Context context, BaseLogger logger, IForceUpgradeDelegate forceUpgradeDelegate, WrappedLocTranslator wrappedLocTranslator, IForceLogoutDelegate forceLogoutDelegate) {
        this.context = context;
        this.logger = logger;
        this.forceUpgradeDelegate = forceUpgradeDelegate;
        this.wrappedLocTranslator = wrappedLocTranslator;
        this.forceLogoutDelegate = forceLogoutDelegate;
    }

    @Override
    public <T> T filterResponseForErrors(Response<T> response) {
        return filterResponseForErrors(response, true);
    }

    @Override
    public <T> T filterResponseForErrors(Response<T> response, boolean showToast) {
        String localizedMessageString;
        // A 2xx returns its body as is, which may itself be null; every non-2xx path returns null.
        if (response.isSuccessful()) {
            return response.body();
        } else {
            try {
                // A Retrofit error body can be read only once, so it is read into a string here
                // and that string is passed down.
                localizedMessageString = response.errorBody().string();
                displayAndLogKnownErrors(response, localizedMessageString, showToast);
            } catch (IOException e) {
                logger.error("error parsing error response body", e);
                return null;
            }
            return null;
        }
    }

    @Override
    public <T> WrappedGFMAPIResponse filterAndGenerateWrappedApiResponse(Response<T> response) {
        return filterAndGenerateWrappedApiResponse(response, true);
    }

    @Override
    public <T> WrappedGFMAPIResponse filterAndGenerateWrappedApiResponse(Response<T> response, boolean showToast) {
        WrappedGFMAPIResponse wrappedGFMAPIResponse = new WrappedGFMAPIResponse();

        // Only a 2xx whose body is a GFMApiResponse fills the wrapper; a 2xx with another body
        // type falls through, and since Retrofit leaves errorBody null on success, the wrapper
        // comes back empty.
        if (response.isSuccessful() && response.body() instanceof GFMApiResponse) {
            wrappedGFMAPIResponse.setGmfResponse((GFMApiResponse) response.body());
        } else if (response.errorBody() != null) {
            String localizedMessageString = null;
            try {
                localizedMessageString = response.errorBody().string();
                displayAndLogKnownErrors(response, localizedMessageString, showToast);
                // The body is parsed again here because displayAndLogKnownErrors does not return
                // its result; a parse failure is logged after any toast and leaves the error
                // response unset.
                wrappedGFMAPIResponse.setErrorResponse(mapError(localizedMessageString));
            } catch (Exception e) {
                logger.error("Error parsing error", e);
            }
        }

        return wrappedGFMAPIResponse;
    }

    <T> void displayAndLogKnownErrors(Response<T> response, String localizedMessageString, boolean showToast) {
        // A body that is not valid error JSON leaves errorResponse null, which later means no
        // toast for 409 and 422 and the generic toast for other codes.
        APIErrorResponse errorResponse = null;
        try {
            errorResponse = this.mapError(localizedMessageString);
        } catch (Exception e) {
            logger.error("Error parsing error", e);
        }

        switch (response.code()) {
            // 426 ignores showToast: it logs and, when a delegate is set, asks it to prompt for an
            // upgrade.
            case 426:
                notifyForceUpgrade(localizedMessageString);
                if (forceUpgradeDelegate != null) {
                    forceUpgradeDelegate.promptForceUpgrade();
                }
                break;
            case 401:
                notifyUnauthorizedError(localizedMessageString);
                checkIgnore401Cases(errorResponse);
                break;
            // 409 falls through to 422: the body is logged, then showErrorToast runs only when the
            // body parsed and showToast is true.
            case 409: // conflict
            case 422:
                notifyUnprocessableEntity(localizedMessageString);
                if (errorResponse != null) {
                    if (showToast)
                        showErrorToast(errorResponse);
                    break;
                }
                break;
            default:
                notifyGenericError(localizedMessageString);

                // For other codes a parsed body shows its message, and nothing if that message is
                // empty; an unparsed body gets the generic toast. Example: a 500 with an HTML body
                // fails mapError and, with showToast true, shows the generic network error.
                if (errorResponse != null && showToast) {
                    showErrorToastFromMessage(errorResponse);
                } else if (showToast)
                    showGenericNetworkErrorToast();
        }

    }

    /**
     * A null response or a null apiError yields false before any code is compared.
     */
    private boolean checkIgnore401Cases(APIErrorResponse errorResponse) {
        // True when the error is the "Stripe auth required" case
        if (errorResponse != null && errorResponse.apiError != null && errorResponse.apiError.code == ErrorCodeStringMapEnum.ApplicationStripeAuthRequired.getError_code()) {
            return true;
        } else return false;
    }

    @Override
    public APIErrorResponse mapError(String localizedMessageString) throws IOException {
        ObjectMapper objectMapper = ObjectMapperWrapper.getInstance().getObjectMapper();
        // Field visibility is set to ANY on the wrapper's mapper on each call, so Jackson can bind
        // fields that have no getter or setter; malformed JSON reaches the caller as an
        // IOException.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        APIErrorResponse errorResponse = objectMapper.readValue(
                localizedMessageString,
                APIErrorResponse.class);
        return errorResponse;
    }

    private void showErrorToastFromMessage(APIErrorResponse errorResponse) {
        if (errorResponse != null && errorResponse.getApiError() != null && !TextUtils.isEmpty(errorResponse.getApiError().getMessage())) {
            // The server message goes through the translator before display; an empty message
            // shows nothing.
            final String localizedErrorMessage = wrappedLocTranslator.localizeString(errorResponse.getApiError().getMessage());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    GFMToaster.create(context).showWithCustomLayout(localizedErrorMessage, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    private boolean showErrorToast(final APIErrorResponse errorResponse) {
        // A missing apiError leaves the enum entry null, which sends the toast down the fallback
        // chain below.
        final ErrorCodeStringMapEnum errorCodeStringMapEnum = errorResponse.getApiError() != null
                ? ErrorCodeStringMapEnum.getKind(errorResponse.getApiError().code)
                : null;
        // Entries flagged as needing a custom alert get no toast here, and false reports that
        // nothing was shown.
        if (errorCodeStringMapEnum != null && errorCodeStringMapEnum.getNeedsCustomAlert()) {
            return false;
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fallbacks in order: the entry's string resource, then every value of the data
                // map localized and joined with no separator, then the message, then the generic
                // network error. Example: data values "A" and "B" give the toast "AB" after
                // translation.
                if (errorCodeStringMapEnum != null && !errorCodeStringMapEnum.getNeedsCustomAlert()) {
                    String text = ErrorHandlingService.this.context.getString(errorCodeStringMapEnum.getStringResourceId());
                    Toast.makeText(ErrorHandlingService.this.context, text, Toast.LENGTH_LONG).show();
                } else if (errorResponse.getApiError() != null && errorResponse.getApiError().getData() != null && !errorResponse.getApiError().getData().isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    Collection<String> values = errorResponse.getApiError().getData().values();
                    Iterator<String> iterator = values.iterator();
                    while (iterator.hasNext()) {
                        String localizedString = wrappedLocTranslator.localizeString(iterator.next());
                        stringBuilder.append(localizedString);
                    }
                    Toast.makeText(ErrorHandlingService.this.context, stringBuilder.toString(), Toast.LENGTH_LONG).show();
                } else if (errorResponse != null && errorResponse.getApiError() != null && !TextUtils.isEmpty(errorResponse.getApiError().getMessage())) {
                    // This posts a second runnable, so the message toast shows one main-loop turn
                    // later.
                    showErrorToastFromMessage(errorResponse);
                } else {
                    showGenericNetworkErrorToast();
                }
            }
        });
        return true;
    }

    @Override
    public Consumer<Throwable> createErrorHandlingCallback(final boolean showErrorToast) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

                // The throwable is always logged; the flag only decides whether the generic toast
                // appears.
                logger.error("Reactive call failed", throwable);
                if (showErrorToast) {
                    showGenericNetworkErrorToast();
                }
            }
        };
    }

    @Override
    public Consumer<Throwable> createErrorHandlingCallback() {
        return createErrorHandlingCallback(true);
    }

    /**
     * Shows the generic network error string resource, with no translator lookup.
     */
    private void showGenericNetworkErrorToast() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ErrorHandlingService.this.context, R.string.generic_network_error, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showErrorToast(final String error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public Consumer<Throwable> createErrorHandlingCallback(final Consumer<Throwable> customErrorHandler) {
        return createErrorHandlingCallback(customErrorHandler, true);
    }

    @Override
    public Consumer<Throwable> createErrorHandlingCallback(final Consumer<Throwable> customErrorHandler, final boolean showGenericErrorToast) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The custom handler runs first; anything it throws goes to Timber, so the toast
                // and log below still happen.
                if (null != customErrorHandler) {
                    try {
                        customErrorHandler.accept(throwable);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
                if (showGenericErrorToast) {
                    showGenericNetworkErrorToast();
                }

                logger.error("Reactive call failed", throwable);
            }
        };
    }

    private void notifyUnprocessableEntity(String localizedMessageString) {
        // Each notify method logs the raw error body with a fresh Throwable of the same text,
        // giving the logger a stack trace from this call.
        logger.error(localizedMessageString, new Throwable(localizedMessageString));
    }

    private void notifyUnauthorizedError(String localizedMessageString) {
        logger.error(localizedMessageString, new Throwable(localizedMessageString));
    }

    private void notifyForceUpgrade(String localizedMessageString) {
        logger.error(localizedMessageString, new Throwable(localizedMessageString));
    }

    private void notifyGenericError(String localizedMessageString) {
        logger.error(localizedMessageString, new Throwable(localizedMessageString));
    }


    /**
     * Called on a 426 response to ask the app to prompt for an upgrade.
     */
    public interface IForceUpgradeDelegate {
        void promptForceUpgrade();
    }

    public interface IForceLogoutDelegate {
        void forceLogout();
    }
}
