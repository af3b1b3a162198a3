/*
 * Creates the install referrer dependency set from its holder and the common utilities API,
 * passing the application object through so the repositories can be built.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.install_referrer.InstallReferrerDependencies

internal class InstallReferrerDependenciesFactory(private val mobile: GartatroApplicationMobile) : Function2<BaseDependencyHolder<InstallReferrerDependencies>, CommonUtilsApi, InstallReferrerDependencies> {
    /**
     * Each call builds a fresh instance, and with it fresh repositories.
     */
    override fun invoke(holder: BaseDependencyHolder<InstallReferrerDependencies>, commonUtilsApi: CommonUtilsApi): InstallReferrerDependencies {
        return InstallReferrerDependenciesImpl(holder, mobile, commonUtilsApi)
    }
}
