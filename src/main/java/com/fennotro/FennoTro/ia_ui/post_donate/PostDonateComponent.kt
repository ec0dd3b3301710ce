/*
 * Dagger component, scoped per activity, that builds the post-donate screen's graph from the
 * application component plus the post-donate, social-share and data modules; inject fills the
 * activity's @Inject fields.
 */
package com.FennoTro.FennoTro.ia_ui.post_donate

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(
    PostDonateModule::class, SocialShareModule::class, DataModule::class)
)
interface PostDonateComponent : AbstractActivityComponent {
    fun inject(postDonateActivity: PostDonateActivity)
}
