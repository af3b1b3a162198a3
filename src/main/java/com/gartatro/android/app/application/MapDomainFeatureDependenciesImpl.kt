/*
 * Assembles the map domain feature's dependencies by pulling each value from one of four sources:
 * the application's appComponentApi, the story player source API, common utils, or core. Every
 * property is resolved once, in declaration order, when the object is constructed, so later reads
 * return the same references rather than going back to the sources. The one new object created
 * here is the UI preferences repository. Every other value is read from an API or a constructor
 * parameter.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.map.MapUiPreferencesRepositoryImpl
import com.gartatro.android.app.features.map_domain.MapDomainFeatureDependencies
import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.domain.language.LocaleProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor

class MapDomainFeatureDependenciesImpl(
    private val mobile: GartatroApplicationMobile,
    private val storyPlayerSourceApi: StoryPlayerSourceApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val coreApi: CoreApi,
    private val baseDependencyHolder: BaseDependencyHolder<MapDomainFeatureDependencies>
) : MapDomainFeatureDependencies {
    /**
     * Four of the values, this one included, come from mobile.appComponentApi, so that component
     * must be available on the application before this class is constructed.
     */
    override val postsSourceFactory: PostsSourceCoroutinesCoroutines = mobile.appComponentApi.postsSourceCoroutinesFactory
    override val momentsSourceFactory: MomentsSourceFactoryCoroutines = storyPlayerSourceApi.momentsSourceFactoryCoroutines
    override val storiesSourceFactory: StoriesSourceFactoryCoroutines = storyPlayerSourceApi.storiesSourceFactoryCoroutines
    override val dispatchersProvider: DispatchersProvider = commonUtilsApi.dispatchersProvider
    override val mapSearchRepository: MapSearchRepository = mobile.appComponentApi.mapSearchRepository
    override val hotspotsSourceFactory: HotspotsSourceFactory = mobile.appComponentApi.hotspotsSourceFactory
    override val activeChannelsSourceFactory: ActiveChannelsSourceFactory = mobile.appComponentApi.activeChannelsSourceFactory
    override val localeProvider: LocaleProvider = coreApi.localeProvider
    /**
     * Hands back the holder this instance was built with, widened to the out-projected type.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies> = baseDependencyHolder
    /**
     * Built fresh for each instance of this class from the application's context provider, so two
     * instances do not share a repository object.
     */
    override val preferencesRepository: MapUiPreferencesRepository = MapUiPreferencesRepositoryImpl(mobile.appContextProvider)
    override val viewedContentMonitor: ViewedContentMonitor = coreApi.viewedContentMonitor
}
