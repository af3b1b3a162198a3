/*
 * Builds the bottom-sheet row for a ReportChannelCommand. A caller asks isViewForCommand first and
 * calls createView only on true. createView inflates the shared bottom-sheet item layout, fills in
 * its text and icon, and wraps the inflated view together with the same command in a CommandView.
 * The text and the icon both take the destructive colour resource.
 */
package com.gartatro.android.app.features.post.related.commands

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.getColor as getColorRes
import com.gartatro.android.common.utils.inflate

/**
 * Delegate which builds views specific to [ReportChannelCommand]
 */
class ReportChannelBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // An is-check on the class alone, so it matches a ReportChannelCommand with any contract
        // type argument.
        return command is ReportChannelCommand
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(
            R.layout.general_bottom_sheet_dialog_item_layout
        )

        view.findViewById<TextView>(R.id.itemText).apply {
            setText(R.string.general_action_report_channel)
            setTextColor(getColorRes(context, R.color.action_destructive_500))
        }

        view.findViewById<ImageView>(R.id.itemIcon).apply {
            setImageResource(R.drawable.ic_icon_report_24)
            // ColorStateList.valueOf gives one tint for every view state, so the icon keeps the
            // same colour when pressed or disabled.
            imageTintList = ColorStateList.valueOf(getColorRes(context, R.color.action_destructive_500))
        }

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
