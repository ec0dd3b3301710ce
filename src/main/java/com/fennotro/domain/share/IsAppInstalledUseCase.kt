/*
 * Reports whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package com.fennotro.domain.share

import android.content.pm.PackageManager

import com.fennotro.common.util.build.BuildVersionProvider

import javax.inject.Inject

class IsAppInstalledUseCase @Inject constructor(
    private val buildVersionProvider: BuildVersionProvider
) {
    operator fun invoke(packageManager: PackageManager, packageName: PackageName): Boolean = try {
        // The PackageInfoFlags overload is the API 33 form, and the else branch uses the older
        // int-flag overload.
        if (buildVersionProvider.isTiramisuAndAbove()) {
            packageManager.getPackageInfo(packageName.value, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong()))
        } else {
            packageManager.getPackageInfo(packageName.value, PackageManager.GET_ACTIVITIES)
        }

        // The returned info is discarded, because reaching this line only means the lookup did not
        // throw.
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
