/*
 * Adapts the Rx-based story sources to coroutine-facing types. create wraps the StoriesSource
 * built by the underlying factory, which caches sources by request. clear suspends until the
 * underlying factory's clear Completable finishes.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines
import com.gartatro.android.coroutines_wrapper.toCoroutines

import kotlinx.coroutines.rx2.await

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoriesSourceFactoryCoroutinesImpl @Inject constructor(
  private val storiesSourceFactory: StoriesSourceFactory
) : StoriesSourceFactoryCoroutines {

  override fun create(storiesRequest: StoriesRequest): StoriesSourceCoroutines =
    object : StoriesSourceCoroutines {

      // Looked up once, when the wrapper is built. Because the underlying factory caches, wrappers
      // for equal requests share one source until clear is called.
      private val storiesSource: StoriesSource =
        storiesSourceFactory.create(storiesRequest)

      // Converts on every read rather than storing the result, so each access goes through
      // toCoroutines again.
      override val dataHolder: DataHolderCoroutines<List<StoryItem>, StoriesDataChange>
        get() = storiesSource.dataHolder.toCoroutines()

      override val dataPager: DataPagerCoroutines
        get() = storiesSource.dataPager.toCoroutines()
    }

  /**
   * Awaiting subscribes to the Completable, which is what actually runs the deferred map clearing.
   */
  override suspend fun clear() = storiesSourceFactory.clear().await()
}
