/*
 * Builds the list of complaint commands offered against a user, identified by the user's key.
 */
package com.gartatro.android.app.features.post.related.commands.complaint.user

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract

interface PostComplaintUserCommandFactory {

    fun createComplaintUserChannelCommands(userKey: String): List<Command<out ComplaintEntityCommandContract>>
}
