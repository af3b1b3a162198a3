/*
 * Builds the list of complaint commands offered for one post, identified by its key.
 */
package com.gartatro.android.app.features.post.related.commands.complaint.post

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract

interface PostComplaintPostCommandFactory {

    fun createComplaintPostCommands(postKey: String): List<Command<out ComplaintEntityCommandContract>>
}
