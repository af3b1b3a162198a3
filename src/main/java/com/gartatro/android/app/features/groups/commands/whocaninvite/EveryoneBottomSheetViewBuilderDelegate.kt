/*
 * Builds the bottom-sheet row for the "everyone" invite option. The view builder first asks
 * isViewForCommand whether a command is an EveryoneCommand. If it is, createView inflates the
 * shared item layout, sets the everyone label and passes the icon view to gone(). It returns the
 * row paired with that same command.
 */
package com.gartatro.android.app.features.groups.commands.whocaninvite

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.utils.inflate

class EveryoneBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(
        command: Command<CONTRACT>
    ): Boolean {
        // This is an is-check on the concrete class, and the contract type is erased at runtime,
        // so an EveryoneCommand matches whatever contract it carries.
        return command is WhoCanInviteCommand.EveryoneCommand
    }

    @Suppress("UNCHECKED_CAST")
    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout)
        view.findViewById<TextView>(R.id.itemText).setText(R.string.edit_group_invite_restriction_option_everyone)

        view.findViewById<TextView>(R.id.itemIcon).gone()

        return object : CommandView<CONTRACT> {

            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
