/*
 * Declares the Retrofit endpoints for feed, story and channel calls, each returning an RxJava
 * Single of the shared Response wrapper. Two styles coexist. Generic calls post an RPCCall to
 * rpc/{methodName}. Typed calls post a request object to a fixed rpc-rest path that names the RPC.
 * The Factory companion builds the proxy that ApiModule hands to Dagger.
 */
package com.gartatro.android.app.network.api

import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.app.common_models.posts.ChannelStoryViewContainer
import com.gartatro.android.app.common_models.posts.MomentChannelViewV2
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.RPCCall
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.network.repositories.UnpinChannelRequest
import com.gartatro.android.app.network.repositories.models.GetMomentTimelineRequest
import com.gartatro.android.app.network.repositories.models.HasNewPostsOrStoriesResponse
import com.gartatro.android.core.rest.EmptyRequest
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

// TODO: Make it internal in network module
@Deprecated("When it will be possible - make this interface internal in network module")
interface FeedsAPI {

    companion object Factory {
        /**
         * Calls buildRetrofitService on every invocation and creates a new proxy from it, so
         * callers wanting one instance must keep the result.
         */
        fun instance(): FeedsAPI = buildRetrofitService().create(FeedsAPI::class.java)
    }

    /**
     * The path segment defaults to the body's own methodName, so Kotlin callers that omit it send
     * an RPCCall named Feeds.GetRegularFeed.V2 to rpc/Feeds.GetRegularFeed.V2. Java callers must
     * pass it explicitly.
     */
    @POST("rpc/{methodName}")
    fun getRegularFeed(
        @Body rpcCall: RPCCall,
        @Path("methodName") methodName: String = rpcCall.methodName,
    ): Single<Response<DataPage<ChannelFeedView>>>

    /**
     * Typed as Unit, so callers learn only success or failure.
     */
    @POST("rpc/{methodName}")
    fun viewRegularChannelFeed(
        @Body rpcCall: RPCCall,
        @Path("methodName") methodName: String = rpcCall.methodName,
    ): Single<Response<Unit>>

    @POST("rpc/{methodName}")
    fun getSuggestedChannels(
        @Body rpcCall: RPCCall,
        @Path("methodName") methodName: String = rpcCall.methodName,
    ): Single<Response<DataPage<ChannelFeedView>>>

    @POST("rpc/{methodName}")
    fun getFollowingStories(
        @Body rpcCall: RPCCall,
        @Path("methodName") methodName: String = rpcCall.methodName,
    ): Single<Response<DataPage<MomentChannelViewV2>>>

    @POST("rpc/{methodName}")
    fun getStoryForChannel(
        @Body rpcCall: RPCCall,
        @Path("methodName") methodName: String = rpcCall.methodName,
    ): Single<Response<ChannelStoryViewContainer>>

    /**
     * Here the RPC name is fixed in the path, and the body is a typed request whose JSON keys come
     * from its JsonProperty getters.
     */
    @POST("rpc-rest/Feeds.ViewMomentChannelFeed.V1")
    fun viewMomentChannelFeed(
        @Body viewMomentChannelFeedRequest: ViewMomentChannelFeedRequest,
    ): Single<Response<Unit>>

    @POST("rpc-rest/Channels.GetMomentTimeline.V2")
    fun getMomentTimeline(
        @Body request: GetMomentTimelineRequest,
    ): Single<Response<DataPage<PostView>>>

    @POST("rpc-rest/Feeds.UnpinChannel.V1")
    fun unpinChannel(
        @Body unpinChannelRequest: UnpinChannelRequest,
    ): Single<Response<Unit>>

    /**
     * The body defaults to a fresh EmptyRequest, so callers can invoke it with no arguments.
     */
    @POST("rpc-rest/Feeds.HasNewPostsOrMoments.V1")
    fun hasNewPostsOrMoments(
        @Body request: EmptyRequest = EmptyRequest(),
    ): Single<Response<HasNewPostsOrStoriesResponse>>
}
