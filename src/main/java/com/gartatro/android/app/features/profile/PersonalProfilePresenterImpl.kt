/*
 * Drives the signed-in user's own profile screen: it merges profile info, the posts of the
 * selected category and that category's paging state into one content list for the view. Three
 * post sources (own, liked, saved) are created once, and the selected category decides which one
 * feeds the list, the pager and the post-details request. attach must run before onAttached:
 * attach wires refresh triggers (refresh events, published drafts, deleted moments), and
 * onAttached builds the combined stream and starts loading. User actions on avatars, groups,
 * collections and channels either open screens on the view or run remote requests that end in a
 * full refresh.
 */
package com.gartatro.android.app.features.profile

import android.Manifest
import android.location.Location
import android.net.Uri

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.InviteEvents
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.features.actionbuilders.ChannelsInCollectionData
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegate
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenter
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.ChannelResourceManager
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostLocation
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager
import com.gartatro.android.app.features.profile.data.PersonalProfileInfo
import com.gartatro.android.app.features.profile.data.PersonalProfileInfoSource
import com.gartatro.android.app.features.profile.editor.UpdateAvatarNetworkRepository
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.postfilters.ProfileCategory
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.commands.base.Command
import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.retryOnDisconnect
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.generic.getFullUrl
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.data_pager.DataPagerState
import com.gartatro.android.data_pager.ui.createClearDataPagerScrollListener
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.post_details.PostViewContextData
import com.gartatro.android.posts.ChannelBottomSheetAction

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Collection-name results and post-feed item handling are delegated by interface; attach forwards
 * the view to the collection delegate, and onCollectionEditNameSuccess overrides the delegated
 * member so it can refresh afterwards.
 */
class PersonalProfilePresenterImpl(
    internal val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val personalProfileInfoSource: PersonalProfileInfoSource,
    private val actionRepositoryFactory: GenericActionRepositoryFactory,
    private val channelResourceManager: ChannelResourceManager,
    private val contentBuilder: PersonalProfileContentBuilder,
    private val listBottomSheetDialogMapper: GenericMapper<ListBottomSheetDialogData,
        List<BottomSheetItem>>,
    private val refreshEventMonitor: RefreshEventMonitor,
    private val permissionRequestManager: PermissionRequestManager,
    private val personalProfileCommandsBuilder: PersonalProfileCommandsBuilder,
    private val collectionEditNameResultDelegatePresenter: CollectionEditNameResultDelegatePresenter,
    private val broadcastPublisher: BroadcastPublisher,
    private val postingDraftController: PostingDraftController,
    private val analyticsManager: AnalyticsManager,
    private val profileLinkShareAnalyticsManager: ProfileLinkShareAnalyticsManager,
    private val commentsProcessor: PostCommentsProcessor,
    private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    private val notificationManager: NotificationStateManager,
    private val updateAvatarNetworkRepository: UpdateAvatarNetworkRepository,
    private val storyPlayerUiInteractor: StoryPlayerUiInteractor,
    postsSourceFactory: PostsSourceFactory,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<PersonalProfileView>(),
    PersonalProfilePresenter,
    CollectionEditNameResultDelegate by collectionEditNameResultDelegatePresenter,
    GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate,
    RxContext {

    // Set by initMapData from the first geo post and handed to the map screen; it stays null until
    // a non-empty geo list arrives, and an empty list leaves the previous value in place.
    private var lastPostLocation: Location? = null
    // Assigned only in showData; onAvatarClicked, the EditCurrentPhoto command and the
    // EDIT_CHANNEL action read it, so calling them before the first showData throws
    // UninitializedPropertyAccessException.
    private lateinit var personalProfileData: PersonalProfileDataV1
    private var postsGeoLocation: List<PostGeoInfo>? = null

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    // Uses the base presenter's disposables, the same container every execute call below is given.
    override val rxDisposables: CompositeDisposable = disposables

    // Starts at ALL_POSTS and changes only through onPostsSelectedCategoryChanged; source,
    // sourceRequest and the combined profile stream all derive from it.
    private var postsSelectedCategory: ObservableAny<ProfileCategory> =
        ObservableAny(ProfileCategory.ALL_POSTS)

    // Falls back to an empty string when preferences hold no key; postsSourceRequest reads it
    // during construction, so the lazy value is computed as soon as the presenter is built.
    private val userKey: String by lazy { userInfoSharedPreferences.userKey ?: "" }
    private val postsSourceRequest: PostsSourceFactoryRequest.PostsForChannel =
        PostsSourceFactoryRequest.PostsForChannel(UserChannelKey(userKey))
    private val postsLikedSourceRequest = PostsSourceFactoryRequest.PersonalLiked()
    private val postsSavedSourceRequest = PostsSourceFactoryRequest.PersonalSaved()
    // Each category has its own source with its own pager and data holder, so switching tabs keeps
    // the pages already loaded for the other categories.
    private val postsSource: PostsSource = postsSourceFactory.create(postsSourceRequest)
    private val postsLikedSource: PostsSource = postsSourceFactory.create(postsLikedSourceRequest)
    private val postsSavedSource: PostsSource = postsSourceFactory.create(postsSavedSourceRequest)
    private val coreApi: CoreApi by lazy { CoreApiProvider() }

    // Maps the category to its source; distinctUntilChanged stops a repeated category from
    // restarting the switchMap subscriptions in posts and loadingState.
    private val source: Observable<PostsSource> = postsSelectedCategory.observe()
        .map {
            when (it) {
                ProfileCategory.ALL_POSTS -> postsSource
                ProfileCategory.LIKED -> postsLikedSource
                ProfileCategory.SAVED -> postsSavedSource
            }
        }
        .distinctUntilChanged()

    // Unlike source this has no distinct filter; it is read only once per click in
    // onOpenPostDetailsClick.
    private val sourceRequest: Observable<PostsSourceFactoryRequest> = postsSelectedCategory.observe()
        .map {
            when (it) {
                ProfileCategory.ALL_POSTS -> postsSourceRequest
                ProfileCategory.LIKED -> postsLikedSourceRequest
                ProfileCategory.SAVED -> postsSavedSourceRequest
            }
        }

    // switchMap drops the previous source's data holder when the category changes, so only the
    // selected category's posts are emitted.
    private val posts: Observable<List<GartatroPost>> = source
        .switchMap { it.dataHolder.observe() }
        .distinctUntilChanged()

    // Paging state of the selected source only; buildProfileContentData uses it to decide whether
    // a load-more item is shown.
    private val loadingState: Observable<DataPagerState> = source
        .switchMap { it.dataPager.observe() }

    override fun attach(view: PersonalProfileView) {
        super.attach(view)
        collectionEditNameResultDelegatePresenter.attach(view)
        // Every refresh event shows the refreshing indicator and reloads everything through
        // onRefreshRequired.
        refreshEventMonitor.observeRefreshEvents().execute(
            subscriptionContainer = disposables,
            onNext = { onRefreshRequired() }
        )
        // refresh a few seconds after a draft has been published
        val refreshAfterPublishedDraftObservable = postingDraftController.observeDrafts()
            .filter {
                // A drafts list passes when at least one draft has reached Completed or
                // PartiallyCompleted; every such emission schedules its own refresh, so repeated
                // emissions while a completed draft stays in the list trigger repeated refreshes.
                it.any { draft ->
                    draft.stage is PostingDraftPublishingStage.Completed ||
                        draft.stage is PostingDraftPublishingStage.PartiallyCompleted
                }
            }
            .delay(3, TimeUnit.SECONDS)

        refreshAfterPublishedDraftObservable.execute(
            subscriptionContainer = disposables,
            onNext = { refreshProfileInfoData() }
        )

        // A deleted moment also triggers a full refresh after the same three-second delay.
        storyPlayerUiInteractor.observeMomentDeleted().delay(3, TimeUnit.SECONDS).execute(subscriptionContainer = disposables,
            onNext = {
            refreshProfileInfoData() }
        )
    }

    // Refreshes the analytics origin from the current category whenever the parent becomes
    // visible; the delegate is told about the visibility change both when showing and when hiding.
    override fun onParentVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // Takes only the first value the category stream emits, so this is a one-off read
            // rather than a lasting subscription.
            postsSelectedCategory.observe().firstOrError().launch(
                onSuccess = {
                    gartatroPostFeedItemPresenterDelegate.analyticsOrigin = PostAnalyticsOrigin(
                            PostAnalyticsOriginType.PROFILE,
                            it.name
                        )
                }
            )
        }
        gartatroPostFeedItemPresenterDelegate.onParentVisibilityChanged(isVisible)
    }

    // Order matters: the cached user name is shown first, then a refresh is started, and only then
    // is the combined stream subscribed, so the header has text before network data arrives.
    override fun onAttached() {
        super.onAttached()

        setInitialData()
        refreshProfileInfoData()
        // Each category emission re-shows the bottom tab, scrolls to the category position and
        // retags post analytics with the category name.
        postsSelectedCategory.observe().launch(
            onNext = {
                view?.showBottomTab()
                view?.scrollToCategoryPosition()
                gartatroPostFeedItemPresenterDelegate.analyticsOrigin = PostAnalyticsOrigin(
                        PostAnalyticsOriginType.PROFILE,
                        it.name
                    )
            }
        )

        // Keeps the feed-item delegate pointed at the data holder of whichever source is currently
        // selected.
        source.map { it.dataHolder }.launch(onNext = gartatroPostFeedItemPresenterDelegate::setDataHolder)

        // combineLatest emits nothing until profile info, posts, paging state and category have
        // each emitted once, then rebuilds the content on any change; the category branch switches
        // to the main thread so the view's video player is paused there before each rebuild.
        val profileInfo = Observable.combineLatest(
            personalProfileInfoSource.observe(),
            posts,
            loadingState,
            postsSelectedCategory.observe()
                .observeOn(rxSchedulersProvider.main())
                .doOnNext { pauseVideoPlayer() },
            ::buildProfileContentData
        )
            .map { data ->
                DataToShow(
                    personalProfileData = data.personalProfileData,
                    postsPlaces = data.posts.map { it.postKey to it.location },
                    geoPosts = data.geoPosts,
                    content = contentBuilder.create(data)
                )
            }

        // Successful emissions go to showData; an error goes to onError, which replaces the posts
        // area with error content.
        profileInfo.launch(onNext = ::showData, onError = ::onError)
        // The profile info source is refreshed here as well as inside refreshProfileInfoData
        // above, so two refresh requests are issued on attach.
        personalProfileInfoSource.refresh(Unit).launch()

        // The first page of all three categories is requested up front, so a tab switch finds data
        // already loading.
        postsSource.dataPager.loadNextPage().launch()
        postsLikedSource.dataPager.loadNextPage().launch()
        postsSavedSource.dataPager.loadNextPage().launch()

        // Only the own-posts pager drives this listener; on each emission the view resets its
        // pager scroll listener and stops the swipe-refresh animation.
        createClearDataPagerScrollListener(postsSource.dataPager).launch(
            onNext = {
                view?.invalidateDataPagerRecyclerScrollListener()
                view?.hideSwipeRefreshLayout()
            }
        )
    }

    // Builds the content model that contentBuilder turns into grid items; coreApi is created
    // lazily on the first build, where its map renderer is read.
    private fun buildProfileContentData(
        personalProfileInfo: PersonalProfileInfo,
        posts: List<GartatroPost>,
        dataPagerState: DataPagerState,
        category: ProfileCategory
    ): PersonalProfileContentData {
        return personalProfileInfo.let {
            val profileData = it.personalProfileData
            // A no-op action: the load-more item only needs a non-null marker, and paging is
            // started by onLoadNextPage instead.
            val loadingPageAction: () -> Unit = {}

            // loadMore is non-null only while the pager is in LoadingPage; for example, a state of
            // LoadingPage yields the empty lambda and any other state yields null, so no load-more
            // item is built.
            PersonalProfileContentData(
                personalProfileData = profileData,
                geoPosts = it.geoPosts,
                posts = posts,
                channelStoryItem = it.channelStoryItem,
                selectedPostsCategory = category,
                personalKey = userKey,
                mapRenderer = coreApi.mapRenderer,
                onTabsAnchorItemBindAction = { view?.showBottomTab() },
                loadMore = when (dataPagerState) {
                    DataPagerState.LoadingPage -> loadingPageAction
                    else -> null
                }
            )
        }
    }

    // take(1) reads the currently selected source once, so the next page is requested only for the
    // visible category.
    override fun onLoadNextPage() {
        source.take(1).flatMapCompletable { it.dataPager.loadNextPage() }.launch()
    }

    override fun onShowGroupsClicked() {
        view?.showGroupsList()
    }

    private fun setInitialData() {
        // Only when cached user data exists; a missing name then shows as an empty string until
        // network data replaces it.
        if (userInfoSharedPreferences.containsUserData()) {
            view?.setProfileInfoHeaderData(userName = userInfoSharedPreferences.userName ?: "")
        }
    }

    // Progress stays visible on success because the refresh leads to showData, which hides it; on
    // failure it is hidden here, and a lost connection also shows its own error.
    override fun onNewAvatarUri(avatarUri: Uri) {
        view?.showProgress()

        uploadAvatarRequest(avatarUri).execute(
            subscriptionContainer = disposables,
            onSuccess = { refreshProfileInfoData() },
            onError = {
                Timber.e(it)
                view?.hideProgress()
                if (it is GartatroException.NoConnectionException) view?.showNoConnectionError()
            }
        )
    }

    override fun onUserWebSiteClicked(url: String) {
        // getFullUrl completes the address before the view opens it.
        view?.showUserWebSite(url.getFullUrl())
    }

    override fun onFollowersClick(channelKey: String) {
        view?.showFollowersScreen(channelKey, userInfoSharedPreferences.userName)
    }

    override fun onFollowingClick(channelKey: String) {
        view?.showFollowingsScreen(channelKey, userInfoSharedPreferences.userName)
    }

    override fun onGroupClicked(groupView: UserGroupView) {
        view?.showGroupDetailsScreen(groupView)
    }

    override fun onShowGroupMemberClick(groupView: UserGroupView) {
        view?.openGroupMembersScreen(groupView)
    }

    override fun onCreateGroupClick() {
        view?.openCreateGroupScreen()
    }

    override fun onCreateCollectionClick() {
        view?.openCreateCollectionScreen()
    }

    override fun onCreatePostClick() {
        view?.openCreatePostScreen()
    }

    override fun onShowCollectionMembersClick(
        key: String,
        collectionName: String
    ) {
        view?.openCollectionMembersScreen(key, collectionName)
    }

    // Refreshes regardless of which category is selected: notification state is invalidated, then
    // profile info and all three pagers reload.
    override fun refreshProfileInfoData() {
        notificationManager.invalidate()
        personalProfileInfoSource.refresh(Unit).launch()
        postsSource.dataPager.refresh().launch()
        postsLikedSource.dataPager.refresh().launch()
        postsSavedSource.dataPager.refresh().launch()
    }

    // Shows error content in the posts area and clears every progress indicator, adding a
    // connection message when the failure is NoConnectionException.
    private fun onError(t: Throwable) {
        Timber.e(t)
        view?.apply {
            setPostsContentData(contentBuilder.errorContent(t))
            hideSwipeRefreshLayout()
            hideProgress()
            if (t is GartatroException.NoConnectionException) {
                showNoConnectionError()
            }
        }
    }

    override fun onPostsSelectedCategoryChanged(selectedCategory: ProfileCategory) {
        // The lambda ignores the previous value and always replaces it with the new category.
        postsSelectedCategory.update { selectedCategory }
    }

    override fun onAvatarClicked() {
        // oldPhotoUri is null when the profile has no image URL, so the command builder can tell a
        // profile without a photo apart from one with a photo.
        view?.showAvatarCommands(
            personalProfileCommandsBuilder.buildAvatarCommands(
                oldPhotoUri = personalProfileData.imageUrl?.let { Uri.parse(it) }
            )
        )
    }

    override fun onCommand(command: Command<out PersonalProfileCommandContract>) {
        // Only success is handled here; the command's result is routed by handleCommandResult.
        command.asSingle().execute(
            subscriptionContainer = disposables,
            onSuccess = { handleCommandResult(commandContract = it) },
        )
    }

    private fun handleCommandResult(commandContract: PersonalProfileCommandContract) {
        // The bottom sheet is dismissed before any branch runs, so it closes even when a branch
        // does nothing.
        view?.dismissBottomSheet()
        when (commandContract) {
            is PersonalProfileCommandContract.EditCurrentPhoto -> {
                // Without an image URL nothing opens.
                personalProfileData.imageUrl?.let { view?.showEditAvatarScreen(it) }
            }
            is PersonalProfileCommandContract.TakePhoto -> {
                requestTakePhotoScreen()
            }
            is PersonalProfileCommandContract.ChoosePhotoFromDevice -> {
                view?.showGalleryScreen()
            }
            is PersonalProfileCommandContract.RemovePhoto -> {
                view?.showAvatarDeleteConfirmationDialog()
            }
        }
    }

    // What showData needs from one combined emission: header data, post locations, geo posts for
    // the map and the built grid items.
    data class DataToShow(
        val personalProfileData: PersonalProfileDataV1,
        val postsPlaces: List<Pair<String, GartatroPostLocation?>>,
        val geoPosts: List<PostGeoInfo>,
        val content: List<FlexGridItem>
    )

    override fun onDeleteAvatarConfirmed() {
        deleteAvatar()
    }

    override fun onShowPostComments(eventContext: PostCommentsViewData) {
        commentsProcessor.showCommentsView(eventContext.postKey)
    }

    override fun onShareProfileClick() {
        sharePersonalChannel()
    }

    // Takes the first geo post's coordinates as the map's start point; for example, posts at
    // (10.0, 20.0) and (30.0, 40.0) give lastPostLocation latitude 10.0 and longitude 20.0.
    private fun initMapData(posts: List<PostGeoInfo>) {
        posts.map { it.location }
            .takeIf { it.isNotEmpty() }
            ?.let { locationList ->
                lastPostLocation = Location("")
                    .apply {
                        latitude = locationList[0].latitude
                        longitude = locationList[0].longitude
                    }
            }
        Timber.i("PersonalProfilePresenterImpl.initMapData(). lastPostLocation = [$lastPostLocation]")
        // Kept as the last list received, whether or not it was empty.
        postsGeoLocation = posts
    }

    // Turns the actions into bottom-sheet items whose selection calls back into executeAction.
    override fun showActionOptions(actionOptions: List<GenericAction<*>>, channelInfo: ChannelInfoFacade) {
        view?.showActionOptionsDialog(
            bottomSheetItems = listBottomSheetDialogMapper.map(
                ListBottomSheetDialogData(
                    actions = actionOptions,
                    channelInfo = channelInfo,
                    onActionSelected = ::executeAction
                )
            )
        )
    }

    override fun onOpenStoryHistoryClicked() {
        view?.openHistoryStoryScreen()
    }

    override fun onOpenMapClicked() {
        // The map screen opens only when a cached user name exists; otherwise the click does
        // nothing.
        userInfoSharedPreferences.userName?.let {
            view?.openMapScreen(userKey, it, lastPostLocation)
        }
    }

    override fun onAddToStoryClicked() {
        view?.openCreateStoryScreen()
    }

    // RemoteAction is checked first; an action that is neither remote nor local is silently
    // ignored.
    override fun executeAction(action: GenericAction<*>) {
        if (action is RemoteAction<*>) {
            executeRemoteAction(remoteAction = action)
        } else if (action is LocalAction<*>) {
            executeLocalAction(localAction = action)
        }
    }

    // The profile data is stored even when no view is attached, but map data and the view updates
    // below happen only while a view is present.
    private fun showData(dataToShow: DataToShow) {
        personalProfileData = dataToShow.personalProfileData

        view?.run {

            initMapData(dataToShow.geoPosts)

            setProfileInfoHeaderData(dataToShow.personalProfileData.basicData.username)
            setPostsContentData(dataToShow.content)

            hideSwipeRefreshLayout()
            hideProgressDialog()
            hideProgress()
        }
    }

    // The progress dialog is not hidden on success here; onRemoteActionSuccess refreshes, and
    // showData hides it once new data arrives. On failure the message is shown only when the
    // throwable has one.
    private fun <PARAM> executeRemoteAction(remoteAction: RemoteAction<PARAM>) {
        view?.showProgressDialog()
        actionRepositoryFactory.repositoryFor(remoteAction).request(remoteAction.actionParam).execute(
            subscriptionContainer = disposables,
            onSuccess = { onRemoteActionSuccess(remoteAction) },
            onError = { throwable ->
                throwable.message?.let { view?.showError(it) }
                view?.hideProgressDialog()
            }
        )
    }

    // Dispatches on actionId and casts actionParam to the type each action carries; a param of
    // another type throws ClassCastException, except in the options-menu branch, whose safe cast
    // ignores it.
    private fun <KEY> executeLocalAction(localAction: LocalAction<KEY>) {
        when (localAction.actionId) {
            ChannelActionId.SHARE -> {
                shareForeignChannel(channelKey = localAction.actionParam as ChannelKey)
            }
            ChannelActionId.EDIT_SETTINGS -> {
                view?.openSettingsScreen()
            }
            ChannelActionId.EDIT_CHANNEL -> {
                view?.openEditProfileScreen(personalProfileDataV1 = personalProfileData)
            }
            GroupActionId.EDIT_GROUP -> {
                view?.openEditGroupScreen(userGroupView = localAction.actionParam as UserGroupView)
            }
            GroupActionId.EDIT_GROUP_MEMBERS -> {
                view?.openGroupMembersScreen(userInGroup = localAction.actionParam as UserGroupView)
            }
            ChannelActionId.EDIT_COLLECTION_NAME -> {
                view?.openEditCollectionNameDialog(
                    multichannelView = localAction.actionParam as MultichannelView
                )
            }
            ChannelActionId.DELETE_COLLECTION -> {
                view?.showDeleteCollectionConfirmDialog(
                    removeCollectionAction = localAction.actionParam as RemoteAction<*>
                )
            }
            ChannelActionId.EDIT_CHANNELS_IN_COLLECTION -> {
                view?.openEditChannelInCollectionScreen(
                    editChannelCollectionData = localAction.actionParam as ChannelsInCollectionData
                )
            }
            // All four option-menu ids open the same nested action sheet built from the param's
            // action list and channel info.
            ChannelActionId.OPEN_OPTIONS_DIALOG, GroupActionId.MEMBER_OPTION_MENU,
            GroupActionId.ADMIN_OPTION_MENU, GroupActionId.FOLLOWING_OPTION_MENU -> {
                (localAction.actionParam as? ChannelBottomSheetAction<List<GenericAction<*>>>)
                    ?.let { showActionOptions(it.action, it.channelInfo) }
            }
            GroupActionId.DELETE_GROUP -> {
                view?.showDeleteGroupConfirmDialog(localAction.actionParam as RemoteAction<*>)
            }
            else -> {
                // Any id not listed above is rejected with IllegalArgumentException.
                throw IllegalArgumentException(
                    "Action ${localAction.actionId} is not supported by PersonalProfilePresenter"
                )
            }
        }
    }

    // Every successful remote action triggers a full refresh; a group deletion is also broadcast,
    // and for that action actionParam must be a String or the cast throws.
    private fun onRemoteActionSuccess(remoteAction: RemoteAction<*>) {
        refreshProfileInfoData()
        if (remoteAction.actionId == GroupActionId.DELETE_GROUP) {
            broadcastPublisher.publish(
                data = BroadcastAction(
                    actionId = BroadcastIntentActions.GROUP_DELETED_EVENT,
                    data = remoteAction.actionParam as String
                )
            )
        }
    }

    // The delegate handles the result first; the refresh then reloads the profile so the renamed
    // collection is shown.
    override fun onCollectionEditNameSuccess(channelKey: String, newName: String?) {
        collectionEditNameResultDelegatePresenter.onCollectionEditNameSuccess(channelKey, newName)
        refreshProfileInfoData()
    }

    private fun requestTakePhotoScreen() {
        // The camera screen opens only when the request result is true; a false result is filtered
        // out, so nothing happens.
        val cameraRequestPermission = arrayOf(Manifest.permission.CAMERA)

        permissionRequestManager.requestPermissions(cameraRequestPermission)
                .filter { it }
                .subscribeOn(AndroidSchedulers.mainThread()).execute(
            subscriptionContainer = disposables,
            onSuccess = { view?.showTakePhotoScreen() },
            onError = { handleCameraRequestError(it) }
        )
    }

    // Permission failures go to handlePermissionError; any other error is only logged.
    private fun handleCameraRequestError(error: Throwable) = if (error is PermissionNotGranted) {
        handlePermissionError(error = error)
    } else {
        Timber.e(error)
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        // The settings dialog appears only when the permission was denied permanently and the
        // request was forced; other denials are dropped silently.
        if (error.permissionRequestResult == PermissionRequestResult.DENIED_NEVER_AGAIN && error.forced) {
            view?.showGoToSettingsForPermissionsDialog()
        }
    }

    // Mirrors onNewAvatarUri: progress is hidden by showData after the refresh on success, or here
    // on failure.
    private fun deleteAvatar() {
        view?.showProgress()

        updateAvatarNetworkRepository.removePhoto().execute(
            subscriptionContainer = disposables,
            onSuccess = { refreshProfileInfoData() },
            onError = {
                Timber.e(it)
                view?.hideProgress()
                if (it is GartatroException.NoConnectionException) view?.showNoConnectionError()
            }
        )
    }

    // Four steps run strictly in order: fetch upload data, upload the photo, start media
    // processing for its mediaUploadId, then set it as the profile image; the Single yields the
    // last step's response, and retryOnDisconnect applies only to the upload step.
    private fun uploadAvatarRequest(imageUri: Uri): Single<Response<Unit>> =
        updateAvatarNetworkRepository.requestUserProfileUploadURL()
            .flatMap { uploadData ->
                updateAvatarNetworkRepository
                    .uploadPhoto(uploadData, MediaUri(imageUri))
                    .retryOnDisconnect(count = 2)
                    .andThen(updateAvatarNetworkRepository.startMediaProcessing(uploadData.mediaUploadId))
                    .andThen(updateAvatarNetworkRepository.setUserProfileImage(uploadData))
            }

    // Nothing is shared or tracked when preferences hold no user key; otherwise two analytics
    // events are recorded after the share sheet is requested.
    private fun sharePersonalChannel() {
        userInfoSharedPreferences.userKey
            ?.let { UserChannelKey(it) }
            ?.let {
                shareChannel(channelKey = it)
                analyticsManager.track(InviteEvents.inviteFriendsEvent())
                analyticsManager.track(UserActionEvents.inviteLinkShared())
            }
    }

    // Sharing someone else's channel records a profile-link event instead of the invite events
    // used for the user's own channel.
    private fun shareForeignChannel(channelKey: ChannelKey) {
        shareChannel(channelKey = channelKey)
        profileLinkShareAnalyticsManager.trackProfileLinkSharedEvent(channelKey = channelKey)
    }

    private fun shareChannel(channelKey: ChannelKey) {
        val message = channelResourceManager.shareChannelMessage(
            channelKey = channelKey
        )
        view?.shareChannel(shareMessage = message)
    }

    // Shows the refreshing state before reloading, so the indicator is visible while the requests
    // run.
    private fun onRefreshRequired() {
        view?.showRefreshing()
        refreshProfileInfoData()
    }

    private fun pauseVideoPlayer() {
        view?.pauseVideoPlayer()
    }

    override fun onOpenPostDetailsClick(contextData: PostViewContextData) {
        // take(1) reads the request for the category selected at click time, and the lambda
        // receives it together with this presenter.
        sourceRequest.take(1).launch(
            onNext = OpenPostDetailsClickLambda(contextData, this)
        )
    }

    private companion object {
        @Deprecated("")
        private const val NO_PROFILE_IMAGE_URL = ""
    }
}
