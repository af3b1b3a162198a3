/*
 * Declares what the app component must be given from outside before it can be built: a read-only
 * set of services, repositories, command factories, view builders and launchers.
 * AppComponentHolder's delegate is typed on this interface, and the lambda it is built with
 * receives an instance and passes it to AppComponent.initAndGet. Every member is an abstract val,
 * so an implementation chooses, property by property, whether a read returns a stored instance or
 * builds a new one each time.
 */
package com.gartatro.android.app.di

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.application.ApplicationDisposableProvider
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository
import com.gartatro.android.app.network.repositories.UnpinChannelRepository
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessorFactory
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder
import com.gartatro.android.commands.common.CommonCommandsFactory
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder
import com.gartatro.android.comments.PostCommentsProcessorProvider
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.media.MediaStorageManager2
import com.gartatro.android.common.utils.ScreenParamsProvider
import com.gartatro.android.common.utils.ViewZoomEventProcessor
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core_new.domain.app_state.AppStateManager
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.posts.PostsUpdateBus
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor
import com.gartatro.android.navigation.ActivityNavigator
import com.gartatro.gartatro_config.GartatroConfigUiInteractor
import com.gartatro.gartatro_config.provider.GartatroConfigProvider

/**
 * Used as the dependency type argument of LazyComponentHolder and LazyComponentHolderDelegate in
 * AppComponentHolder. Adding a val here obliges every implementation to supply it, because nothing
 * in the interface gives a default.
 */
interface AppComponentDependencies : LazyFeatureDependencies {

    val applicationDisposableProvider: ApplicationDisposableProvider
    val postingDraftController: PostingDraftController
    val postingServiceInteractor: PostingServiceInteractor

    val screenParamsProvider: ScreenParamsProvider
    val mediaStorageManager2: MediaStorageManager2

    //region Commands
    val commonCommandsFactory: CommonCommandsFactory
    /**
     * With commonCommandsFactory above, this region pairs builders with view builders unevenly:
     * common, avatar and personal moment have both a factory or builder and a view builder,
     * complaint moment has only a view builder, and foreign moment has only a builder.
     */
    val commonPanelCommandsViewBuilder: CommonPanelCommandsViewBuilder
    val complaintMomentCommandsViewBuilder: ComplaintMomentCommandsViewBuilder
    val avatarCommandsFactory: AvatarCommandsFactory
    val avatarCommandsViewBuilder: AvatarCommandsViewBuilder
    val personalMomentCommandsBuilder: PersonalMomentCommandsBuilder
    val personalMomentCommandsViewBuilder: PersonalMomentCommandsViewBuilder
    val foreignMomentCommandsBuilder: ForeignMomentCommandsBuilder
    //endregion

    //region View builders
    val genericActionDialogFactory: GenericActionDialogFactory.Factory
    val memberThumbnailPanelContentBuilder: MemberThumbnailPanelContentBuilder
    val postGridContentBuilder: PostGridContentBuilder
    /**
     * Named as a processor but typed as PostCommentsProcessorProvider, so consumers get the
     * provider type, not a processor.
     */
    val postCommentsProcessor: PostCommentsProcessorProvider
    val viewZoomEventProcessor: ViewZoomEventProcessor
    val postingLauncher: PostingLauncher
    //endregion


    //region Api
    val unpinChannelRepository: UnpinChannelRepository
    val markFeedAsViewedRepository: MarkFeedAsViewedRepository
    //endregion

    //region Monitor
    val viewedContentMonitor: ViewedContentMonitor
    //endregion

    val appStateManager: AppStateManager
    val analyticsManager: AnalyticsManager

    /**
     * DispatchersProvider comes from common.coroutines and is supplied from outside. AppModule
     * instead creates the common.rx SchedulersProvider inside the component, and the two are
     * separate bindings.
     */
    val dispatchersProvider: DispatchersProvider
    val activityNavigator: ActivityNavigator

    val mediaPickerProcessorFactory: MediaPickerProcessorFactory

    val installReferrerInteractor: InstallReferrerInteractor
    val refreshEventMonitor: RefreshEventMonitor
    val postsUpdateBus: PostsUpdateBus

    val appContextProvider: AppContextProvider

    //Moments
    val momentsSourceFactory: MomentsSourceFactory
    val storiesSourceFactory: StoriesSourceFactory

    /**
     * Config arrives as two members, a provider and a UI interactor, both from the gartatro_config
     * package outside com.gartatro.android, and an implementation must supply both.
     */
    val gartatroConfigProvider: GartatroConfigProvider
    val gartatroConfigUiInteractor: GartatroConfigUiInteractor

    val userDataInteractor: UserDataInteractor
    
    val tokenProvider: TokenProvider

    val locationInteractor: LocationInteractor

    val storyPlayerUiInteractor: StoryPlayerUiInteractor
    val storyPlayerLauncher: StoryPlayerLauncher
}
