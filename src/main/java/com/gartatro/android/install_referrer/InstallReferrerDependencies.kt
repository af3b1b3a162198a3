/*
 * Lists what the install referrer feature needs from its host: a schedulers provider and three
 * repositories for stored referrer state, referrer data lookup and the Google Play referrer. The
 * Dagger component names this interface as a dependency, so each getter is injectable.
 */
package com.gartatro.android.install_referrer

import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.install_referrer.data.GooglePlayInstallReferrerRepository
import com.gartatro.android.install_referrer.data.InstallReferrerDataRepository
import com.gartatro.android.install_referrer.data.InstallReferrerPreferencesRepository

interface InstallReferrerDependencies : LazyFeatureDependencies {
    val schedulersProvider: SchedulersProvider
    val installReferrerPreferencesRepository: InstallReferrerPreferencesRepository
    val installReferrerDataRepository: InstallReferrerDataRepository
    val googlePlayInstallReferrerRepository: GooglePlayInstallReferrerRepository
}
