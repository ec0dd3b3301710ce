/*
 * Dagger component scoped @PerActivity that joins CampaignCreationCompleteModule and DataModule
 * with the application component's bindings to inject CampaignCreationCompleteActivity. Each
 * @PerActivity binding is created once per component instance.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import com.FennoTro.FennoTro.injection.AbstractActivityComponent;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = {CampaignCreationCompleteModule.class, DataModule.class}, dependencies = ApplicationComponent.class)
public interface CampaignCreationCompleteComponent extends AbstractActivityComponent {
    void inject(CampaignCreationCompleteActivity activity);
}
