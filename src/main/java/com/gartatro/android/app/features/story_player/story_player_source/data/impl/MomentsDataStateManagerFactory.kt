/*
 * Puts the creation of moments data state managers behind an injectable interface.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

interface MomentsDataStateManagerFactory {
    fun create(): MomentsDataStateManager
}
