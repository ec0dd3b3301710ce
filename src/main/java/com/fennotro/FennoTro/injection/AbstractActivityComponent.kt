package com.FennoTro.FennoTro.injection

import android.app.Activity

/**
 * Base of the per-activity components: each exposes the activity its graph was built for.
 */
interface AbstractActivityComponent {
    fun activity(): Activity
}
