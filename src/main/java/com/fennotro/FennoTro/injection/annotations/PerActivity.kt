package com.FennoTro.FennoTro.injection.annotations

import javax.inject.Scope

/**
 * A annotation dictating that an injected dependency should be limited to
 * the injected activity and its fragments.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
