/*
 * The states the follow control of a ForeignMomentView can be set to: no action, follow, or cancel
 * a request.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment

enum class UserFollowAction {
    NONE, FOLLOW, CANCEL_REQUEST
}
