/*
 * Makes the default related-to-post action row for cancelling a follow request, using the
 * related_to_post_action_default layout with only its title set, and wraps that view with the
 * command.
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

class CancelFollowRequestCommandDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is CancelFollowRequestCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.related_to_post_action_default).also {
            // The safe call means a layout without a title view still yields a row, just without
            // text; unlike the bottom-sheet delegates, no icon or color is applied.
            it.findViewById<TextView>(R.id.title)
                ?.setText(R.string.general_action_follow_request_cancel)
        }
        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }

}
