/*
 * Builds the bottom-sheet row for a remove-photo command. isViewForCommand claims only
 * RemovePhotoCommand, and createView inflates the shared item layout and fills it with a delete
 * icon, the remove-photo text and a destructive text colour.
 */
package com.gartatro.android.commands.avatar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.GeneralBottomSheetDialogItemLayoutBinding
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.utils.getColor

class RemovePhotoBottomSheetViewBuilderDelegate :
    CommandViewBuilderDelegate {

    /**
     * The star projection lets any RemovePhotoCommand match, whatever its contract type.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean =
        command is RemovePhotoCommand<*>

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ) = object : CommandView<CONTRACT> {

        override var command: Command<CONTRACT> = command

        // With attachToRoot false, parent only supplies the context and layout params, and the
        // root is returned unattached.
        override var view: View = GeneralBottomSheetDialogItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            itemIcon.setImageResource(R.drawable.ic_delete_24)
            itemText.setText(R.string.general_action_remove_photo)
            itemText.setTextColor(getColor(parent.context, R.color.action_destructive_500))
        }.root
    }
}
