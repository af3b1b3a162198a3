/*
 * Builds the bottom-sheet row for an UnfollowUserCommand. It uses the same item layout as the
 * unsave row but is styled as a destructive action. The layout gets the unfollow label and icon,
 * and both the text and the icon take the destructive colour before the view is paired with the
 * command. createView does not check the command type, so callers should call isViewForCommand
 * first.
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

class UnfollowUserBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean{
        return command is UnfollowUserCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(command: Command<CONTRACT>, parent: ViewGroup): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout)

        val textView = view.findViewById<TextView>(R.id.itemText)
        textView.setText(R.string.general_action_unfollow)
        // The colour is resolved against the view's own context, so theme-dependent colour
        // resources follow the host screen.
        textView.setTextColor(getColor(textView.context, R.color.action_destructive_500))

        val iconView = view.findViewById<ImageView>(R.id.itemIcon)
        iconView.setImageResource(R.drawable.ic_action_unfollow)
        // imageTintList replaces the drawable's own colour with the same destructive colour as the
        // text, so the icon and label match.
        iconView.imageTintList = ColorStateList.valueOf(getColor(iconView.context, R.color.action_destructive_500))

        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
