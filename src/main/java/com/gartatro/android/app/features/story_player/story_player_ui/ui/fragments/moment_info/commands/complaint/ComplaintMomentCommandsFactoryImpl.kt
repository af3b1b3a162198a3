/*
 * For one moment id, builds three complaint commands in a fixed order: wrong location, explicit
 * content, then intellectual property. Each command wraps its matching contract and shares the one
 * injected ComplaintRepository. Building the list sends nothing. A complaint goes out only when a
 * command's Single is subscribed.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint

import com.gartatro.android.app.features.story_player.story_player_ui.server.ComplaintRepository
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

class ComplaintMomentCommandsFactoryImpl @Inject constructor(
    private val complaintRepository: ComplaintRepository
): ComplaintMomentCommandsFactory {

    override fun createForeignMomentComplaintCommands(momentId: String): List<Command<ComplaintMomentCommandContract>> =
        listOf(
            ComplaintMomentWrongLocationCommand(
                ComplaintMomentCommandContract.WrongLocation(momentId),
                complaintRepository
            ),
            ComplaintMomentExplicitContentCommand(
                ComplaintMomentCommandContract.ExplicitContent(momentId),
                complaintRepository
            ),
            ComplaintMomentIntellectualPropertyCommand(
                ComplaintMomentCommandContract.IntellectualProperty(momentId),
                complaintRepository
            )
        )
}
