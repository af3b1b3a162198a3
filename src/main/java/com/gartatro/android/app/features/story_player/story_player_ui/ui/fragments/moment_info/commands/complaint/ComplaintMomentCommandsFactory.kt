/*
 * Produces the complaint commands offered for another user's moment, given that moment's id.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint

import com.gartatro.android.commands.base.Command

interface ComplaintMomentCommandsFactory {

    fun createForeignMomentComplaintCommands(momentId: String): List<Command<ComplaintMomentCommandContract>>
}
