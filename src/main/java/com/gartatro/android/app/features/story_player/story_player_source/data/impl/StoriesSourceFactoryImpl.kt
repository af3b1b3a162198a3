/*
 * Builds and caches one story source per request. create picks a page repository by request kind
 * and wraps it in a StoriesDataPagerImpl. It then joins that pager with a data holder through a
 * single state manager made for the source. Equal requests return the cached source until clear
 * empties the cache; after that, the next create builds everything anew.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.FollowingStoriesRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.TrendingStoriesRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_holder.impl.DataHolderFactory
import com.gartatro.android.data_pager.DataPager

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoriesSourceFactoryImpl @Inject constructor(
  private val collectionStoriesRepositoryFactory: CollectionStoriesRepositoryFactory,
  private val trendingStoriesRepositoryFactory: TrendingStoriesRepositoryFactory,
  private val storyRepositoryFactory: StoryRepositoryFactory,
  private val storiesDataStateManagerFactory: StoriesDataStateManagerFactory,
  private val followingStoriesRepositoryFactory: FollowingStoriesRepositoryFactory
) : StoriesSourceFactory {
  /**
   * Keys rely on StoriesRequest equality and hashing; the map holds every source created since the
   * last clear.
   */
  private val storiesRequestsToStoriesSources: HashMap<StoriesRequest, StoriesSource> = hashMapOf()

  override fun create(storiesRequest: StoriesRequest): StoriesSource {
    // The builder lambda runs only on a cache miss, so the state manager, repository and pager are
    // made once per distinct request.
    return storiesRequestsToStoriesSources.getOrPut(key = storiesRequest) {
      // This one manager goes both to the pager, as its publisher, and to the holder and mediator,
      // so paged data and changes meet in the same state.
      val storiesDataStateManager = storiesDataStateManagerFactory.create()
      val dataPager =
        when (storiesRequest) {
          is StoriesRequest.Channel -> {
            // Channel requests page through the story repository made for the channel key.
            val storiesDataRepository = storyRepositoryFactory.create(storiesRequest.channelKey)
            StoriesDataPagerImpl(storiesDataRepository, storiesDataStateManager)
          }
          is StoriesRequest.Collection -> {
            val storiesDataPageRepository =
              collectionStoriesRepositoryFactory.create(storiesRequest.toCollectionStoriesRepositoryParams())
            StoriesDataPagerImpl(storiesDataPageRepository, storiesDataStateManager)
          }
          is StoriesRequest.Trending -> {
            val storiesDataRepository = trendingStoriesRepositoryFactory.create(storiesRequest.filterOutViewed24h)
            StoriesDataPagerImpl(storiesDataRepository, storiesDataStateManager)
          }
          is StoriesRequest.Following -> {
            val storiesDataRepository = followingStoriesRepositoryFactory.create()
            StoriesDataPagerImpl(storiesDataRepository, storiesDataStateManager)
          }
          is StoriesRequest.Location -> {
            // Location, polygon and single-moment requests use a StoriesDataPageRepositoryImpl
            // built around an empty StoryItem. Its only change is the request's
            // momentsSourceFactoryRequest.
            val storiesDataRepository =
              StoriesDataPageRepositoryImpl(
                StoryItem.empty().copy(momentsRequest = storiesRequest.momentsSourceFactoryRequest)
              )
            StoriesDataPagerImpl(storiesDataRepository, storiesDataStateManager)
          }
          is StoriesRequest.PolygonLocation -> {
            val storiesDataRepository =
              StoriesDataPageRepositoryImpl(
                StoryItem.empty().copy(momentsRequest = storiesRequest.momentsSourceFactoryRequest)
              )
            StoriesDataPagerImpl(storiesDataRepository, storiesDataStateManager)
          }
          is StoriesRequest.SingleMoment -> {
            val storiesDataRepository =
              StoriesDataPageRepositoryImpl(
                StoryItem.empty().copy(momentsRequest = storiesRequest.momentsSourceFactoryRequest)
              )
            StoriesDataPagerImpl(storiesDataRepository, storiesDataStateManager)
          }
        }
      createStorySource(storiesDataStateManager, dataPager)
    }
  }

  override fun clear(): Completable {
    // fromAction defers the work: the cache is emptied only when the returned Completable is
    // subscribed. Callers keep any source references they already hold.
    return Completable.fromAction { storiesRequestsToStoriesSources.clear() }
  }

  private fun createStorySource(
    storiesDataStateManager: StoriesDataStateManager,
    dataPager: DataPager
  ): StoriesSource {
    // One reducer instance is shared by the mediator and the holder, so both use the same reduce
    // rules.
    val dataReducer = StoriesDataReducer()
    val dataMediator =
      StoriesDataMediator(dataReducer, storiesDataStateManager)
    val dataHolder =
      DataHolderFactory.createDataHolder(dataReducer, dataMediator, storiesDataStateManager)

    return StoriesSourceImpl(dataHolder, dataPager)
  }
}
