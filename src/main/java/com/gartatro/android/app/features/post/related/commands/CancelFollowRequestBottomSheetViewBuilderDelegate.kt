/*
 * Makes the bottom-sheet row for cancelling a pending follow request. It accepts only
 * CancelFollowRequestCommand instances and inflates the shared sheet item layout with the cancel
 * label and unfollow icon, both in the destructive color. The result wraps the view together with
 * the command it stands for.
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

class CancelFollowRequestBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // CancelFollowRequestCommandDelegate also returns true for these same commands.
        return command is CancelFollowRequestCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout).also {
            // The text view is kept in a local so its context can resolve the color; a layout
            // lacking itemText would throw on the next line rather than skip the label.
            val textview = it.findViewById<TextView>(R.id.itemText)
            textview.setText(R.string.general_action_follow_request_cancel)
            textview.setTextColor(getColor(textview.context, R.color.action_destructive_500))
            it.findViewById<ImageView>(R.id.itemIcon).apply {
                setImageResource(R.drawable.ic_action_unfollow)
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
