/*
 * Renders remove-from-collection commands as rows in a bottom sheet. isViewForCommand claims
 * commands of either RemoveFromCollectionCommand variant. createView inflates the shared bottom
 * sheet item layout into the parent, sets a removal icon and a label drawn in the destructive
 * action color, and returns the row paired with its command.
 */
package com.gartatro.android.app.features.collections.commands

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.inflate

class RemoveFromCollectionBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // The check is against the sealed parent, so it matches both Locally and Remotely
        // commands.
        return command is RemoveFromCollectionCommand
    }

    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(
            R.layout.general_bottom_sheet_dialog_item_layout
        )
        view.findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_remove_from_collection_24)
        view.findViewById<TextView>(R.id.itemText).apply {
            setText(R.string.main_collection_edit_collection_channels_channel_menu_item_remove_from_collection)
            // getColor resolves the color through the TextView's own context.
            setTextColor(getColor(context, R.color.action_destructive_500))
        }
        // The returned object pairs the inflated row with the exact command it was built for.
        return object : CommandView<CONTRACT> {
            override var view: View = view
            override var command: Command<CONTRACT> = command
        }
    }
}
