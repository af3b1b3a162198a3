/*
 * Makes the bottom-sheet row for a block-user action: isViewForCommand accepts only
 * BlockUserCommand instances, and createView inflates the shared sheet item layout, sets the block
 * label and icon, tints both with the destructive color, and returns the view paired with its
 * command.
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
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.inflate

class BlockUserBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // The star projection is needed because the contract type argument is erased at runtime,
        // so any BlockUserCommand matches whatever contract it holds.
        return command is BlockUserCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        // The layout must hold itemText and itemIcon views, and each color is resolved from that
        // view's own context.
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout).also {
            it.findViewById<TextView>(R.id.itemText).apply {
                setText(R.string.general_action_block_channel)
                setTextColor(getColor(context, R.color.action_destructive_500))
            }
            it.findViewById<ImageView>(R.id.itemIcon).apply {
                setImageResource(R.drawable.ic_block_sign_24)
                imageTintList =
                    ColorStateList.valueOf(getColor(context, R.color.action_destructive_500))
            }
        }
        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }

}
