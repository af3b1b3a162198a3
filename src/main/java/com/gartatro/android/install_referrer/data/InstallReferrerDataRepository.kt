/*
 * Turns a referrer id into referrer data asynchronously, emitting Unknown or a follow-me URL with
 * its inviter.
 */
package com.gartatro.android.install_referrer.data

import com.gartatro.android.install_referrer.model.InstallReferrerData
import com.gartatro.android.install_referrer.model.InstallReferrerDataRequest
import io.reactivex.Single

interface InstallReferrerDataRepository {
    fun requestInstallReferrerData(request: InstallReferrerDataRequest): Single<InstallReferrerData>
}
