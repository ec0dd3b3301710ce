/*
 * Dagger component that injects the native search activity, drawing bindings from its three
 * modules and from ApplicationComponent; its per-activity bindings live as long as the component
 * instance.
 */
package com.FennoTro.FennoTro.ia_ui.native_search

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [NativeSearchModule::class, SocialShareModule::class, DataModule::class]
)
interface NativeSearchComponent : AbstractActivityComponent {

    fun inject(nativeSearchActivity: NativeSearchActivity)
}
