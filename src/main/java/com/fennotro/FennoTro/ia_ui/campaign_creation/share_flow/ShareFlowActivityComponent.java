/*
 * A per-activity Dagger component that combines ShareFlowModule, SocialShareModule and DataModule
 * with the bindings from ApplicationComponent; inject fills the @Inject fields of
 * ShareFlowActivity.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import com.FennoTro.FennoTro.injection.AbstractActivityComponent;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ShareFlowModule.class, SocialShareModule.class, DataModule.class })
public interface ShareFlowActivityComponent extends AbstractActivityComponent {


  void inject(ShareFlowActivity activity);


}
