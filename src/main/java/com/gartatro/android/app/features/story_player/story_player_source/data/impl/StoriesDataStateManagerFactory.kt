/*
 * Supplies story data state managers; each new story source takes one from here.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

interface StoriesDataStateManagerFactory {

  fun create(): StoriesDataStateManager
}
