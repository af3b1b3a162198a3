/*
 * Builds the bottom-sheet row for the Everyone "who can share" option: isViewForCommand claims
 * WhoCanShareCommand.Everyone commands, and createView inflates the shared dialog item layout,
 * sets its text and applies gone() to its icon view.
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
 * [WhoCanShareCommand.Everyone] command
 */
class EveryoneBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    /**
     * The star projection is required because the generic argument is erased at runtime, so the
     * check matches an Everyone command whatever its contract type.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(
        command: Command<CONTRACT>
    ) = command is WhoCanShareCommand.Everyone<*>

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ) = object : CommandView<CONTRACT> {
        override var command: Command<CONTRACT> = command

        // Inflated once per createView call, because this property initializer runs when the
        // anonymous object is built.
        override var view: View =
            parent
                .inflate(R.layout.general_bottom_sheet_dialog_item_layout)
                .apply {
                    findViewById<TextView>(R.id.itemText)
                        .setText(R.string.settings_privacy_section_permissions_group_invites_everyone)
                    findViewById<View>(R.id.itemIcon).gone()
                }
    }
}
