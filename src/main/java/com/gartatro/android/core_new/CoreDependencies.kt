/*
 * Lists what the core feature needs from outside, and CoreComponentHolder.dependencyProvider must
 * return an implementation of it. The members are repositories for categories, channel info,
 * location, places and user data, a Mapbox LocationEngine, the map style URL, a coroutines
 * dispatcher provider, an app-level permission manager and an app context provider. Adding a
 * member means every provider of these dependencies must also supply it.
 */
package com.gartatro.android.core_new

import com.mapbox.android.core.location.LocationEngine
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.permissions.PermissionRequestAppManager
import com.gartatro.android.core_new.domain.categories.data.CategoriesRepository
import com.gartatro.android.core_new.domain.channel_info.data.ChannelInfoRepository
import com.gartatro.android.core_new.domain.location.data.LocationRepository
import com.gartatro.android.core_new.domain.location.data.PlacesRepository
import com.gartatro.android.core_new.domain.user_data.data.UserDataRepository

interface CoreDependencies : LazyFeatureDependencies {
    val appContextProvider: AppContextProvider
    val categoriesRepository: CategoriesRepository
    val channelInfoRepository: ChannelInfoRepository
    val dispatchersProvider: DispatchersProvider
    val locationEngine: LocationEngine
    val locationRepository: LocationRepository
    /**
     * A plain string, unlike the other members.
     */
    val mapBoxStyleUrl: String
    val permissionRequestManager: PermissionRequestAppManager
    val placesRepository: PlacesRepository
    val userDataRepository: UserDataRepository
}
