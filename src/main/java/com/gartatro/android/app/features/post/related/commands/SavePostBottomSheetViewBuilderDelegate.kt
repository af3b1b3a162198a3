/*
 * Builds the bottom-sheet row shown for a SavePostCommand. After isViewForCommand accepts the
 * command, createView inflates the shared item layout and sets the save-post label and the save
 * icon. It then returns that view together with the command as a CommandView.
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

/**
 * Delegate which builds views specific to [SavePostCommand]
 */
class SavePostBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is SavePostCommand
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view: View = parent.inflate(
            R.layout.general_bottom_sheet_dialog_item_layout
        )

        // Unlike the report rows, this row sets no text colour or icon tint, so both keep whatever
        // the layout defines.
        view.findViewById<TextView>(R.id.itemText).setText(R.string.general_action_save_post)
        view.findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_save_add_24)

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
