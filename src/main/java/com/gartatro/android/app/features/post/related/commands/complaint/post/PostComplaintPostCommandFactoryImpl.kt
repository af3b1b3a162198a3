/*
 * Builds the complaint choices for a post: one post key becomes four complaint commands that share
 * the injected repository, each holding its own contract for that key.
 */
package com.gartatro.android.app.features.post.related.commands.complaint.post

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository
import com.gartatro.android.app.features.post.related.commands.complaint.ComplaintCommand
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract

import javax.inject.Inject

class PostComplaintPostCommandFactoryImpl @Inject constructor(private val complaintRepository: ComplaintRepository) : PostComplaintPostCommandFactory {

    override fun createComplaintPostCommands(postKey: String): List<Command<out ComplaintEntityCommandContract>> {
        // Callers get the commands in this order. Each command gets a fresh contract, and the key
        // is not checked, so an empty key still yields all four.
        return listOf(
            ComplaintCommand.WrongCategory(ComplaintEntityCommandContract(postKey), complaintRepository),
            ComplaintCommand.WrongLocation(ComplaintEntityCommandContract(postKey), complaintRepository),
            ComplaintCommand.ExplicitContent(ComplaintEntityCommandContract(postKey), complaintRepository),
            ComplaintCommand.IntellectualProperty(ComplaintEntityCommandContract(postKey), complaintRepository)
        )
    }
}
