/*
 * Supplies the story player source with repository factories, moment action repositories,
 * analytics and view tracking. It holds only the references passed to its constructor. Every
 * property is a getter, so each read builds new repositories, mappers and preference wrappers
 * around network APIs reached through their instance() calls. The analytics manager, the channel
 * info source factory and the viewed content monitor are fetched from other components. A caller
 * that needs one stable object has to keep the value it read, because reading the same property
 * again yields a different object for every constructed property.
 */
package com.gartatro.android.app.application

import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.LikeRepository
import com.gartatro.android.app.features.home.channels.repository.LikeRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepositoryImpl
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceDependencies
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.ComplaintMomentRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.DeleteMomentRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.LikeMomentRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentChannelFeedViewedRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentViewedRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.UnLikeMomentRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.FollowingStoriesRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.TrendingStoriesRepositoryFactory
import com.gartatro.android.app.features.storyplayer.repositories.MarkMomentChannelFeedViewedRepositoryImpl
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.repositories.ViewMomentChannelFeedRepository
import com.gartatro.android.app.network.repositories.ViewMomentChannelFeedRepositoryImpl
import com.gartatro.android.app.story_player_new.channel_info.ChannelInfoChangeProcessorFactoryImpl
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapperImpl
import com.gartatro.android.app.story_player_new.mappers.PostViewToMomentItemMapper
import com.gartatro.android.app.story_player_new.mappers.PostViewToMomentItemMapperImpl
import com.gartatro.android.app.story_player_new.repositories.CollectionStoriesRepositoryFactoryImpl
import com.gartatro.android.app.story_player_new.repositories.ComplaintMomentRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.DeleteMomentRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.FollowingStoriesRepositoryFactoryImpl
import com.gartatro.android.app.story_player_new.repositories.LikeMomentRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.MarkMomentViewedRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.MomentsRepositoryFactoryImpl
import com.gartatro.android.app.story_player_new.repositories.StoryRepositoryFactoryImpl
import com.gartatro.android.app.story_player_new.repositories.TrendingStoriesRepositoryFactoryImpl
import com.gartatro.android.app.story_player_new.repositories.UnLikeMomentRepositoryImpl
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor

/**
 * The search, posts and post-action APIs given here only feed the moments repository factory. The
 * action repositories below obtain their APIs through instance() instead.
 */
class StoryPlayerSourceDependenciesImpl(
    private val holder: BaseDependencyHolder<StoryPlayerSourceDependencies>,
    private val mobile: GartatroApplicationMobile,
    private val searchApi: SearchAPI,
    private val postsApi: PostsAPI,
    private val postActionsApi: PostActionsAPI,
    private val analyticsApi: AnalyticsApi
) : StoryPlayerSourceDependencies {
    /**
     * The holder is exposed under the wider BaseDependencyHolder<out LazyFeatureDependencies> type
     * that the interface declares.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies> = holder

    /**
     * Pairs the suggestions API with a mapper that turns moment channel views into story items.
     * The mapper reads user info preferences created from the application's context provider.
     */
    override val trendingStoriesRepositoryFactory: TrendingStoriesRepositoryFactory
        get() =  TrendingStoriesRepositoryFactoryImpl(
            SuggestionsAPI.instance(),
            MomentChannelViewToStoryItemMapperImpl(UserInfoSharedPreferencesImpl(mobile.appContextProvider))
        )
    /**
     * This is the only story factory built without a mapper or preferences; it receives just the
     * multichannel RPC API.
     */
    override val collectionStoriesRepositoryFactory: CollectionStoriesRepositoryFactory
        get() = CollectionStoriesRepositoryFactoryImpl(MultichannelRPCAPI.instance())
    /**
     * Receives the preferences directly rather than through a mapper. That
     * UserInfoSharedPreferencesImpl is a new wrapper, separate from those built in the other
     * getters.
     */
    override val storyRepositoryFactory: StoryRepositoryFactory
        get() = StoryRepositoryFactoryImpl(FeedsAPI.instance(), UserInfoSharedPreferencesImpl(mobile.appContextProvider))
    /**
     * Uses the same mapping path as the trending factory, but the data comes from the feeds API
     * instead of the suggestions API.
     */
    override val followingStoriesRepositoryFactory: FollowingStoriesRepositoryFactory
        get() = FollowingStoriesRepositoryFactoryImpl(FeedsAPI.instance(), MomentChannelViewToStoryItemMapperImpl(
            UserInfoSharedPreferencesImpl(mobile.appContextProvider)))
    /**
     * This is the only getter that uses the search, posts and post-action APIs passed to the
     * constructor. Post views are mapped to moment items with the help of user info preferences.
     */
    override val momentRepositoryFactory: MomentsRepositoryFactory
        get() = MomentsRepositoryFactoryImpl(
            FeedsAPI.instance(),
            searchApi,
            postsApi,
            postActionsApi,
            PostViewToMomentItemMapperImpl(UserInfoSharedPreferencesImpl(mobile.appContextProvider))
        )
    /**
     * Each moment action repository below wraps a general-purpose repository. This one routes
     * complaints through the feedback complaints API.
     */
    override val complaintMomentRepository: ComplaintMomentRepository
        get() = ComplaintMomentRepositoryImpl(
            ComplaintRepositoryImpl(FeedbackComplaintsAPI.instance())
        )
    /**
     * Deletion goes through PostActionsAPI.instance() rather than the postActionsApi held by this
     * object.
     */
    override val deleteMomentRepository: DeleteMomentRepository
        get() = DeleteMomentRepositoryImpl(
            DeletePostRepositoryImpl(PostActionsAPI.instance())
        )
    /**
     * Liking a moment delegates to the general like repository over the post actions API.
     */
    override val likeMomentRepository: LikeMomentRepository
        get() = LikeMomentRepositoryImpl(
            LikeRepositoryImpl(PostActionsAPI.instance())
        )
    /**
     * Unlike its neighbours, this one takes the post actions API directly, with no intermediate
     * repository.
     */
    override val markMomentViewedRepository: MarkMomentViewedRepository
        get() = MarkMomentViewedRepositoryImpl(PostActionsAPI.instance())
    /**
     * Unliking mirrors the like path but goes through its own UnLikeRepositoryImpl.
     */
    override val unLikeMomentRepository: UnLikeMomentRepository
        get() = UnLikeMomentRepositoryImpl(
            UnLikeRepositoryImpl(PostActionsAPI.instance())
        )
    /**
     * Marking a channel feed as viewed goes through a view repository built on the feeds API.
     */
    override val markMomentChannelFeedViewedRepository: MarkMomentChannelFeedViewedRepository
        get() = MarkMomentChannelFeedViewedRepositoryImpl(
            ViewMomentChannelFeedRepositoryImpl(FeedsAPI.instance())
        )

    /**
     * The analytics manager comes from the AnalyticsApi that the factory received at invoke time.
     */
    override val analyticsManager: AnalyticsManager
        get() = analyticsApi.getAnalyticsManager()

    /**
     * The channel info processor factory is built from the posts source factory held by the
     * application's component API.
     */
    override val channelInfoChangeProcessorFactory: ChannelInfoChangeProcessorFactory
        get() = ChannelInfoChangeProcessorFactoryImpl(mobile.appComponentApi.postsSourceFactory)

    /**
     * This getter hands back whatever the core API currently holds and constructs nothing, unlike
     * most getters in this class.
     */
    override val viewedContentMonitor: ViewedContentMonitor
        get() = mobile.coreApi.viewedContentMonitor

}
