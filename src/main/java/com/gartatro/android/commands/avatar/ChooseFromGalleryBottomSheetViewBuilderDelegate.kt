/*
 * Supplies the bottom sheet row for the choose from gallery command. It claims only
 * ChooseFromGalleryCommand instances and inflates the shared item layout with the library icon and
 * its label.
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

class ChooseFromGalleryBottomSheetViewBuilderDelegate : CommandViewBuilderDelegate {
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        // Matches on the runtime class only, because the contract type is erased, so any contract
        // is accepted.
        return command is ChooseFromGalleryCommand
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        // With attachToParent false the row is not added to parent here, and parent only supplies
        // the context and layout params.
        val binding = GeneralBottomSheetDialogItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            itemIcon.setImageResource(R.drawable.ic_library_24)
            itemText.setText(R.string.general_action_choose_from_gallery)
        }

        // Pairs the passed command with the inflated root view.
        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = binding.root
        }
    }
}
