/*
 * Makes the bottom-sheet row for deleting a post: only DeletePostCommand instances are accepted,
 * and createView inflates the shared sheet item layout, sets the delete label and icon, tints both
 * with the destructive color and returns the view paired with its command.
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

class DeletePostBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // The star projection lets any DeletePostCommand match, whatever its contract.
        return command is DeletePostCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout).also {
            // The label view is kept in a local so its context can resolve the color; itemText and
            // itemIcon must both exist in the layout.
            val nameTextView = it.findViewById<TextView>(R.id.itemText)
            nameTextView.setText(R.string.main_channel_post_action_delete_post)
            nameTextView.setTextColor(getColor(nameTextView.context, R.color.action_destructive_500))

            it.findViewById<ImageView>(R.id.itemIcon).apply {
                setImageResource(R.drawable.ic_post_delete_24)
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
