/*
 * Builds the bottom-sheet row for enabling comments on a post. isViewForCommand accepts only
 * EnableCommentingCommand instances, and createView inflates the shared bottom-sheet item layout.
 * It then sets the enable-commenting label and icon, and returns the row paired with its command.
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

class EnableCommentingBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is EnableCommentingCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        // createView does no type check of its own, so it should only be reached for a command
        // that isViewForCommand accepted; otherwise another command would get the
        // enable-commenting label.
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout)

        view.findViewById<TextView>(R.id.itemText)
                .setText(R.string.posting_post_preview_advanced_settings_checkbox_enable_commenting)

        view.findViewById<ImageView>(R.id.itemIcon).setImageResource(R.drawable.ic_enable_comment_24)

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }

}
