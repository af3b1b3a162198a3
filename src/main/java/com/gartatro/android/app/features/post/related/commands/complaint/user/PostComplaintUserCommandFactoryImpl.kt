/*
 * Builds the complaint choices for a user: one user key becomes six complaint commands that share
 * the injected repository, each holding its own contract for that key.
 */
package com.gartatro.android.app.features.post.related.commands.complaint.user

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository
import com.gartatro.android.app.features.post.related.commands.complaint.ComplaintCommand
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract

import javax.inject.Inject

class PostComplaintUserCommandFactoryImpl @Inject constructor(private val complaintRepository: ComplaintRepository) : PostComplaintUserCommandFactory {

    override fun createComplaintUserChannelCommands(userKey: String): List<Command<out ComplaintEntityCommandContract>> {
        // Callers get the commands in this order. IntellectualProperty and ExplicitContent also
        // appear in the post list, but these instances carry the user key. The key is not checked,
        // so an empty key still yields all six.
        return listOf(
            ComplaintCommand.Impersonation(ComplaintEntityCommandContract(userKey), complaintRepository),
            ComplaintCommand.Hate(ComplaintEntityCommandContract(userKey), complaintRepository),
            ComplaintCommand.IntellectualProperty(ComplaintEntityCommandContract(userKey), complaintRepository),
            ComplaintCommand.ExposedPrivateInformation(ComplaintEntityCommandContract(userKey), complaintRepository),
            ComplaintCommand.AbuseAndSpam(ComplaintEntityCommandContract(userKey), complaintRepository),
            ComplaintCommand.ExplicitContent(ComplaintEntityCommandContract(userKey), complaintRepository)
        )
    }
}
