/*
 * Builds the row view for a TryUnfollowUserCommand. Unlike the bottom-sheet delegates, createView
 * inflates the related_to_post_action_default layout and labels it with the following string. It
 * returns that view with the same command as a CommandView.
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

/**
 * Delegate which builds views specific to [TryUnfollowUserCommand]
 */
class TryUnfollowUserCommandDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is TryUnfollowUserCommand
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.related_to_post_action_default)
        // The safe call skips the label when the layout has no view with this id, so the row is
        // left without text instead of throwing.
        view.findViewById<TextView>(R.id.title)?.setText(R.string.general_following)

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
