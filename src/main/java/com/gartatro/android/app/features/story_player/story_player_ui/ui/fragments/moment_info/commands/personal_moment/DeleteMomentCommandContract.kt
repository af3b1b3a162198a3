/*
 * Shared contract for delete actions: every variant exposes the id of the moment to delete.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import com.gartatro.android.commands.base.CommandContract

interface DeleteMomentCommandContract : CommandContract {
    val momentId: String
}
