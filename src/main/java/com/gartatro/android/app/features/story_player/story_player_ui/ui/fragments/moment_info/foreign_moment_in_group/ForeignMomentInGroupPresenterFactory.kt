/*
 * Creates a presenter bound to one story, identified by its id.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group

interface ForeignMomentInGroupPresenterFactory {
    fun create(storyId: String): ForeignMomentInGroupPresenter
}
