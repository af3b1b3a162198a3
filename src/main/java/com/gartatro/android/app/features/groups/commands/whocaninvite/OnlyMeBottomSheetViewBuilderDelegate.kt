/*
 * Builds the bottom-sheet row for the "only me" invite option and mirrors the everyone delegate.
 * isViewForCommand accepts only OnlyMeCommand instances, and createView inflates the same shared
 * item layout, sets the only-me label and passes the icon view to gone(). The two options differ
 * only in their text.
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

class OnlyMeBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(
        command: Command<CONTRACT>
    ): Boolean {
        return command is WhoCanInviteCommand.OnlyMeCommand
    }

    @Suppress("UNCHECKED_CAST")
    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout)
        view.findViewById<TextView>(R.id.itemText).setText(R.string.edit_group_invite_restriction_option_only_me)

        view.findViewById<View>(R.id.itemIcon).gone()

        // The anonymous CommandView keeps the given command and the inflated row together, so the
        // caller can map a chosen row back to its command.
        return object : CommandView<CONTRACT> {

            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
