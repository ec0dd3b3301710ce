/*
 * Declares which screens the main graph can fill and which modules feed it. The builder requires
 * all three modules plus the application graph, and @PerActivity bindings are cached per
 * component, so each screen injected by one instance gets the same presenters and services.
 */
package com.FennoTro.FennoTro.ia_ui.main

import com.FennoTro.FennoTro.feature.main.manage.view.ManageFundraiserListFragment
import com.FennoTro.FennoTro.ia_ui.main.home.HomeFragment
import com.FennoTro.FennoTro.ia_ui.main.notification.NotificationFragment
import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Component

/**
 * The main screen's graph, shared by the activity and the fragments of its tabs. It depends on the
 * application graph.
 */
@PerActivity
@Component(dependencies = [ApplicationComponent::class],
        modules = [MainActivityModule::class, SocialShareModule::class, DataModule::class])
interface MainActivityComponent : AbstractActivityComponent {

    /**
     * Creates the presenters on first use, and later fragment injections reuse them.
     */
    fun inject(mainActivity: MainActivity)

    fun inject(homeFragment: HomeFragment)

    fun inject(notificationFragment: NotificationFragment)

    fun inject(manageFundraiserListFragment: ManageFundraiserListFragment)
}
