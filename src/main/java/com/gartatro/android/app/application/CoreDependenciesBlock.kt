/*
 * Assembles the CoreDependencies object from the application instance, one LocationEngine and the
 * CommonUtilsApi. It implements a plain two-argument function type, so an instance matches the
 * receiver-style block type that CoreComponentDependencyHolder expects. Each call to invoke
 * returns a fresh anonymous object. Getters in that object either forward state owned by the
 * application or the constructor, or wire up network-backed repository implementations from API
 * instances.
 */
package com.gartatro.android.app.application

import com.mapbox.android.core.location.LocationEngine
import com.gartatro.android.app.R
import com.gartatro.android.app.common.repositories.LocationRepositoryImpl
import com.gartatro.android.app.features.categories.CategoriesAPI
import com.gartatro.android.app.features.categories.PostableCategoriesRepository
import com.gartatro.android.app.features.collections.MultichannelByKeyRepositoryImpl
import com.gartatro.android.app.features.grouplist.repository.PersonalUserGroupRepositoryImpl
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl
import com.gartatro.android.app.features.hashtag.api.HashtagsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelByKeyRepositoryImpl
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.domain.data.ChannelInfoRepositoryImpl
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.search.repository.SearchPlaceDetailedRepository
import com.gartatro.android.app.features.searchlocation.MapboxGeocoder
import com.gartatro.android.app.features.user.UserDataRepositoryImpl
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.permissions.PermissionRequestAppManager
import com.gartatro.android.core_new.CoreDependencies
import com.gartatro.android.core_new.domain.categories.data.CategoriesRepository
import com.gartatro.android.core_new.domain.channel_info.data.ChannelInfoRepository
import com.gartatro.android.core_new.domain.location.data.LocationRepository
import com.gartatro.android.core_new.domain.location.data.PlacesRepository
import com.gartatro.android.core_new.domain.user_data.data.UserDataRepository

/** Builds the dependencies of the core component; repositories are created anew on every access. */
internal class CoreDependenciesBlock(
    private val mobile: GartatroApplicationMobile,
    private val locationEngine: LocationEngine,
) : (BaseDependencyHolder<CoreDependencies>, CommonUtilsApi) -> CoreDependencies {

    /**
     * The holder and commonApi parameters are captured by the returned object. Every getter reads
     * them lazily rather than copying them at creation.
     */
    override fun invoke(holder: BaseDependencyHolder<CoreDependencies>, commonApi: CommonUtilsApi) =
        object : CoreDependencies {

            // Returns the same holder that invoke received, so the dependencies expose the holder
            // that built them.
            override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
                get() = holder

            override val appContextProvider: AppContextProvider
                get() = mobile.appContextProvider

            // The user data repository depends on a personal user group repository backed by
            // UserGroupsAPI.
            override val userDataRepository: UserDataRepository
                get() = UserDataRepositoryImpl(
                    personalUserGroupRepository = PersonalUserGroupRepositoryImpl(api = UserGroupsAPI.instance())
                )

            // The application itself serves as the Context, and the constructor's LocationEngine
            // is passed through. Each LocationRepositoryImpl therefore shares the one engine even
            // though the repository object is new.
            override val locationRepository: LocationRepository
                get() = LocationRepositoryImpl(
                    context = mobile,
                    locationEngine = locationEngine
                )

            // The qualified this is required here. Inside the anonymous object, an unqualified
            // locationEngine resolves to this very property, so the getter would call itself until
            // the stack overflows.
            override val locationEngine: LocationEngine
                get() = this@CoreDependenciesBlock.locationEngine

            override val placesRepository: PlacesRepository
                get() = SearchPlaceDetailedRepository(service = MapboxGeocoder.geoCoderService)

            override val categoriesRepository: CategoriesRepository
                get() = PostableCategoriesRepository(service = CategoriesAPI.instance())

            override val permissionRequestManager: PermissionRequestAppManager
                get() = mobile.permissionRequestAppManager

            // The string resource is read on every access, and only the day style resource is ever
            // returned.
            override val mapBoxStyleUrl: String
                get() = mobile.getString(R.string.mapbox_style_url_day)

            override val channelInfoRepository: ChannelInfoRepository
                get() {
                    // This UserAPI instance is passed only to the foreign profile repository; the
                    // personal profile repository below requests its own UserAPI.instance().
                    val userAPI = UserAPI.instance()
                    val userInfoSharedPreferences = UserInfoSharedPreferencesImpl(appContextProvider = mobile.appContextProvider)
                    // Combines seven sources into one channel info repository: locally stored user
                    // info, personal and foreign profiles, hashtags, multichannels, user groups
                    // and location channels. Each source is backed by its own API instance.
                    return ChannelInfoRepositoryImpl(
                        userInfoSharedPreferences = userInfoSharedPreferences,
                        personalProfileRepository = PersonalProfileDataRepositoryImpl(
                            service = UserAPI.instance()
                        ),
                        foreignProfileRepository = ForeignProfileByIdRepositoryImpl(
                            service = userAPI
                        ),
                        hashtagRepository = HashtagRepositoryImpl(
                            service = HashtagsAPI.instance()
                        ),
                        multichannelByKeyRepository = MultichannelByKeyRepositoryImpl(api = MultichannelRPCAPI.instance()),
                        userGroupRepository = UserGroupRepositoryImpl(api = GroupChannelActionsAPI.instance()),
                        locationChannelByKeyRepository = GetLocationChannelByKeyRepositoryImpl(
                            api = LocationChannelRPCAPI.instance()
                        )
                    )
                }

            // Forwarded from CommonUtilsApi, so coroutine dispatchers are not chosen here.
            override val dispatchersProvider: DispatchersProvider
                get() = commonApi.dispatchersProvider
        }
}
