/*
 * Builds the Hilt singleton component for the application and injects the application object once,
 * before the platform's own onCreate work runs.
 */
package app.main;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.fennotro.mobile.DaggerFennoTroApp_HiltComponents_SingletonC;
import com.fennotro.mobile.FennoTroApp;
import com.fennotro.mobile.FennoTroApp_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The application's Hilt base: it builds the singleton component and injects FennoTroApp.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * The supplier receives this application as its context module, and
     * ApplicationComponentManager uses it to build the component the first time generatedComponent
     * is requested.
     */
    private final ApplicationComponentManager component = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerFennoTroApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    /**
     * This is a public field and is false until the first onCreate runs. Setting it to true
     * beforehand would skip injection entirely.
     */
    public boolean initialized = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.component;
    }

    @Override
    public final Object generatedComponent() {
        // Each call delegates to the manager and does not create its own component.
        return this.component.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs once per instance and before super.onCreate, so the injected fields are
        // set before later startup code reads them.
        if (!this.initialized) {
            this.initialized = true;
            ((FennoTroApp_GeneratedInjector) generatedComponent()).injectFennoTroApp(UnsafeCasts.<FennoTroApp>unsafeCast(this));
        }
        super.onCreate();
    }
}
