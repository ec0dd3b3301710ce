/*
 * Immutable holder that bundles the objects metrics code needs. Each field is set once in the
 * constructor, with no checks or logic, and null arguments are stored as given.
 */
package app.kit;

import com.google.android.gms.internal.measurement.Z1_2;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.metrics.models.SnapKitInitType;

import app.util2.SdkClient;
import metrics.EventSender;
import network.MetricsNetworkClient;

public final class MetricsDependencies {
    public final com.belrorix.corekit.config.SampleRateProvider configuration;
    public final Z1_2 deviceInfo;
    public final EventSender eventSender;
    public final MetricsNetworkClient networkClient;
    public final SnapKitInitType snapKitInitType;
    public final KitPluginType kitPluginType;
    public final SdkClient sessionMetrics;
    public final boolean enabled;

    /**
     * Parameter order differs from field order: sessionMetrics comes fourth and the network client
     * fifth, so positional callers must follow this signature.
     */
    public MetricsDependencies(com.belrorix.corekit.config.SampleRateProvider provider, Z1_2 metricsDeviceInfo, EventSender eventSender, SdkClient sessionMetrics, MetricsNetworkClient metricsNetworkClient, SnapKitInitType snapKitInitType, KitPluginType kitPluginType, boolean enabled) {
        this.configuration = provider;
        this.deviceInfo = metricsDeviceInfo;
        this.eventSender = eventSender;
        this.sessionMetrics = sessionMetrics;
        this.networkClient = metricsNetworkClient;
        this.snapKitInitType = snapKitInitType;
        this.kitPluginType = kitPluginType;
        this.enabled = enabled;
    }
}
