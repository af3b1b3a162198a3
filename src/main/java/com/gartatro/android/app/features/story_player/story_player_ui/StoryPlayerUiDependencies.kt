/*
 * Lists what the story player UI feature takes from its host: a video player, factories for story
 * sources, moment sources and channel info change processors, repositories for likes, follows,
 * complaints and current user info, and a viewed content monitor, media storage, a dialog factory,
 * a timestamp provider, schedulers and an Android context. StoryPlayerUiComponentHolder obtains an
 * instance from its dependencyProvider and passes it to StoryPlayerUiComponent.initAndGet when it
 * builds the feature.
 */
package com.gartatro.android.app.features.story_player.story_player_ui

import android.content.Context
import android.view.TextureView

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.server.ComplaintRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.CurrentUserInfoRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.FollowRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.LikeRepository
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.media.MediaStorageManager2
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.video_player.VideoPlayer

interface StoryPlayerUiDependencies : LazyFeatureDependencies {

    /**
     * This is the same player type that StoryFragmentFactoryImpl assigns to each fragment it
     * creates.
     */
    val videoPlayer: VideoPlayer<TextureView>

    val externalLauncher: ExternalLauncher

    val storySourceFactory: StoriesSourceFactory

    val channelInfoChangeProcessorFactory: ChannelInfoChangeProcessorFactory

    val momentsSourceFactory: MomentsSourceFactory

    val likeRepository: LikeRepository

    val followRepository: FollowRepository

    val currentUserInfoRepository: CurrentUserInfoRepository

    val complaintRepository: ComplaintRepository

    val viewedContentMonitor: ViewedContentMonitor

    val mediaStorageManager2: MediaStorageManager2

    /**
     * This is the Factory type nested in GenericActionDialogFactory, not a
     * GenericActionDialogFactory itself.
     */
    val genericActionDialogFactory: GenericActionDialogFactory.Factory

    val postTimestampProvider: PostTimestampProvider

    val schedulersProvider: SchedulersProvider

    val context: Context
}
