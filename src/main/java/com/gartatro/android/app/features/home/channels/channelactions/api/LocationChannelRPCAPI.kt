/*
 * Declares the rpc-rest endpoints for location channels: updating, following and unfollowing,
 * listing, suggesting, creating, and searching active ones. Every call is a POST whose request
 * object is serialized as the JSON body, with the method name and version fixed in the path, and
 * each result arrives in an RxJava Single. instance() builds an implementation through
 * buildRetrofitService().
 */
package com.gartatro.android.app.features.home.channels.channelactions.api

import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.location.FeedLocationChannelResponse
import com.gartatro.android.app.common_models.location.active_channels.ActiveGeoChannel
import com.gartatro.android.app.common_models.location.active_channels.ActiveGeoChannelsRequest
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.FollowLocationChannelRequest
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRequest
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import com.gartatro.android.location_channel.data.CreateLocationChannelRequest
import com.gartatro.android.location_channel.data.CreateLocationChannelResult
import com.gartatro.android.location_channel.data.GetLocationChannelsRequest
import com.gartatro.android.location_channel.data.UpdateLocationChannelRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface LocationChannelRPCAPI {

    @POST("rpc-rest/Channels.UpdateLocationChannel.V2")
    fun updateLocationChannel(@Body updateLocationChannelRequest: UpdateLocationChannelRequest): Single<Response<Unit>>

    @POST("rpc-rest/Channels.FollowLocationChannel.V1")
    fun followLocationChannel(@Body followLocationChannelRequest: FollowLocationChannelRequest): Single<Response<Unit>>

    @POST("rpc-rest/Channels.UnfollowLocationChannel.V1")
    fun unfollowLocationChannel(@Body unfollowLocationChannelRequest: UnfollowLocationChannelRequest): Single<Response<Unit>>

    @POST("rpc-rest/Channels.GetLocationChannels.V1")
    fun getLocationChannels(@Body getLocationChannelsRequest: GetLocationChannelsRequest): Single<Response<List<LocationChannelView>>>

    /**
     * Takes the shared DataPagePayload paging input and answers with a DataPage of
     * ChannelFeedView, unlike getLocationChannels, which returns a plain list.
     */
    @POST("rpc-rest/Channels.GetSuggestedLocationChannels.V1")
    fun getSuggestedLocationChannels(@Body dataPagePayload: DataPagePayload): Single<Response<DataPage<ChannelFeedView>>>

    /**
     * The server method named in the path is CreateAndFollowLocationChannel, so one call both
     * creates the channel and follows it, with no separate followLocationChannel call.
     */
    @POST("rpc-rest/Channels.CreateAndFollowLocationChannel.V2")
    fun createLocationChannel(@Body createLocationChannelRequest: CreateLocationChannelRequest): Single<Response<CreateLocationChannelResult>>

    /**
     * Calls SearchActiveGeo with an ActiveGeoChannelsRequest body and returns a plain list rather
     * than a paged result.
     */
    @POST("rpc-rest/Channels.SearchActiveGeo.V1")
    fun getActiveChannels(@Body requestPayload: ActiveGeoChannelsRequest): Single<Response<List<ActiveGeoChannel>>>

    /**
     * The body parameter has a default, so Kotlin callers may call this with no argument, and the
     * declared default is then serialized as the body.
     */
    @POST("rpc-rest/Channels.ListAllLocations.V1")
    fun getListAllLocations(
        @Body emptyKey: String = ""
    ): Single<Response<FeedLocationChannelResponse>>

    companion object Factory {
        fun instance(): LocationChannelRPCAPI {
            return buildRetrofitService().create(LocationChannelRPCAPI::class.java)
        }
    }
}
