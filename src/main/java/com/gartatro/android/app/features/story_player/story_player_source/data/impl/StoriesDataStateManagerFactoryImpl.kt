/*
 * Returns a fresh StoriesDataStateManagerImpl on every call, so no two calls share one manager.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import javax.inject.Inject

class StoriesDataStateManagerFactoryImpl @Inject constructor() : StoriesDataStateManagerFactory {
  override fun create(): StoriesDataStateManager = StoriesDataStateManagerImpl()
}
