/*
 * Builds the blue related-to-post action row for FollowUserCommand. isViewForCommand matches only
 * that class, which leaves FollowUserWithResultCommand and FollowRequestCommand to their own
 * delegates. createView inflates the blue layout, sets the follow title if a title view exists,
 * and returns the row wrapped with its command.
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

class FollowUserCommandDelegate : CommandViewBuilderDelegate {


    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is FollowUserCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.related_to_post_action_blue)

        view.findViewById<TextView>(R.id.title)?.setText(R.string.general_action_follow)

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }

}
