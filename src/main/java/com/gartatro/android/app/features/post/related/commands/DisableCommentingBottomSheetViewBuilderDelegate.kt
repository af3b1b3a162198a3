/*
 * Makes the bottom-sheet row for turning off comments on a post: it accepts only
 * DisableCommentingCommand instances and fills the shared sheet item layout with the
 * disable-commenting label and icon, then pairs the view with its command.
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

class DisableCommentingBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is DisableCommentingCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout).also {
            // No text color or icon tint is set here, so this row keeps the layout's default look
            // instead of the destructive color used by the block and delete rows.
            it.findViewById<TextView>(R.id.itemText).apply {
                setText(R.string.main_channel_post_action_disable_commenting)
            }
            it.findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_disable_comment_24)
        }
        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }

}
