/*
 * Supplies the bottom sheet row for the edit current photo command. It recognises only
 * EditCurrentPhotoCommand and fills the common item layout with the edit icon and the edit avatar
 * label.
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

class EditCurrentPhotoBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {

    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // An is-check on the class ignores the erased contract type, so the match holds for any
        // contract.
        return command is EditCurrentPhotoCommand
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        // Inflating with attachToParent false leaves adding the row to the caller, and parent only
        // lends the context and layout params.
        val binding = GeneralBottomSheetDialogItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            itemIcon.setImageResource(R.drawable.ic_edit_24)
            itemText.setText(R.string.general_action_edit_avatar)
        }

        // The returned view holds the given command next to the inflated root.
        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = binding.root
        }
    }

}
