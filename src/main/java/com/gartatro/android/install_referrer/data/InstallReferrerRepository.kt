/*
 * Fetches the raw install referrer, reporting Ok, a retry-later outcome or permanent
 * unavailability.
 */
package com.gartatro.android.install_referrer.data

import com.gartatro.android.install_referrer.model.InstallReferrerRequestResult
import io.reactivex.Single

interface InstallReferrerRepository {
    fun requestInstallReferrer(): Single<InstallReferrerRequestResult>
}
