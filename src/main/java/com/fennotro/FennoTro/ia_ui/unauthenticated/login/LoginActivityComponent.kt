/*
 * Per-activity Dagger component that combines the application component with LoginActivityModule
 * and DataModule and injects the login screen's dependencies into LoginActivity.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(LoginActivityModule::class, DataModule::class))
interface LoginActivityComponent : AbstractActivityComponent {
    fun inject(newActivityTemplateActivity: LoginActivity)
}
