/*
 * Turns a referrer id into InstallReferrerData. It sends a DeferredMetadataRequest through the
 * inherited request call, which this class backs with apiRequest, and then maps the returned
 * payload.
 */
package com.gartatro.android.app.features.install_referrer

import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.install_referrer.data.InstallReferrerDataRepository
import com.gartatro.android.install_referrer.model.InstallReferrerData
import com.gartatro.android.install_referrer.model.InstallReferrerDataRequest

import io.reactivex.Single

class InstallReferrerDataRepositoryImpl(
    private val deferredMetadataApi: DeferredMetadataApi,
    private val schedulersProvider: SchedulersProvider
) : SimpleResponseRepository<DeferredMetadataRequest, DeferredMetaDataResponse>(), InstallReferrerDataRepository {

    override fun requestInstallReferrerData(request: InstallReferrerDataRequest): Single<InstallReferrerData> {
        // defer builds the request only at subscription, trackIp is always false, and subscribeOn
        // runs the work on the IO scheduler.
        return Single.defer { request(DeferredMetadataRequest(id = request.referrerId, trackIp = false)) }
            .map { response -> response.data.toInstallReferrerData() }
            .subscribeOn(schedulersProvider.io())
    }

    override fun apiRequest(key: DeferredMetadataRequest): Single<Response<DeferredMetaDataResponse>> {
        return deferredMetadataApi.deferredMetadataGet(key)
    }

    /**
     * Only FollowMeUrl yields a concrete result. Null data or any other subtype, such as Unknown,
     * becomes InstallReferrerData.Unknown.
     */
    private fun DeferredMetaData?.toInstallReferrerData(): InstallReferrerData {
        return if (this is FollowMeUrl) {
            InstallReferrerData.FollowMeUrl(url = this.url, invitedBy = this.invitedBy)
        } else {
            InstallReferrerData.Unknown
        }
    }

}
