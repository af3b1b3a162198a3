/*
 * Gathers the services that the app-level dependency contract requires from a set of feature APIs
 * and from the application object, and exposes each one as a property. Every property is a `val`
 * with an initializer, so all sources are read once, in declaration order, when the object is
 * built, and the results are then fixed for its lifetime. Most values are forwarded as they are. A
 * few are created here: an activity navigator, a disposable provider, a screen-params provider and
 * a zoom-event processor. `GartatroApplicationMobileDependenciesFactory` builds instances of this
 * class from the holder and the feature APIs.
 */
package com.gartatro.android.app.application

import com.gartatro.android.CommonUiApi
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentDependencies
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder
import com.gartatro.android.app.network.di.NetworkApi
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository
import com.gartatro.android.app.network.repositories.UnpinChannelRepository
import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessorFactory
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder
import com.gartatro.android.commands.common.CommonCommandsFactory
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder
import com.gartatro.android.comments.PostCommentsProcessorProvider
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.media.MediaStorageManager2
import com.gartatro.android.common.utils.ScreenParamsProvider
import com.gartatro.android.common.utils.ScreenParamsProviderImpl
import com.gartatro.android.common.utils.ViewZoomEventProcessor
import com.gartatro.android.common.utils.ViewZoomEventProcessorImpl
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.domain.app_state.AppStateManager
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.posts.PostsUpdateBus
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder
import com.gartatro.android.install_referrer.InstallReferrerApi
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor
import com.gartatro.android.navigation.ActivityNavigator
import com.gartatro.android.navigation.impl.ActivityNavigatorImpl
import com.gartatro.gartatro_config.GartatroConfigUiInteractor
import com.gartatro.gartatro_config.di.GartatroConfigApi
import com.gartatro.gartatro_config.provider.GartatroConfigProvider

/**
 * Implements `AppComponentDependencies` by delegating to the constructor arguments. Because each
 * property reads its source eagerly, every API passed in, and `mobile`, must already be able to
 * return its members when this constructor runs. A getter that throws makes construction fail. The
 * `holder` is kept only to be exposed as `dependencyHolder`.
 */
internal class GartatroApplicationMobileDependencies(
    private val holder: BaseDependencyHolder<AppComponentDependencies>,
    private val mobile: GartatroApplicationMobile,
    private val commonUiApi: CommonUiApi,
    private val analyticsApi: AnalyticsApi,
    private val coreApi: CoreApi,
    private val mediaPickerApi: MediaPickerApi,
    private val postingServiceApi: PostingServiceApi,
    private val gartatroConfigApi: GartatroConfigApi,
    private val installReferrerApi: InstallReferrerApi,
    private val storyPlayerSourceApi: StoryPlayerSourceApi,
    private val storyPlayerUiApi: StoryPlayerUiApi,
    private val postingUiApi: PostingUiApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val networkApi: NetworkApi,
) : AppComponentDependencies {

    /**
     * The property is declared with the wider type `BaseDependencyHolder<out
     * LazyFeatureDependencies>`, so consumers can only read dependencies from the holder, not
     * supply new ones to it.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies> = holder
    /**
     * Context and token providers come straight from the application object, not from a feature
     * API.
     */
    override val appContextProvider: AppContextProvider = mobile.appContextProvider
    override val tokenProvider: TokenProvider = mobile.tokenProvider
    override val memberThumbnailPanelContentBuilder: MemberThumbnailPanelContentBuilder =
        commonUiApi.memberThumbnailPanelContentBuilder
    /**
     * `getAnalyticsManager()` is called once, here, and its result is cached. Later changes inside
     * `analyticsApi` are not seen through this property.
     */
    override val analyticsManager: AnalyticsManager = analyticsApi.getAnalyticsManager()
    override val avatarCommandsFactory: AvatarCommandsFactory = commonUiApi.avatarCommandsFactory
    override val avatarCommandsViewBuilder: AvatarCommandsViewBuilder = commonUiApi.avatarCommandsViewBuilder
    override val commonPanelCommandsViewBuilder: CommonPanelCommandsViewBuilder =
        commonUiApi.commonPanelCommandsViewBuilder
    override val commonCommandsFactory: CommonCommandsFactory = commonUiApi.commonCommandsFactory
    override val userDataInteractor: UserDataInteractor = coreApi.userDataInteractor
    override val genericActionDialogFactory: GenericActionDialogFactory.Factory =
        commonUiApi.genericActionDialogFactory
    /**
     * Each dependencies instance creates its own navigator around the application's
     * `activityProvider`. Two instances therefore do not share a navigator object, although they
     * do share the provider.
     */
    override val activityNavigator: ActivityNavigator = ActivityNavigatorImpl(mobile.activityProvider)
    /**
     * The core API's `refreshManager` is exposed only through the narrower `RefreshEventMonitor`
     * type.
     */
    override val refreshEventMonitor: RefreshEventMonitor = coreApi.refreshManager
    override val mediaPickerProcessorFactory: MediaPickerProcessorFactory = mediaPickerApi.processorFactory
    override val postingServiceInteractor: PostingServiceInteractor = postingServiceApi.postingServiceInteractor
    override val gartatroConfigProvider: GartatroConfigProvider = gartatroConfigApi.gartatroConfigProvider
    override val gartatroConfigUiInteractor: GartatroConfigUiInteractor = gartatroConfigApi.gartatroConfigUiInteractor
    /**
     * `getPostCommentsProcessorProvider()` runs once, during construction, and the returned
     * provider is reused for every read of this property.
     */
    override val postCommentsProcessor: PostCommentsProcessorProvider = mobile.getPostCommentsProcessorProvider()
    override val postsUpdateBus: PostsUpdateBus = coreApi.postsUpdateBus
    /**
     * Reads the same `postingServiceInteractor` as the property above and takes its
     * `draftController`. Both properties therefore come from one interactor, as long as the API
     * returns the same instance on each access.
     */
    override val postingDraftController: PostingDraftController = postingServiceApi.postingServiceInteractor.draftController
    override val installReferrerInteractor: InstallReferrerInteractor = installReferrerApi.installReferrerInteractor
    override val appStateManager: AppStateManager = coreApi.appStateManager
    override val postGridContentBuilder: PostGridContentBuilder = commonUiApi.postGridContentBuilder
    /**
     * Declared with the concrete `ApplicationDisposableProviderImpl` type. It wraps the
     * application's composite disposable, so subscriptions added through it belong to the same
     * container that the application object holds.
     */
    override val applicationDisposableProvider: ApplicationDisposableProviderImpl = ApplicationDisposableProviderImpl(mobile.applicationCompositeDisposable)
    override val storiesSourceFactory: StoriesSourceFactory = storyPlayerSourceApi.storiesSourceFactory
    /**
     * A new screen-params provider is created for each dependencies instance, not taken from a
     * shared API.
     */
    override val screenParamsProvider: ScreenParamsProvider = ScreenParamsProviderImpl()
    override val storyPlayerUiInteractor: StoryPlayerUiInteractor = storyPlayerUiApi.storyPlayerUiInteractor
    /**
     * `initWithConfig` runs inside `apply`, before the property is assigned. Consumers therefore
     * only ever see a processor that is already configured with the `ZoomViewTheme` style.
     */
    override val viewZoomEventProcessor: ViewZoomEventProcessor = ViewZoomEventProcessorImpl().apply {
        initWithConfig(ViewZoomEventProcessor.ViewZoomEventProcessorConfig(R.style.ZoomViewTheme))
    }
    override val momentsSourceFactory: MomentsSourceFactory = storyPlayerSourceApi.momentsSourceFactory
    /**
     * The story player UI API's `commandBuilder` is exposed under the personal-moment commands
     * builder type.
     */
    override val personalMomentCommandsBuilder: PersonalMomentCommandsBuilder =
        storyPlayerUiApi.commandBuilder
    override val storyPlayerLauncher: StoryPlayerLauncher =
        storyPlayerUiApi.storyPlayerLauncher
    /**
     * The story player UI API's `optionsBuilder` is exposed as the personal-moment commands view
     * builder.
     */
    override val personalMomentCommandsViewBuilder: PersonalMomentCommandsViewBuilder =
        storyPlayerUiApi.optionsBuilder
    override val complaintMomentCommandsViewBuilder: ComplaintMomentCommandsViewBuilder =
        storyPlayerUiApi.complaintMomentCommandsViewBuilder
    override val postingLauncher: PostingLauncher =
        postingUiApi.launcher
    /**
     * Media storage and coroutine dispatchers both come from the common utils API.
     */
    override val mediaStorageManager2: MediaStorageManager2 =
        commonUtilsApi.mediaStorageManager2
    override val foreignMomentCommandsBuilder: ForeignMomentCommandsBuilder =
        storyPlayerUiApi.foreignMomentCommandsBuilder
    override val dispatchersProvider: DispatchersProvider =
        commonUtilsApi.dispatchersProvider
    /**
     * The last four properties are location and viewed-content services from the core API, plus
     * two repositories from the network API. Like the others, they are captured once at
     * construction.
     */
    override val locationInteractor: LocationInteractor = coreApi.locationInteractor
    override val viewedContentMonitor: ViewedContentMonitor = coreApi.viewedContentMonitor
    override val markFeedAsViewedRepository: MarkFeedAsViewedRepository = networkApi.markFeedAsViewedRepository
    override val unpinChannelRepository: UnpinChannelRepository = networkApi.unpinChannelRepository
}
