/*
 * Supplies a function object that takes the story player UI's dependency holder and five feature
 * APIs and returns an anonymous StoryPlayerUiDependencies built from them and from the
 * application. Every property is a getter rather than a stored field, so each read evaluates its
 * expression again. The repository and launcher properties therefore construct new objects on
 * every access, and the forwarding properties ask their API again each time. Each repository is
 * assembled by wrapping channel and profile repositories, each given the result of a
 * Factory.instance() call, in a story player adapter.
 */
package com.gartatro.android.app.application

import android.content.Context
import android.view.TextureView
import com.gartatro.android.CommonUiApi
import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepositoryImpl
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceApi
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiDependencies
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.server.ComplaintRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.CurrentUserInfoRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.FollowRepository
import com.gartatro.android.app.features.story_player.story_player_ui.server.LikeRepository
import com.gartatro.android.app.features.storyplayer.launchers.ExternalLauncherImpl
import com.gartatro.android.app.features.storyplayer.repositories.ComplaintRepositoryImpl
import com.gartatro.android.app.features.storyplayer.repositories.CurrentUserInfoRepositoryImpl
import com.gartatro.android.app.features.storyplayer.repositories.FollowRepositoryImpl
import com.gartatro.android.app.features.storyplayer.repositories.LikeRepositoryImpl
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.media.MediaStorageManager2
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi

/**
 * Implements the six-argument function type directly, so an instance fits the block parameter of
 * StoryPlayerUiDependencyHolder. The application is the only state it keeps.
 */
class StoryPlayerUiDependenciesBlock(
    private val application: GartatroApplicationMobile
) : (
    BaseDependencyHolder<StoryPlayerUiDependencies>,
    StoryPlayerServiceApi,
    StoryPlayerSourceApi,
    VideoPlayerApi,
    CommonUiApi,
    CommonUtilsApi
    ) -> StoryPlayerUiDependencies {

    override fun invoke(
        baseDependencyHolder: BaseDependencyHolder<StoryPlayerUiDependencies>,
        storyPlayerServiceApi: StoryPlayerServiceApi,
        storyPlayerSourceApi: StoryPlayerSourceApi,
        videoPlayerApi: VideoPlayerApi,
        commonUiApi: CommonUiApi,
        commonUtilsApi: CommonUtilsApi
    ): StoryPlayerUiDependencies {
        // The captured arguments live as long as the returned object. Nothing is cached between
        // reads, so a caller that needs the same instance twice must keep what it read.
        return object : StoryPlayerUiDependencies {
            override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
                get() = baseDependencyHolder

            override val context: Context
                get() = application

            /**
             * Calls getSimpleExoPlayerWrapper on every read; whether that yields the same player
             * each time depends on VideoPlayerApi, not on this getter.
             */
            override val videoPlayer: VideoPlayer<TextureView>
                get() = videoPlayerApi.getSimpleExoPlayerWrapper()

            override val schedulersProvider: SchedulersProvider
                get() = commonUtilsApi.schedulersProvider

            override val postTimestampProvider: PostTimestampProvider
                get() = commonUiApi.postTimestampProvider

            override val mediaStorageManager2: MediaStorageManager2
                get() = commonUtilsApi.mediaStorageManager2

            /**
             * The fully qualified name is needed because the imported LikeRepositoryImpl is the
             * story player adapter. The channel like and unlike repositories it wraps receive
             * separate PostActionsAPI.Factory.instance() results and share the common schedulers
             * provider.
             */
            override val likeRepository: LikeRepository
                get() = LikeRepositoryImpl(
                    com.gartatro.android.app.features.home.channels.repository.LikeRepositoryImpl(PostActionsAPI.Factory.instance()),
                    UnLikeRepositoryImpl(PostActionsAPI.Factory.instance()),
                    commonUtilsApi.schedulersProvider
                )

            /**
             * The same name clash applies here: the imported ComplaintRepositoryImpl is the story
             * player adapter, so the inner channel-actions repository must be spelled out in full.
             */
            override val complaintRepository: ComplaintRepository
                get() = ComplaintRepositoryImpl(
                    com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl(FeedbackComplaintsAPI.Factory.instance()),
                    commonUtilsApi.schedulersProvider
                )

            /**
             * This adapter receives a newly constructed SchedulersProviderImpl rather than
             * commonUtilsApi.schedulersProvider, which the like and complaint repositories use.
             * The follow-user and cancel-request repositories each make their own
             * UserChannelActionsAPI.Factory.instance() call.
             */
            override val followRepository: FollowRepository
                get() = FollowRepositoryImpl(
                    FollowGroupRepositoryImpl(GroupChannelActionsAPI.Factory.instance()),
                    FollowUserRepositoryImpl(UserChannelActionsAPI.Factory.instance()),
                    CancelFollowRequestRepositoryImpl(UserChannelActionsAPI.Factory.instance()),
                    SchedulersProviderImpl()
                )

            /**
             * On each access it builds a new preferences wrapper over the application's
             * appContextProvider, not over the context property above.
             */
            override val currentUserInfoRepository: CurrentUserInfoRepository
                get() = CurrentUserInfoRepositoryImpl(
                    UserInfoSharedPreferencesImpl(
                        application.appContextProvider
                    )
                )

            override val genericActionDialogFactory: GenericActionDialogFactory.Factory
                get() = commonUiApi.genericActionDialogFactory

            /**
             * Returns a new launcher, built with no arguments, on each read.
             */
            override val externalLauncher: ExternalLauncher
                get() = ExternalLauncherImpl()

            /**
             * The three source factories are fetched from the source API on each read, so the UI
             * always gets what that API currently returns.
             */
            override val storySourceFactory: StoriesSourceFactory
                get() = storyPlayerSourceApi.storiesSourceFactory

            override val momentsSourceFactory: MomentsSourceFactory
                get() = storyPlayerSourceApi.momentsSourceFactory

            override val channelInfoChangeProcessorFactory: ChannelInfoChangeProcessorFactory
                get() = storyPlayerSourceApi.channelInfoChangeProcessorFactory

            /**
             * Resolved through the application's coreApi at access time, not through any of the
             * block's arguments.
             */
            override val viewedContentMonitor: ViewedContentMonitor
                get() = application.coreApi.viewedContentMonitor
        }
    }
}
