/*
 * Public contract of the install referrer feature, exposing its domain interactor to lazily loaded
 * consumers.
 */
package com.gartatro.android.install_referrer

import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor

interface InstallReferrerApi : LazyFeatureAPI {
    val installReferrerInteractor: InstallReferrerInteractor
}
