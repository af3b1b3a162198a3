/*
 * Injectable factory that builds a new moments state manager on each create call.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import javax.inject.Inject

class MomentsDataStateManagerFactoryImpl @Inject constructor() : MomentsDataStateManagerFactory {
    override fun create(): MomentsDataStateManager = MomentsDataStateManagerImpl()
}
