/*
 * Builds the bottom-sheet row for an UnSavePostCommand. The shared item layout is inflated, given
 * the remove-from-saved label and icon, and then paired with the command in an anonymous
 * CommandView. createView accepts any command and does not check its type, so callers should call
 * isViewForCommand first.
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

class UnSavePostBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // The star projection matches the command whatever contract type it was built with.
        return command is UnSavePostCommand<*>
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        val view = parent.inflate(R.layout.general_bottom_sheet_dialog_item_layout)

        val textView = view.findViewById<TextView>(R.id.itemText)
        textView.setText(R.string.general_action_remove_post_from_saved)

        val iconView = view.findViewById<ImageView>(R.id.itemIcon)
        iconView.setImageResource(R.drawable.ic_save_remove_24)

        // The returned CommandView holds the exact command instance passed in, tying this row to
        // that command.
        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = view
        }
    }
}
