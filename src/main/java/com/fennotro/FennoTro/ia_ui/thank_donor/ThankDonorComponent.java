/*
 * Per-activity Dagger component that adds ThankDonorModule and DataModule to the application
 * component's bindings. It fills ThankDonorActivity's fields, and the activity builds it through
 * DaggerThankDonorComponent.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import com.FennoTro.FennoTro.injection.AbstractActivityComponent;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ThankDonorModule.class,
                DataModule.class
        }
)
public interface ThankDonorComponent extends AbstractActivityComponent {
    // Called once from onCreate, after which all @Inject fields are set.
    void inject(ThankDonorActivity activity);
}
