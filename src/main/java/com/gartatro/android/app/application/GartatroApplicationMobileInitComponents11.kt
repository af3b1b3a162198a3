/*
 * Assembles the dependency set for the posting UI from the application object, three network APIs
 * passed in, and six feature APIs taken from their component holders. Calling an instance as a
 * function builds a PostingUiDependencyHolder. That holder's block turns the holder itself and the
 * six APIs into an anonymous PostingUiDependencies object, and invoke returns the holder's
 * dependencies property. Properties with an initializer are built once, when the anonymous object
 * is created. Properties with a getter build or re-read their value on every access. The userAPI,
 * postActionsAPI and searchAPI instances are shared by every repository created here that needs
 * them.
 */
package com.gartatro.android.app.application

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder
import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.features.categories.CategoriesAPI
import com.gartatro.android.app.features.categories.PostableLocalizedCategoriesRepositoryImpl
import com.gartatro.android.app.features.comments.data.impl.UserInfoRepositoryImpl
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl
import com.gartatro.android.app.features.posting.repository.PostingUiUpdatePostRepositoryImpl
import com.gartatro.android.app.features.posting.repository.SharePostRepositoryImpl
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceComponentHolder
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiDependencies
import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocalizedCategoriesRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingUiUpdatePostRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.SharePostRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.SuggestionsRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.TagsUseCase
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.MapBoxConfig
import com.gartatro.android.app.features.posting_new.repository.ChannelsForPostingDataPageRepository
import com.gartatro.android.app.features.posting_new.repository.ChannelsForPostingRepositoryImpl
import com.gartatro.android.app.features.posting_new.repository.LocationSuggestionsRepositoryImpl
import com.gartatro.android.app.features.posting_new.repository.PostingDataRepositoryImpl
import com.gartatro.android.app.features.posting_new.repository.SuggestionsRepositoryImpl
import com.gartatro.android.app.features.posting_new.tag_usecase.TagsUseCaseImpl
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepositoryImpl
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.search.repository.SearchSuggestionsRepository
import com.gartatro.android.app.features.searchlocation.MapboxGeocoder
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder6
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.domain.location.LocationEngineProvider
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer
import com.gartatro.android.core_new.utils.MediaInfoUtils
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.domain.media_processing2.MediaProcessingApi
import com.gartatro.android.domain.media_processing2.MediaProcessingComponentHolder
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryApi
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryComponentHolder
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.navigation.ActivityNavigator
import com.gartatro.android.navigation.impl.ActivityNavigatorImpl

/**
 * Held by callers as a plain function value. The constructor arguments are captured by the lambda
 * in invoke, so one UserAPI instance backs the profile, follower and tag lookups alike.
 */
internal class GartatroApplicationMobileInitComponents11(
    private val userAPI: UserAPI,
    private val application: GartatroApplicationMobile,
    private val postActionsAPI: PostActionsAPI,
    private val searchAPI: SearchAPI
) : () -> PostingUiDependencies {
    /**
     * Each call constructs a new PostingUiDependencyHolder, which calls get() on all six component
     * holders again.
     */
    override fun invoke(): PostingUiDependencies {
        // The lambda's parameters come in the same order as the type arguments of
        // DependencyHolder6 and the holders passed to its constructor: analytics, core, posting
        // service, media gallery, media processing, common UI. All three lists must stay aligned.
        return PostingUiDependencyHolder(
            block = { dependencyHolder: BaseDependencyHolder<PostingUiDependencies>, analiticsApi: AnalyticsApi, coreApi: CoreApi, postingServiceApi: PostingServiceApi, mediaSourceGalleryApi: MediaSourceGalleryApi, mediaProcessingApi: MediaProcessingApi, commonUiApi: CommonUiApi ->
                object : PostingUiDependencies {

                    // Exposes the holder that created this object. It is typed with an out
                    // projection so it fits the general LazyFeatureDependencies contract.
                    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies> =
                        dependencyHolder

                    // Read once from coreApi at creation. Unlike locationInteractor further down,
                    // it is not re-read on each access.
                    override val mapRenderer: MapRenderer = coreApi.mapRenderer

                    override val postingServiceInteractor: PostingServiceInteractor =
                        postingServiceApi.postingServiceInteractor

                    // Built once. It combines the personal profile source over userAPI with group
                    // profiles from the GroupChannelActionsAPI singleton. This
                    // PersonalProfileDataRepositoryImpl is a separate instance from the one built
                    // inside tagsUseCase.
                    override val postingDataRepository: PostingDataRepository = PostingDataRepositoryImpl(
                        personalProfileDataRepository = PersonalProfileDataRepositoryImpl(userAPI),
                        groupProfileDataRepository = GroupProfileDataRepositoryImpl(
                            GroupChannelActionsAPI.instance()
                        )
                    )

                    // A paging source over the UserGroupsAPI singleton, wrapped once and reused
                    // for every read of this property.
                    override val channelsForPostingRepository: ChannelsForPostingRepository =
                        ChannelsForPostingRepositoryImpl(
                            ChannelsForPostingDataPageRepository(
                                UserGroupsAPI.instance()
                            )
                        )

                    // The geocoder service is created once, when the dependencies object is built,
                    // rather than on each read.
                    override val locationSuggestionsRepository: LocationSuggestionsRepository =
                        LocationSuggestionsRepositoryImpl(MapboxGeocoder.createGeoCoderService())

                    // Reaches through the gallery processor to its interactor once, at
                    // construction time.
                    override val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor =
                        mediaSourceGalleryApi.mediaSourceGalleryProcessor.mediaSourceGalleryInteractor

                    // Cached at creation, like mapRenderer.
                    override val mediaInfoUtils: MediaInfoUtils = coreApi.mediaInfoUtils
                    // A getter, so every read builds a new repository pair around postActionsAPI
                    // and the application's post database repository. Two reads return two
                    // distinct objects.
                    override val updatePostRepository: PostingUiUpdatePostRepository
                        get() = PostingUiUpdatePostRepositoryImpl(
                            updatePostRepository = UpdatePostRepositoryImpl(postActionsAPI),
                            postsDbRepository = application.gartatroPostDbRepository
                        )

                    // Also rebuilt on each access; only postActionsAPI is shared between the
                    // instances.
                    override val sharePostRepository: SharePostRepository
                        get() = SharePostRepositoryImpl(postActionsAPI)

                    // Taken once from the application when the object is created.
                    override val contextProvider: AppContextProvider =
                        application.appContextProvider

                    // New on each read. It combines search suggestions from searchAPI, the user's
                    // followers from userAPI, and the application's userInfoSharedPreferences.
                    override val suggestionsRepository: SuggestionsRepository
                        get() = SuggestionsRepositoryImpl(
                            searchSuggestionsRepository = SearchSuggestionsRepository(
                                searchAPI
                            ),
                            userUserFollowersRepository = UserFollowersChannelListRepositoryImpl(
                                userAPI
                            ),
                            userInfoSharedPreferences = application.userInfoSharedPreferences
                        )

                    // Rebuilds the whole chain on every access: the application's profileNavigator
                    // plus a UserInfoRepositoryImpl. That repository resolves users by name, by id
                    // and from the personal profile, all three over the same userAPI.
                    override val tagsUseCase: TagsUseCase
                        get() = TagsUseCaseImpl(
                            application.profileNavigator,
                            UserInfoRepositoryImpl(
                                application.userInfoSharedPreferences,
                                ForeignProfileByNameRepositoryImpl(
                                    userAPI
                                ),
                                ForeignProfileByIdRepositoryImpl(
                                    userAPI
                                ),
                                PersonalProfileDataRepositoryImpl(
                                    userAPI
                                )
                            )
                        )

                    // Obtained once through getMediaProcessor at creation.
                    override val mediaProcessor: MediaProcessor =
                        mediaProcessingApi.getMediaProcessor()

                    // Each read wraps the application's activityProvider in a new
                    // ActivityNavigatorImpl.
                    override val activityNavigator: ActivityNavigator
                        get() = ActivityNavigatorImpl(
                            application.activityProvider
                        )

                    // Built once over the CategoriesAPI singleton.
                    override val categoriesRepository: LocalizedCategoriesRepository =
                        PostableLocalizedCategoriesRepositoryImpl(CategoriesAPI.instance())

                    // Fetched once from the analytics API passed to the block.
                    override val analyticsManager: AnalyticsManager = analiticsApi.getAnalyticsManager()

                    // A getter that delegates to commonUiApi, so each read returns whatever
                    // commonUiApi exposes at that moment.
                    override val genericActionDialogFactory: GenericActionDialogFactory.Factory
                        get() = commonUiApi.genericActionDialogFactory

                    // This property and placesInteractor forward to coreApi on every access
                    // instead of caching the value.
                    override val locationInteractor: LocationInteractor
                        get() = coreApi.locationInteractor

                    override val placesInteractor: PlacesInteractor
                        get() = coreApi.placesInteractor

                    // A new MapBoxConfigImpl around the application is created on each read.
                    override val mapBoxConfig: MapBoxConfig
                        get() = MapBoxConfigImpl(
                            application
                        )

                    // Forwarded from coreApi on each read, like locationInteractor.
                    override val locationEngine: LocationEngineProvider
                        get() = coreApi.locationEngineProvider
                }
            }
        ).dependencies
    }
}

/**
 * Binds DependencyHolder6 to the six component holders, fetched with get() in the order analytics,
 * core, posting service, media gallery, media processing, common UI. The overridden block is its
 * only per-instance input. The class is private to this file, so only invoke above creates it.
 */
private class PostingUiDependencyHolder(
    override val block: (BaseDependencyHolder<PostingUiDependencies>, AnalyticsApi, CoreApi, PostingServiceApi, MediaSourceGalleryApi, MediaProcessingApi, CommonUiApi) -> PostingUiDependencies
) : DependencyHolder6<PostingUiDependencies, AnalyticsApi, CoreApi, PostingServiceApi, MediaSourceGalleryApi, MediaProcessingApi, CommonUiApi>(
        AnalyticsComponentHolder.get(),
        CoreComponentHolder.get(),
        PostingServiceComponentHolder.get(),
        MediaSourceGalleryComponentHolder.get(),
        MediaProcessingComponentHolder.get(),
        CommonUiComponentHolder.get()
    )
