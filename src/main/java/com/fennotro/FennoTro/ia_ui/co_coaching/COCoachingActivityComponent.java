/*
 * Activity-scoped injection component that joins the application component with the coaching
 * module and fills the activity's injected fields.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import com.FennoTro.FennoTro.injection.AbstractActivityComponent;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {COCoachingActivityModule.class})
public interface COCoachingActivityComponent extends AbstractActivityComponent {
    void inject(COCoachingActivity activity);
}
