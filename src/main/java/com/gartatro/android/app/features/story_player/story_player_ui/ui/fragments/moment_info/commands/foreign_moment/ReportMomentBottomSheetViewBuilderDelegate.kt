/*
 * Makes the bottom sheet row for a report command. isViewForCommand claims ReportMomentCommand
 * instances, and createView inflates the shared item layout, sets the report icon, label and
 * destructive text color, then wraps the view with its command as a CommandView.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.inflate

class ReportMomentBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    /**
     * The star projection is needed because the type argument is erased at runtime, so only the
     * command class is checked and any contract matches.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean =
        command is ReportMomentCommand<*>

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout).apply {
        findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_report_red_24)
        findViewById<TextView>(R.id.itemText).apply {
            setText(R.string.main_feed_story_options_item_report)
            setTextColor(getColor(context, R.color.action_destructive_500))
        }
    }.let {
        object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = it
        }
    }

}
