/*
 * Builds the bottom-sheet row for a take-photo command. It claims only TakePhotoCommand of any
 * contract type and inflates the shared item layout with a photo icon and the take-photo text.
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

class TakePhotoBottomSheetViewBuilderDelegate :
    CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean =
        command is TakePhotoCommand<*>

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ) = object : CommandView<CONTRACT> {

        override var command: Command<CONTRACT> = command

        // The row is inflated without attaching it to parent, so only its root view is handed
        // back.
        override var view: View = GeneralBottomSheetDialogItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            itemIcon.setImageResource(R.drawable.ic_photo_24)
            // Unlike the remove-photo row, no text colour is set here, so the layout's own colour
            // applies.
            itemText.setText(R.string.general_action_take_photo)
        }.root
    }
}
