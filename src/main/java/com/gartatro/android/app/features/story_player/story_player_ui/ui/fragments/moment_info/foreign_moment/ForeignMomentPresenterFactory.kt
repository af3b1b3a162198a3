/*
 * Creates a foreign moment presenter bound to the given story id.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment

interface ForeignMomentPresenterFactory {
    fun create(storyId: String): ForeignMomentPresenter
}
