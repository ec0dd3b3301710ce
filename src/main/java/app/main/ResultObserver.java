/*
 * Turns Resource values emitted by flows into UI-state updates, analytics events or follow-up work
 * on MainActivityViewModel. The kind field picks one of four handlers. emit casts each value and
 * forwards it to handleResult, and returns that method's result so that a suspension can reach the
 * collector.
 */
package app.main;

import androidx.lifecycle.V_2;

import app.analytics2.AnalyticsLogger;
import app.actions.DispatchLambda;

import com.fennotro.common.Resource;
import com.fennotro.mobile.MainActivityViewModel;
import com.fennotro.model.AppData;
import com.fennotro.network.model.AccountUserModelResponse;
import com.fennotro.network.notifications.PushNotificationService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultObserver implements FlowCollector {

    public final int kind;

    public final MainActivityViewModel model;

    /**
     * Kind 0 handles app data, kind 1 handles push navigation, and kind 2 handles request status.
     * Every other kind, including negative values, falls to default and handles person-id
     * registration. For example, kind 2 with a Resource.Error results in requestError.
     */
    public final Object handleResult(Resource resource, Continuation continuation) {
        MainActivityViewModel model;
        Object unit = Unit.INSTANCE;
        int kind = this.kind;
        model = this.model;
        switch (kind) {
            case 0: 
                if (resource instanceof Resource.Loading) {
                    model.updateUiState(UiStateUpdates.appDataLoading);
                } else if (resource instanceof Resource.Success) {
                    // applyAppData may suspend. In that case its suspended marker is returned so
                    // the caller suspends too. Any other result from it is dropped and Unit is
                    // returned.
                    Object o = MainActivityViewModel.applyAppData(model, (AppData) resource.getData(), continuation);
                    if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        unit = o;
                    }
                } else if (resource instanceof Resource.Error) {
                    model.updateUiState(UiStateUpdates.appDataError);
                }
                return unit;
            case 1: 
                if (resource instanceof Resource.Success) {
                    // The resource is wrapped in a DispatchLambda with the code 12 and handed to
                    // updateUiState.
                    model.updateUiState(new DispatchLambda(resource, 12));
                } else if (resource instanceof Resource.Error) {
                    AnalyticsLogger.logEvent("PushNavigationFailed", false, null, null, 14);
                }
                return unit;
            case 2: 
                if (resource instanceof Resource.Loading) {
                    model.updateUiState(UiStateUpdates.requestLoading);
                } else if (resource instanceof Resource.Success) {
                    model.updateUiState(UiStateUpdates.requestSuccess);
                } else if (resource instanceof Resource.Error) {
                    model.updateUiState(UiStateUpdates.requestError);
                }
                return unit;
            default: 
                // Only Success is acted on; Loading and Error are silently ignored for this kind.
                if (resource instanceof Resource.Success) {
                    AccountUserModelResponse accountUserModelResponse = (AccountUserModelResponse) resource.getData();
                    // When the data is null, nothing is registered and nothing is logged.
                    if (accountUserModelResponse != null) {
                        long personId = accountUserModelResponse.getPersonId();
                        ((PushNotificationService) model.featureFlags.service).registerPersonId(personId);
                        String s = String.valueOf(personId);
                        i2.a_2 scope = V_2.f(model);
                        RegisterPersonIdCoroutine block = new RegisterPersonIdCoroutine(model, s, null);
                        rb.W_2.S0(scope, model.dispatcher, null, block, 2);
                        AnalyticsLogger.logEvent("PersonIdRegisteredSuccess", false, null, null, 14);
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // All four branches forward in the same way, and a value that is not a Resource fails at
        // the cast.
        switch (kind) {
            case 0: return handleResult((Resource) obj, continuation);
            case 1: return handleResult((Resource) obj, continuation);
            case 2: return handleResult((Resource) obj, continuation);
            default: return handleResult((Resource) obj, continuation);
        }
    }

    public ResultObserver(MainActivityViewModel mainActivityViewModel, int i) {
        this.kind = i;
        this.model = mainActivityViewModel;
    }
}
