package app.main;

import android.app.Application;

import app.support.MutableUiStateHolder;

import com.fennotro.mobile.FennoTroApp;
import com.fennotro.network.notifications.PushNotificationService;

public abstract class BaseApplication extends Application implements nd.b_2 {

    public final ld.g_2 component = new ld.g_2(new MutableUiStateHolder(this));

    public boolean initialized = false;

    @Override
    public final Object b() {
        return this.component.b();
    }

    @Override
    public void onCreate() {
        // Injection runs once per instance and before super.onCreate, so both fields are set
        // before later startup code reads them.
        if (!this.initialized) {
            this.initialized = true;
            // The casts require this object to be a FennoTroApp.
            OtpDigitScopeUpdate otp = (OtpDigitScopeUpdate) this.component.b();
            ((FennoTroApp) this).notificationService = (PushNotificationService) ((AppComponent) otp).pushNotificationServiceProvider.get();
            ((FennoTroApp) this).featureFlagStore = ((AppComponent) otp).featureFlagStore();
        }
        super.onCreate();
    }
}
