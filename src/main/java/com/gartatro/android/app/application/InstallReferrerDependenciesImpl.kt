/*
 * Assembles the install referrer feature's repositories: preferences storage, remote metadata data
 * access, and the Play install referrer source. It also exposes the shared schedulers provider.
 * All of them are created eagerly in property initializers when the object is constructed, so
 * building it also calls DeferredMetadataApi.instance().
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.install_referrer.DeferredMetadataApi
import com.gartatro.android.app.features.install_referrer.GooglePlayInstallReferrerRepositoryImpl
import com.gartatro.android.app.features.install_referrer.InstallReferrerDataRepositoryImpl
import com.gartatro.android.app.features.install_referrer.InstallReferrerSharedPreferencesRepositoryImpl
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.install_referrer.InstallReferrerDependencies
import com.gartatro.android.install_referrer.data.GooglePlayInstallReferrerRepository
import com.gartatro.android.install_referrer.data.InstallReferrerDataRepository
import com.gartatro.android.install_referrer.data.InstallReferrerPreferencesRepository

internal class InstallReferrerDependenciesImpl(
    private val holder: BaseDependencyHolder<InstallReferrerDependencies>,
    private val mobile: GartatroApplicationMobile,
    private val commonUtilsApi: CommonUtilsApi,
) : InstallReferrerDependencies {
    /**
     * Returns the holder given at construction, typed as an out-projection so callers see only
     * LazyFeatureDependencies.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
        get() = holder

    /**
     * Backed by shared preferences reached through the application's context provider.
     */
    override val installReferrerPreferencesRepository: InstallReferrerPreferencesRepository =
        InstallReferrerSharedPreferencesRepositoryImpl(mobile.appContextProvider)

    /**
     * This repository gets its own new SchedulersProviderImpl rather than the one from
     * commonUtilsApi that the schedulersProvider property below exposes.
     */
    override val installReferrerDataRepository: InstallReferrerDataRepository =
        InstallReferrerDataRepositoryImpl(
            DeferredMetadataApi.instance(),
            SchedulersProviderImpl()
        )

    /**
     * Receives the application object itself.
     */
    override val googlePlayInstallReferrerRepository: GooglePlayInstallReferrerRepository = GooglePlayInstallReferrerRepositoryImpl(
        mobile
    )

    /**
     * Taken from commonUtilsApi once, when the object is constructed.
     */
    override val schedulersProvider: SchedulersProvider = commonUtilsApi.schedulersProvider
}
