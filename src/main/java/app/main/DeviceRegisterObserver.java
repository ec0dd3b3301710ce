/*
 * Collects a flow of Resource values and, depending on kind, logs device-registration analytics
 * events. Instance 0 ignores every value. Any other kind logs success or failure. Both paths
 * return Unit and never suspend.
 */
package app.main;

import app.analytics2.AnalyticsLogger;

import com.fennotro.common.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceRegisterObserver implements FlowCollector {

    /**
     * This shared instance has kind 0 and therefore logs nothing.
     */
    public final static DeviceRegisterObserver defaultInstance = new DeviceRegisterObserver(0);

    /**
     * This shared instance has kind 1 and logs the success and error events.
     */
    public final static DeviceRegisterObserver alternateInstance = new DeviceRegisterObserver(1);

    public final int kind;

    public final Object logResult(Resource resource, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: 
                break;
            default: 
                // Resources other than Success or Error, such as Loading, fall through and are not
                // logged.
                if (resource instanceof Resource.Success) {
                    AnalyticsLogger.INSTANCE.logEvent("DeviceRegisterSuccess", false, null, null);
                } else if (resource instanceof Resource.Error) {
                    AnalyticsLogger.INSTANCE.logEvent("DeviceRegisterFailed", false, null, null);
                }
                break;
        }
        return unit;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                logResult((Resource) value, continuation);
                return unit;
            default:
                logResult((Resource) value, continuation);
                return unit;
        }
    }

    public DeviceRegisterObserver(int kind) {
        this.kind = kind;
    }
}
