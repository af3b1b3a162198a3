/*
 * Defines the Retrofit endpoint for fetching a page of a channel's regular timeline as post views,
 * exposed as an RxJava Single.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common_models.GetRegularTimelineRequest
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ChannelsAPI {
    /**
     * Sends the request object as the JSON body of a POST, and emits one response wrapping a
     * DataPage of PostView.
     */
    @POST("rpc-rest/Channels.GetRegularTimeline.V1")
    fun getRegularTimeline(
        @Body getRegularTimelineRequest: GetRegularTimelineRequest
    ): Single<Response<DataPage<PostView>>>

    companion object Factory {
        // Each call builds the service through buildRetrofitService and creates the ChannelsAPI
        // implementation from it.
        fun instance(): ChannelsAPI = buildRetrofitService().create(ChannelsAPI::class.java)
    }
}
