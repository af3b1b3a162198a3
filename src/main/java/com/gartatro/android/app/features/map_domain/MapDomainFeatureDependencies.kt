/*
 * Lists what the map domain component needs from outside to be built; MapDomainComponentHolder
 * passes an implementation of it to MapDomainComponent.initAndGet. It supplies coroutine
 * dispatchers and factories for the stories, moments, posts, hotspots and active-channel sources.
 * It also supplies the viewed-content monitor, the search and map UI preference repositories, and
 * the locale provider.
 */
package com.gartatro.android.app.features.map_domain

import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.core_new.domain.language.LocaleProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor

interface MapDomainFeatureDependencies: LazyFeatureDependencies {
    val dispatchersProvider: DispatchersProvider

    val storiesSourceFactory: StoriesSourceFactoryCoroutines

    val momentsSourceFactory: MomentsSourceFactoryCoroutines

    val postsSourceFactory: PostsSourceCoroutinesCoroutines

    val hotspotsSourceFactory: HotspotsSourceFactory

    /**
     * The request for this factory is set through updateRequest before create builds a source.
     */
    val activeChannelsSourceFactory: ActiveChannelsSourceFactory

    val viewedContentMonitor: ViewedContentMonitor

    val mapSearchRepository: MapSearchRepository

    val preferencesRepository: MapUiPreferencesRepository

    val localeProvider: LocaleProvider
}
