/*
 * Renders ShareToChannelCommand as a bottom sheet row. isViewForCommand picks out that command,
 * and createView then inflates the shared item layout, labels it for sharing to a channel and
 * pairs the view with the command.
 */
package com.gartatro.android.app.features.post.related.commands.share

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.gartatro.android.app.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.utils.inflate

class ShareToChannelBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // Matches any ShareToChannelCommand whatever its contract type, since the type argument is
        // erased at runtime.
        return command is ShareToChannelCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout).apply {
            findViewById<TextView>(R.id.itemText).setText(R.string.main_channel_post_share_action_to_channel)
            // The layout's icon slot is hidden with gone(), so the row shows only its text.
            findViewById<ImageView>(R.id.itemIcon).gone()
        }

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
