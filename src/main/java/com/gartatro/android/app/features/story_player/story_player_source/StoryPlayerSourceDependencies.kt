/*
 * Declares everything the story player source feature needs from outside before its component can
 * be built. That covers repository factories for moments and for several kinds of story lists,
 * single repositories for each moment action, a channel info change processor factory, a viewed
 * content monitor and an analytics manager. StoryPlayerSourceComponentHolder gets these through
 * its dependency provider.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.analytics.AnalyticsManager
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
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor

interface StoryPlayerSourceDependencies : LazyFeatureDependencies {

    val momentRepositoryFactory: MomentsRepositoryFactory

    val storyRepositoryFactory: StoryRepositoryFactory

    /**
     * Each kind of story list has its own factory type, so each can be supplied separately.
     */
    val trendingStoriesRepositoryFactory: TrendingStoriesRepositoryFactory

    val followingStoriesRepositoryFactory: FollowingStoriesRepositoryFactory

    val collectionStoriesRepositoryFactory: CollectionStoriesRepositoryFactory

    /**
     * Each moment action has its own repository here rather than going through the moments
     * repository factory.
     */
    val likeMomentRepository: LikeMomentRepository

    val unLikeMomentRepository: UnLikeMomentRepository

    val deleteMomentRepository: DeleteMomentRepository

    val complaintMomentRepository: ComplaintMomentRepository

    val markMomentViewedRepository: MarkMomentViewedRepository

    /**
     * This is separate from markMomentViewedRepository and has a different type.
     */
    val markMomentChannelFeedViewedRepository: MarkMomentChannelFeedViewedRepository

    /**
     * StoryPlayerSourceApi also exposes a factory of this same type.
     */
    val channelInfoChangeProcessorFactory: ChannelInfoChangeProcessorFactory

    val viewedContentMonitor: ViewedContentMonitor

    val analyticsManager: AnalyticsManager
}
