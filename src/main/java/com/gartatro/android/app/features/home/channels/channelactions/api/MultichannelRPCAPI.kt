/*
 * Declares the rpc-rest endpoints for multichannels: reading a multichannel's moment feed, listing
 * a user's multichannels, fetching one by key, creating, updating and deleting it, and listing,
 * adding or removing its channels. Each call is a POST that serializes its request object as the
 * JSON body, with the service method and version fixed in the path string, and returns an RxJava
 * Single. Listing calls answer with a DataPage, while mutating calls return their own response
 * types instead of Unit. instance() builds an implementation through buildRetrofitService().
 */
package com.gartatro.android.app.features.home.channels.channelactions.api

import com.gartatro.android.app.common_models.SimpleChannelWithPostMetadataV1
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload
import com.gartatro.android.app.features.collections.MultichannelByKeyRequest
import com.gartatro.android.app.features.collections.MultichannelMomentFeedRequest
import com.gartatro.android.app.features.collections.UpdateMultichannelRequest
import com.gartatro.android.app.features.collections.UpdateMultichannelResponse
import com.gartatro.android.app.features.collections.data.impl.ChannelsInMultichannelRequest
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRequest
import com.gartatro.android.app.features.collections.data.impl.CreateMultichannelRequest
import com.gartatro.android.app.features.collections.data.impl.CreateMultichannelResponse
import com.gartatro.android.app.features.collections.editcollection.DeleteMultichannelRequest
import com.gartatro.android.app.features.collections.editcollection.DeleteMultichannelResponse
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRequest
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelResponse
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRequest
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelResponse
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface MultichannelRPCAPI {

    /**
     * Everything that selects the feed travels inside MultichannelMomentFeedRequest; the result is
     * a DataPage of MomentChannelView.
     */
    @POST("rpc-rest/Feeds.GetMultichannelMomentFeed.V4")
    fun getMultichannelMomentFeed(
        @Body multichannelMomentFeedRequest: MultichannelMomentFeedRequest
    ): Single<Response<DataPage<MomentChannelView>>>

    /**
     * Takes only the generic DataPagePayload, so the request carries no user key argument.
     */
    @POST("rpc-rest/Multichannels.GetUserMultichannels.V2")
    fun getUserMultichannels(
        @Body request: DataPagePayload,
    ): Single<Response<DataPage<MultichannelView>>>

    @POST("rpc-rest/Multichannels.GetMultichannelByKey.V2")
    fun getMultichannelByKey(@Body multichannelByKeyRequest: MultichannelByKeyRequest): Single<Response<MultichannelView>>

    @POST("rpc-rest/Multichannels.CreateMultichannel.V1")
    fun createMultichannel(@Body createMultichannelRequest: CreateMultichannelRequest): Single<Response<CreateMultichannelResponse>>

    @POST("rpc-rest/Multichannels.UpdateMultichannel.V1")
    fun updateMultichannel(@Body updateMultichannelRequest: UpdateMultichannelRequest): Single<Response<UpdateMultichannelResponse>>

    /**
     * Returns the same DataPage of SimpleChannelWithPostMetadataV1 as
     * getChannelsToAddToMultichannel, so one list model type serves both the current channels and
     * those offered for adding.
     */
    @POST("rpc-rest/Multichannels.GetChannelsInMultichannel.V3")
    fun getChannelsInMultichannel(
        @Body channelsInMultichannelRequest: ChannelsInMultichannelRequest
    ): Single<Response<DataPage<SimpleChannelWithPostMetadataV1>>>

    /**
     * Deletes the multichannel itself, unlike deleteChannelsFromMultichannel, which targets
     * channels within it.
     */
    @POST("rpc-rest/Multichannels.DeleteMultichannel.V1")
    fun deleteMultichannel(@Body deleteMultichannelRequest: DeleteMultichannelRequest): Single<Response<DeleteMultichannelResponse>>

    /**
     * Adding and removing channels are separate endpoints with their own request and response
     * types, so a caller changing membership both ways issues two calls.
     */
    @POST("rpc-rest/Multichannels.AddChannelsToMultichannel.V1")
    fun addChannelsToMultichannel(@Body addChannelsToMultichannelRequest: AddChannelsToMultichannelRequest): Single<Response<AddChannelsToMultichannelResponse>>

    @POST("rpc-rest/Multichannels.DeleteChannelsFromMultichannel.V1")
    fun deleteChannelsFromMultichannel(
        @Body deleteChannelsFromMultichannelRequest: DeleteChannelsFromMultichannelRequest
    ): Single<Response<DeleteChannelsFromMultichannelResponse>>


    /**
     * Uses version V3 like getChannelsInMultichannel but pages with
     * ChannelsToAddToMultichannelRequest, a separate request type from the one used for current
     * channels.
     */
    @POST("rpc-rest/Multichannels.GetChannelsToAddToMultichannel.V3")
    fun getChannelsToAddToMultichannel(
        @Body channelsToAddToMultichannelRequest: ChannelsToAddToMultichannelRequest
    ): Single<Response<DataPage<SimpleChannelWithPostMetadataV1>>>

    companion object Factory {
        fun instance(): MultichannelRPCAPI {
            return buildRetrofitService().create(MultichannelRPCAPI::class.java)
        }
    }
}
