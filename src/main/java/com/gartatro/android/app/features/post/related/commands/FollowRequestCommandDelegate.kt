/*
 * Builds the default related-to-post action row for follow-request commands. isViewForCommand
 * accepts only FollowRequestCommand instances, and createView inflates that layout, sets its title
 * to the follow-request text and wraps the row with the command.
 */
package com.gartatro.android.app.features.post.related.commands

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.inflate

class FollowRequestCommandDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is FollowRequestCommand<*>
    }



    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.related_to_post_action_default)

        // The ?. call means a layout without a title view still yields a row, only unlabeled,
        // instead of throwing.
        view.findViewById<TextView>(R.id.title)?.setText(R.string.general_action_follow_request)

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }

}
