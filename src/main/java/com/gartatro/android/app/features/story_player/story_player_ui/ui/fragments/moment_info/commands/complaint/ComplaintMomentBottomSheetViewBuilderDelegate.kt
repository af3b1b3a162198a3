/*
 * Builds the bottom-sheet row for a complaint command. isViewForCommand accepts only commands
 * whose contract is a ComplaintMomentCommandContract. createView inflates the shared item layout,
 * calls gone() on the icon and sets a title chosen by the reason subclass in a fixed dark colour.
 * It then pairs the command with that row in an anonymous CommandView.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.inflate

class ComplaintMomentBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean =
        command.contract is ComplaintMomentCommandContract

    /**
     * createView does not check the contract again, so callers must first get true from
     * isViewForCommand.
     */
    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> = view(command, parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout))

    private fun <CONTRACT : CommandContract> view(command: Command<CONTRACT>, view: View): CommandView<CONTRACT> {
        view.findViewById<TextView>(R.id.itemIcon).gone()

        view.findViewById<TextView>(R.id.itemText).apply {
            // Any other contract makes this cast throw ClassCastException. Because the class is
            // sealed, the when must cover every subclass, so a new reason will not compile until
            // it has a title here.
            val titleRes = when (command.contract as ComplaintMomentCommandContract) {
                is ComplaintMomentCommandContract.ExplicitContent -> R.string.general_complaint_title_explicit_content
                is ComplaintMomentCommandContract.IntellectualProperty -> R.string.general_complaint_title_intellectual_property
                is ComplaintMomentCommandContract.WrongLocation -> R.string.general_complaint_title_wrong_location
            }

            setText(titleRes)
            setTextColor(getColor(context, R.color.dark_1000))
        }

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
