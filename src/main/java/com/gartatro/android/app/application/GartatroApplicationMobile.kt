/*
 * Acts as the Android Application for the mobile app. onCreate gives many component holders their
 * dependency providers, injects this class's own fields, registers activity and process lifecycle
 * observers, and starts watching posting drafts and posting notification actions. Foreground and
 * background changes reach onAppStateChanged through AppLifecycleManagerImpl, which passes them to
 * core managers and starts or disposes the notification state manager. Each draft update switches
 * two foreground services and shows toasts or error notifications, and notification Retry/Cancel
 * actions go back to the draft controller. The token provider's onAuthSet and onAuthCleared
 * callbacks tie authentication to notifications, navigation and stored user data.
 */
package com.gartatro.android.app.application

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.Gravity
import androidx.annotation.RequiresApi
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.search.MapboxSearchSdk
import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder
import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.GeneralEvents
import com.gartatro.android.app.R
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.UserTutorialSharedPreferencesImpl
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.app.features.comments.navigator.impl.ProfileNavigatorImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.map_domain.MapDomainComponentHolder
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.serializeToString
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceComponentHolder
import com.gartatro.android.app.features.posting_new.posting_service.model.PostDraftPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.settings.notifications.di.SettingsNotificationUiComponentHolder
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.network.di.NetworkComponentHolder
import com.gartatro.android.app.notifications.ForegroundServiceRepository
import com.gartatro.android.app.notifications.NotificationId
import com.gartatro.android.app.notifications.NotificationRepository
import com.gartatro.android.app.notifications.impl.PostingPostForegroundService
import com.gartatro.android.app.notifications.impl.PostingStoryForegroundService
import com.gartatro.android.app.permissions.impl.PermissionRequestAppManagerImpl
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.comments.PostCommentsComponentHolder
import com.gartatro.android.comments.PostCommentsProcessorProvider
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.componentholder.LazyComponentApiGetter
import com.gartatro.android.common.contextprovider.AppContextProviderImpl
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.utils.initZoomTheme
import com.gartatro.android.core.application.GartatroApplication
import com.gartatro.android.core.auth.AuthProcessOwnerActivity
import com.gartatro.android.core.auth.AuthStateListener
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.auth.TokenProviderImpl
import com.gartatro.android.core.upload.UploadServiceHelper
import com.gartatro.android.core.utils.startSingleActivity
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.domain.refresh_manager.model.AppStateModel
import com.gartatro.android.domain.media_processing2.MediaProcessingComponentHolder
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryComponentHolder
import com.gartatro.android.install_referrer.InstallReferrerComponentHolder
import com.gartatro.android.location_channel.LocationChannelComponentHolder
import com.gartatro.android.navigation.impl.ActivityNavigatorImpl
import com.gartatro.android.notification.NotificationAction
import com.gartatro.android.notification.initNotificationChannels
import com.gartatro.gartatro_config.di.GartatroConfigComponentHolder
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class GartatroApplicationMobile : GartatroApplication(), CameraXConfig.Provider, AuthStateListener {

    /**
     * Receives onAppStateChanged as its callback and exposes isInBackground, which onAuthSet and
     * onAuthCleared read to decide whether a screen is available.
     */
    private val appLifecycleManager: AppLifecycleManager by lazy {
        AppLifecycleManagerImpl(::onAppStateChanged)
    }

    /**
     * Registered as activity lifecycle callbacks in onCreate; currentActivity and the navigators
     * built below read the current activity from it.
     */
    internal val activityProvider: ActivityProviderImpl by lazy {
        ActivityProviderImpl()
    }

    internal val profileNavigator: ProfileNavigatorImpl by lazy {
        ProfileNavigatorImpl(
            activityProvider = activityProvider,
            mapUiFeatureApi = LazyComponentApiGetter(holder = MapUiComponentHolder)
        )
    }

    internal val appContextProvider: AppContextProviderImpl by lazy {
        AppContextProviderImpl(context = this)
    }

    /**
     * Built eagerly at construction, unlike the lazy fields. Its ActivityNavigatorImpl receives
     * activityProvider, so that lazy value is created at the same moment.
     */
    internal val permissionRequestAppManager: PermissionRequestAppManagerImpl = PermissionRequestAppManagerImpl(
        activityNavigator = ActivityNavigatorImpl(
            activityProvider = activityProvider
        )
    )

    /**
     * Passes this application as the AuthStateListener, so the provider's auth changes come back
     * into onAuthSet and onAuthCleared.
     */
    override val tokenProvider: TokenProvider by lazy {
        TokenProviderImpl(
            context = this,
            authStateListener = this
        )
    }

    private val appConfig: AppConfig by lazy {
        AppConfigImpl(appContextProvider = appContextProvider)
    }

    /**
     * The lazy get() runs on first read, and initAnalytics assigns
     * AnalyticsComponentHolder.dependencyProvider before that first read.
     */
    private val analyticsApi: AnalyticsApi by lazy {
        AnalyticsComponentHolder.get()
    }

    val analyticsManager: AnalyticsManager by lazy {
        analyticsApi.getAnalyticsManager()
    }

    private val postingServiceApi: PostingServiceApi by lazy {
        PostingServiceComponentHolder.get()
    }

    internal val coreApi: CoreApi by lazy {
        CoreComponentHolder.get()
    }

    private val commonUiApi: CommonUiApi by lazy {
        CommonUiComponentHolder.get()
    }

    internal val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    @Inject
    lateinit var gartatroPostDbRepository: GartatroPostDbRepository

    @Inject
    lateinit var foregroundServiceRepository: ForegroundServiceRepository

    @Inject
    lateinit var userInfoSharedPreferences: UserInfoSharedPreferences

    private val postCommentsProcessorProvider: PostCommentsProcessorProvider = PostCommentsProcessorProviderImpl()

    fun getPostCommentsProcessorProvider(): PostCommentsProcessorProvider = postCommentsProcessorProvider

    @Inject
    lateinit var notificationManager: NotificationStateManager

    /**
     * Becomes true only when onAuthSet runs while the app is in the foreground, and
     * onAppStateChanged requires it before restarting notifications.
     */
    private var authSet = false

    /**
     * Holds the subscriptions created in onCreate and the ones created later by the draft and
     * notification handlers.
     */
    private val disposables = CompositeDisposable()

    /**
     * Cleared in onTerminate, and kept separate from disposables.
     */
    internal val applicationCompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var notificationRepository: NotificationRepository

    override val currentActivity: FragmentActivity?
        get() = activityProvider.provideActivity()

    /**
     * CameraX reads this provider for its configuration and gets the default Camera2 setup.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    /**
     * Background disposes the notification state manager before both managers are told BACKGROUND.
     * Foreground tells both FOREGROUND, then restarts notifications only if the access token is
     * non-empty and authSet is true. With a stored token but authSet false, for example after
     * onAuthSet ran in the background, the manager stays stopped.
     */
    internal fun onAppStateChanged(isInBackground: Boolean) {
        if (isInBackground) {
            notificationManager.dispose()
            coreApi.refreshManager.onAppStateChanged(AppStateModel.BACKGROUND)
            coreApi.appStateManager.onAppStateChanged(AppStateModel.BACKGROUND)
        } else {
            coreApi.refreshManager.onAppStateChanged(AppStateModel.FOREGROUND)
            coreApi.appStateManager.onAppStateChanged(AppStateModel.FOREGROUND)
            if (tokenProvider.accessToken.isNeitherNullNorEmpty() && authSet) {
                notificationManager.start()
            }
        }
    }

    override fun onCreate() {
        // Plants the debug tree first, so that Timber logging from the steps below reaches the
        // log.
        Timber.plant(Timber.DebugTree())

        initZoomTheme(R.style.ZoomViewTheme)

        // The provider is assigned before super.onCreate() runs, so it is already set while the
        // base class initializes.
        CommonUiComponentHolder.dependencyProvider = { CommonUiComponentDependencyHolder(CommonUiDependenciesFactory(this)).dependencies }
        super.onCreate()
        UploadServiceHelper.initUploadService()
        // The SDK check matches the @RequiresApi(O) on registerUploadNotificationChannel, since
        // NotificationChannel exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerUploadNotificationChannel()
        }

        // Registers the component providers before initAnalytics and before inject, since later
        // steps read component APIs through their holders.
        initComponents()
        initAnalytics()
        AppComponentHolder.dependencyProvider = {
            AppComponentDependencyHolder(
                GartatroApplicationMobileDependenciesFactory(this)
            ).dependencies
        }
        // Must run before the lifecycle registrations below. Those callbacks reach
        // onAppStateChanged and onAuth handlers that read the injected notificationManager and
        // notificationRepository.
        appComponentApi.inject(this)

        registerActivityLifecycleCallbacks(activityProvider)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleManager)

        // Reads appConfig and analyticsManager, so it comes after initAnalytics has set the
        // analytics provider.
        trackFirstOpen()

        initNotificationChannels(context = this)
        observePostingNotificationAction()

        // Every stored draft is cleared at startup. Draft observation and posting analytics begin
        // only in onComplete, after the clearing has finished.
        postingServiceApi.postingServiceInteractor.draftController.clearAllDrafts().execute(
            subscriptionContainer = disposables,
            onComplete = {
                observePostingDrafts()
                postingServiceApi.postingServiceInteractor.enablePostingAnalytics(true)
            }
        )

        // Removes cached posts stored under the serialized single-post query, so cached
        // single-post entries are not kept from a previous run.
        gartatroPostDbRepository.deleteAllPostsForQuery(query = PostsSourceFactoryRequest.SinglePost().serializeToString())
            .execute(subscriptionContainer = disposables)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Clears only applicationCompositeDisposable, and the disposables container is left as is.
        applicationCompositeDisposable.clear()
    }

    /**
     * Each emission delivers the whole current draft list to processPostingDrafts, not just the
     * drafts that changed.
     */
    private fun observePostingDrafts() {
        postingServiceApi.postingServiceInteractor.draftController.observeDrafts()
            .execute(
                subscriptionContainer = disposables,
                onNext = ::processPostingDrafts
            )
    }

    private fun observePostingNotificationAction() {
        commonUiApi.notificationActionObserver
            .observeNotificationAction()
            .filter {
                // Passes only posting actions, which is what lets the cast in onNext hold.
                it is NotificationAction.Posting
            }
            .execute(
                subscriptionContainer = disposables,
                onNext = {
                    processPostingNotificationAction(
                        postingNotificationAction = it as NotificationAction.Posting
                    )
                }
            )
    }

    /**
     * The error notification is hidden first, using the post id as tag, which is the same tag
     * showPostPublishingErrorNotification uses. The when is used as an expression, so it must
     * cover every Posting subtype, and its result from the draft controller is then subscribed
     * with execute.
     */
    private fun processPostingNotificationAction(postingNotificationAction: NotificationAction.Posting) {
        val draftController = postingServiceApi.postingServiceInteractor.draftController

        notificationRepository.hideNotification(
            notificationId = NotificationId.POST_ERROR_NOTIFICATION,
            tag = postingNotificationAction.postId
        )

        when (postingNotificationAction) {
            is NotificationAction.Posting.PostingRetry -> {
                draftController.retryPublishDraft(postId = postingNotificationAction.postId)
            }

            is NotificationAction.Posting.PostingCancel -> {
                draftController.deleteDraft(postId = postingNotificationAction.postId)
            }
        }.execute(subscriptionContainer = disposables)
    }

    private fun showPostPublishingCompletedToast() {
        toast(
            messageResId = R.string.main_toast_message_create_post_success,
            gravity = Gravity.TOP,
            toastType = ToastType.REGULAR
        )
    }

    private fun showPostPublishingErrorToast() {
        toast(
            messageResId = R.string.main_toast_message_create_post_media_error,
            gravity = Gravity.TOP,
            toastType = ToastType.ERROR
        )
    }

    private fun showStoryPublishingCompletedToast() {
        toast(
            messageResId = R.string.main_toast_message_create_story_success,
            gravity = Gravity.TOP,
            toastType = ToastType.REGULAR
        )
    }

    private fun showStoryPublishingPartiallyCompletedToast() {
        toast(
            messageResId = R.string.main_toast_message_create_story_partially_success,
            gravity = Gravity.TOP,
            toastType = ToastType.REGULAR
        )
    }

    private fun showStoryPublishingErrorToast() {
        toast(
            messageResId = R.string.main_toast_message_create_story_general_error,
            gravity = Gravity.TOP,
            toastType = ToastType.ERROR
        )
    }

    /**
     * Both services are recomputed on every emission. For drafts [POST InProgress, STORY
     * Completed], the post service gets start = true, the story service gets start = false, and
     * the story success toast is shown.
     */
    private fun processPostingDrafts(postDrafts: List<PostDraftPublishingData>) {
        foregroundServiceRepository.switchForegroundService(
            serviceClass = PostingPostForegroundService::class.java,
            start = postDrafts.any {
                it.postRoleType == PostRoleType.POST && it.stage is PostingDraftPublishingStage.InProgress
            }
        )

        foregroundServiceRepository.switchForegroundService(
            serviceClass = PostingStoryForegroundService::class.java,
            start = postDrafts.any {
                it.postRoleType == PostRoleType.STORY && it.stage is PostingDraftPublishingStage.InProgress
            }
        )

        postDrafts.forEach {
            // POST drafts report an error through processPostPublishingError, while STORY drafts
            // show only toasts. Stages not named here, such as InProgress, show nothing.
            when (it.postRoleType) {
                PostRoleType.POST -> {
                    val postDraftPublishingStage = it.stage

                    // Only Completed and Error are handled for posts, so a PartiallyCompleted post
                    // draft produces no feedback.
                    if (postDraftPublishingStage is PostingDraftPublishingStage.Completed) {
                        showPostPublishingCompletedToast()
                    } else if (postDraftPublishingStage is PostingDraftPublishingStage.Error) {
                        processPostPublishingError(
                            postId = it.postId,
                            postPublishingError = postDraftPublishingStage.postPublishingError
                        )
                    }
                }
                PostRoleType.STORY -> {
                    val postDraftPublishingStage = it.stage

                    when (postDraftPublishingStage) {
                        is PostingDraftPublishingStage.Completed -> {
                            showStoryPublishingCompletedToast()
                        }
                        is PostingDraftPublishingStage.PartiallyCompleted -> {
                            showStoryPublishingPartiallyCompletedToast()
                        }
                        is PostingDraftPublishingStage.Error -> {
                            showStoryPublishingErrorToast()
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * General, network and uploading errors show a notification that stays keyed by post id until
     * a Retry or Cancel action hides it. A media processing error only shows a toast and deletes
     * the draft, and any other value is ignored.
     */
    private fun processPostPublishingError(postId: String, postPublishingError: PostPublishingError) {
        val draftController = postingServiceApi.postingServiceInteractor.draftController

        when (postPublishingError) {
            PostPublishingError.GENERAL_ERROR -> {
                showPostPublishingErrorNotification(postId = postId)
            }

            PostPublishingError.NETWORK_ERROR -> {
                showPostPublishingErrorNotification(postId = postId)
            }

            PostPublishingError.MEDIA_PROCESSING_ERROR -> {
                showPostPublishingErrorToast()

                draftController.deleteDraft(postId = postId)
                    .execute(subscriptionContainer = disposables)
            }

            PostPublishingError.MEDIA_UPLOADING_ERROR -> {
                showPostPublishingErrorNotification(postId = postId)
            }

            else -> Unit
        }
    }

    /**
     * The post id serves both as the notification tag and as input to the factory, so each failed
     * post gets its own notification, which the matching action can hide.
     */
    private fun showPostPublishingErrorNotification(postId: String) {
        val notificationFactory = commonUiApi.notificationFactory
        notificationRepository.showNotification(
            notificationId = NotificationId.POST_ERROR_NOTIFICATION,
            tag = postId,
            notification = notificationFactory.createPostingPostFailedNotification(postId = postId)
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun registerUploadNotificationChannel() {
        // Inside with, this is the channel. The getSystemService and getString calls resolve to
        // the application.
        with(
            NotificationChannel(
                "GARTATRO_UPLOAD_NOTIFICATIONS_CHANNEL_ID",
                getString(R.string.android_gartatro_app_notifications_channel_name),
                NotificationManager.IMPORTANCE_MIN
            )
        ) {
            // Registering a channel that already uses the same id does not create a second
            // channel, so this can run on every start.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(this)
        }
    }

    /**
     * The previous default handler is read before being replaced and is handed to the new handler,
     * which receives the target directory for stack trace files.
     */
    private fun setDebugUncaughtExceptionsHandler(stackTraceFileDir: File) {
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        val handler = GartatroUncaughtExceptionHandler(
            context = this,
            defaultHandler = defaultHandler,
            stackTraceFileDir = stackTraceFileDir
        )
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    private fun initComponents() {
        // The location engine is created once here and captured by the Core provider lambda. The
        // lambdas below only run when a holder asks for its dependencies.
        val locationEngine = LocationEngineProvider.getBestLocationEngine(this)

        NetworkComponentHolder.dependencyProvider = {
            NetworkDependenciesProvider()
        }

        CommonUtilsComponentHolder.dependencyProvider = {
            CommonUtilsDependencyHolder(CommonUtilsDependenciesFactory(this)).dependencies
        }
        CoreComponentHolder.dependencyProvider = {
            CoreComponentDependencyHolder(
                CoreDependenciesBlock(
                    mobile = this,
                    locationEngine = locationEngine
                )
            ).dependencies
        }

        // Each of these API instances is created once and captured by several provider lambdas, so
        // those components share the same search, post action, post and user APIs.
        val searchApi = SearchAPI.instance()

        val postActionsApi = PostActionsAPI.instance()

        val postsApi = PostsAPI.instance()

        val userApi = UserAPI.instance()

        PostCommentsComponentHolder.dependencyProvider = {
            PostCommentsDependencyHolder(
                PostCommentsDependenciesBlock(
                    mobile = this,
                    postActionsAPI = postActionsApi,
                    userAPI = userApi,
                    searchAPI = searchApi
                )
            ).dependencies
        }

        InstallReferrerComponentHolder.dependencyProvider = { InstallReferrerDependencyHolder(InstallReferrerDependenciesFactory(this)).dependencies }
        GalleryViewComponentHolder.dependencyProvider = { GalleryViewDependencyHolder(GalleryViewDependenciesFactory(this)).dependencies }
        MediaSourceGalleryComponentHolder.dependencyProvider = { MediaSourceGalleryDependencyHolder(MediaSourceGalleryDependenciesFactory(this)).dependencies }
        MediaProcessingComponentHolder.dependencyProvider = { MediaProcessingDependencyHolder(MediaProcessingDependenciesFactory(this)).dependencies }
        MediaPickerComponentHolder.dependencyProvider = { MediaPickerDependencyHolder(MediaPickerDependenciesFactory(this)).dependencies }
        PostingServiceComponentHolder.dependencyProvider = { PostingServiceDependencyHolder(PostingServiceDependenciesFactory(this)).dependencies }
        // Here the factory object is invoked directly with (), instead of having its dependencies
        // read through a holder object as most providers above do.
        PostingUiComponentHolder.dependencyProvider = {
            GartatroApplicationMobileInitComponents11(
                application = this,
                searchAPI = searchApi,
                postActionsAPI = postActionsApi,
                userAPI = userApi
            )()
        }

        val locationChannelRpcApi = LocationChannelRPCAPI.instance()

        LocationChannelComponentHolder.dependencyProvider = {
            LocationChannelDependenciesProvider(
                mobile = this,
                locationChannelRPCAPI = locationChannelRpcApi,
                searchAPI = searchApi
            )()
        }

        VideoPlayerComponentHolder.dependencyProvider = {
            VideoPlayerDependencyHolder(VideoPlayerDependenciesFactory(this)).dependencies
        }

        GartatroConfigComponentHolder.dependencyProvider = {
            GartatroConfigDependencyHolder(GartatroConfigDependenciesFactory(this)).dependencies
        }

        StoryPlayerSourceComponentHolder.dependencyProvider = {
            StoryPlayerSourceDependecyHolder(
                StoryPlayerSourceDependenciesFactory(
                    mobile = this,
                    searchApi = searchApi,
                    postsApi = postsApi,
                    postActionsApi = postActionsApi
                )
            ).dependencies
        }

        StoryPlayerServiceComponentHolder.dependencyProvider = {
            StoryPlayerServiceDependencyHolder(StoryPlayerServiceDependenciesFactory(this)).dependencies
        }

        StoryPlayerUiComponentHolder.dependencyProvider = {
            StoryPlayerUiDependencyHolder(StoryPlayerUiDependenciesBlock(this)).dependencies
        }

        MapUiComponentHolder.dependencyProvider = {
            MapUiDependencyHolder(MapUiDependenciesFactory(this)).dependencies
        }

        MapDomainComponentHolder.dependencyProvider = {
            MapDomainDependencyHolder(MapDomainDependenciesFactory(this)).dependencies
        }
    }

    /**
     * Initializes the Mapbox map and search SDKs with the same token resource, passing a location
     * provider that always returns null. Analytics setup follows.
     */
    private fun initAnalytics() {
        Mapbox.getInstance(
            applicationContext,
            getString(R.string.mapbox_access_token)
        )
        MapboxSearchSdk.initialize(
            this, getString(R.string.mapbox_access_token),
            navigationSdkLocationProvider = {
                null
            }
        )

        // Assigned before the setAllTrackingEnabled line below, which is the first read of the
        // lazy analyticsApi.
        AnalyticsComponentHolder.dependencyProvider = {
            AnalyticsDependencyHolder(
                AnalyticsDependenciesFactory(this)
            ).dependencies
        }

        SettingsNotificationUiComponentHolder.dependencyProvider = {
            SettingsNotificationDependencyHolder(
                SettingsNotificationDependenciesFactory(this)
            ).dependencies
        }

        analyticsApi.getAnalyticsManager().setAllTrackingEnabled(true)

        // The analytics manager receives activity lifecycle callbacks, just as activityProvider
        // does.
        registerActivityLifecycleCallbacks(analyticsApi.getAnalyticsManager())
    }

    /**
     * Nothing happens in the background, so neither notifications nor authSet change there.
     */
    override fun onAuthSet() {
        if (!appLifecycleManager.isInBackground) {
            notificationManager.start()
            authSet = true
        }
    }

    /**
     * In the foreground this navigates to auth options unless an auth-owning activity is already
     * on top or no activity is known. In the background it finishes all app tasks instead. Both
     * paths then clear user data and tutorial data and dispose notifications.
     */
    override fun onAuthCleared() {
        Timber.d("Auth onAuthCleared")

        if (!appLifecycleManager.isInBackground) {
            val activity = this.currentActivity

            if (activity is AuthProcessOwnerActivity) {
                Timber.d("Auth onAuthCleared skipped due to activity is AuthProcessOwnerActivity")
            } else if (activity != null) {
                // The intent is built from the current activity and launched through
                // startSingleActivity.
                startSingleActivity(activity, AuthOptionsActivity.createIntent(context = activity))
            }
        } else {
            // In background there is no screen to navigate from, so all app tasks are closed
            val activityManager = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.appTasks?.forEach { task ->
                task.finishAndRemoveTask()
            }
        }
        userInfoSharedPreferences.clearUserData()
        // Builds a new preferences instance over appContextProvider instead of using an injected
        // one.
        val userTutorialSharedPreferences = UserTutorialSharedPreferencesImpl(appContextProvider)
        userTutorialSharedPreferences.clearTutorialData()
        notificationManager.dispose()
    }

    private fun trackFirstOpen() {
        // The flag is cleared before the event is tracked, so the first-open event is sent at most
        // once per stored flag.
        if (appConfig.isFirstOpen) {
            appConfig.isFirstOpen = false
            analyticsManager.track(GeneralEvents.firstOpenEvent())
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    /**
     * Flushes pending analytics at every trim level passed in, not only at the severe ones.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        analyticsManager.flush()
    }
}
