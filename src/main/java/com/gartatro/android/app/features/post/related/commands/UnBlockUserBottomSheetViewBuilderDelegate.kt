/*
 * Builds the bottom-sheet row for an UnBlockUserCommand. createView runs once isViewForCommand has
 * returned true. It inflates the shared item layout, sets the unblock-channel label and the
 * unblock icon, and pairs the view with the command in a CommandView.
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
 * Delegate which builds views specific to [UnBlockUserCommand]
 */
class UnBlockUserBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // Only the type is checked and the contract is never read, so every UnBlockUserCommand
        // gets the same row.
        return command is UnBlockUserCommand
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(
            R.layout.general_bottom_sheet_dialog_item_layout
        )

        // The text and the icon keep the layout's default colours, because no colour or tint is
        // applied here.
        view.findViewById<TextView>(R.id.itemText).setText(R.string.general_action_unblock_channel)
        view.findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_unblock_24)

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
