/*
 * Retrofit interface that posts a DeferredMetadataRequest to the deferred metadata endpoint and
 * returns the wrapped reply as a Single. The companion creates it from the shared Retrofit
 * builder.
 */
package com.gartatro.android.app.features.install_referrer

import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface DeferredMetadataApi {

    @POST("rpc-rest/DeferredMetadata.Get.V1")
    fun deferredMetadataGet(@Body request: DeferredMetadataRequest): Single<Response<DeferredMetaDataResponse>>

    companion object Factory {
        fun instance(): DeferredMetadataApi {
            return buildRetrofitService().create(DeferredMetadataApi::class.java)
        }
    }

}
