/*
 * Builds the bottom-sheet row for an edit-post command. isViewForCommand accepts only
 * EditPostCommand instances, and createView inflates the shared bottom-sheet item layout. It then
 * sets the edit label and icon, and returns the row paired with its command as a CommandView.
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

class EditPostBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // The star projection is needed because the type argument is erased at runtime, so any
        // EditPostCommand matches whatever its contract type.
        return command is EditPostCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout)

        view.findViewById<TextView>(R.id.itemText).setText(R.string.main_channel_post_action_edit)

        view.findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_action_edit_24)

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }

}
