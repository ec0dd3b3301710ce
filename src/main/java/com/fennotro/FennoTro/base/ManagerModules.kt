/*
 * Registers the app's managers in a Koin module. The first three are single definitions, shared
 * after their first creation. The last three are factory definitions, built anew on each request.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.managers.AuthenticatedUserManager
import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.managers.RatingManager
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.FennoTro.managers.UploadMediaManager
import org.koin.dsl.context.ModuleDefinition

internal object ManagerModules : (ModuleDefinition) -> Unit {

    override fun invoke(module: ModuleDefinition) {
        module.apply{
            // Each get() resolves the constructor argument from the module by the type the
            // constructor expects.
            single { AuthenticatedUserManager(get()) }

            single { LocaleManager }

            single { CategoriesManager(get()) }

            factory { UploadMediaManager }

            factory { RatingManager(get()) }

            factory { RecaptchaManager(get()) }
        }
    }
}
