/*
 * Builds the bottom-sheet follow row only for FollowUserWithResultCommand, whose contract absorbs
 * the repository result. Plain FollowUserCommand fails the is check here and is matched by
 * FollowUserCommandDelegate. createView inflates the shared bottom-sheet item layout, sets the
 * follow label and icon, and returns the row paired with the command.
 */
package com.gartatro.android.app.features.post.related.commands

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.inflate

class FollowUserBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is FollowUserWithResultCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout)

        // Unlike the related-post delegates, these lookups have no null check, so the layout must
        // contain itemText and itemIcon.
        view.findViewById<TextView>(R.id.itemText).setText(R.string.general_action_follow)
        view.findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_follow_24)

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
