/*
 * Declares Retrofit endpoints that follow and unfollow a hashtag, each a PUT with the tag in the
 * path; instance() creates an implementation from buildRetrofitService().
 */
package com.gartatro.android.app.features.home.channels.channelactions.api

import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.PUT
import retrofit2.http.Path

interface HashtagChannelActionsAPI {

    @PUT("hashtags/{htag}/follow")
    fun follow(@Path("htag") hashtag: String): Single<Response<Unit>>

    @PUT("hashtags/{htag}/unfollow")
    fun unfollow(@Path("htag") hashtag: String): Single<Response<Unit>>

    companion object Factory {
        fun instance(): HashtagChannelActionsAPI {
            return buildRetrofitService().create(HashtagChannelActionsAPI::class.java)
        }
    }
}
