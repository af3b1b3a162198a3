/*
 * Builds the bottom-sheet row for the mutual-followers "who can share" option; isViewForCommand
 * claims WhoCanShareCommand.MutualFollowers commands, and createView pairs that command with a
 * freshly inflated dialog item whose text is set and whose icon view gets gone().
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.utils.inflate

/**
 * Command's view builder delegate for "who can share"
 * [WhoCanShareCommand.MutualFollowers] command
 */
class MutualFollowersBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(
        command: Command<CONTRACT>
    ) = command is WhoCanShareCommand.MutualFollowers<*>

    /**
     * Returns an anonymous CommandView that keeps the given command alongside its view, so a
     * caller can tell which command a row stands for.
     */
    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ) = object : CommandView<CONTRACT> {
        override var command: Command<CONTRACT> = command

        override var view: View =
            parent
                .inflate(R.layout.general_bottom_sheet_dialog_item_layout)
                .apply {
                    findViewById<TextView>(R.id.itemText)
                        .setText(R.string.settings_privacy_section_permissions_group_invites_mutual_followers)
                    // All three delegates make the same gone() call on the icon view.
                    findViewById<View>(R.id.itemIcon).gone()
                }
    }
}
