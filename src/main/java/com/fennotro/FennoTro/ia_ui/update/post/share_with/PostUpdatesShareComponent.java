/*
 * Dagger component for the share-update screen's per-activity graph, built from
 * PostUpdatesShareModule and DataModule plus bindings exposed by ApplicationComponent, and
 * injected into the activity.
 */
package com.FennoTro.FennoTro.ia_ui.update.post.share_with;

import com.FennoTro.FennoTro.injection.AbstractActivityComponent;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PostUpdatesShareModule.class,DataModule.class})
public interface PostUpdatesShareComponent extends AbstractActivityComponent {

    void inject(PostUpdatesShareActivity shareActivity);
}
