/*
 * Retrofit interface that fetches a list of upload policies, with the requested count passed as
 * the limit query parameter. instance() creates it from the shared Retrofit service builder.
 */
package com.gartatro.android.app.features.upload

import com.gartatro.android.app.features.upload.model.UploadPolicy
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface UploadAPI {

    companion object Factory {

        fun instance(): UploadAPI = buildRetrofitService().create(UploadAPI::class.java)

    }

    @GET("images-repository/upload-policy/temp/multi")
    fun uploadingPolicies(@Query("limit") limit: Int): Single<Response<List<UploadPolicy>>>
}
