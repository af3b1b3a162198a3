/*
 * Builds the row view for an add command. Each subclass is tied to one entry type and claims only
 * commands of that type. It inflates one bottom-sheet item and fills its icon and label from the
 * resources it was given. The two nested objects supply one configuration per entry type.
 */
package com.gartatro.android.app.features.home.channels.add.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.AddBottomsSheetItemBinding
import com.gartatro.android.app.features.home.channels.add.AddCommand
import com.gartatro.android.app.features.home.channels.add.AddEntryType
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate

sealed class GenericAddBottomSheetViewBuilderDelegate(
    private val type: AddEntryType,
    @DrawableRes private val iconResId: Int,
    @StringRes private val labelResId: Int
) : CommandViewBuilderDelegate {

    /**
     * Returns true only for an AddCommand whose contract names this delegate's type; commands of
     * any other class or type return false.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>) =
        command is AddCommand && command.contract.addType == type

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {
        // Inflated with attachToParent false, so parent supplies only the layout params and the
        // view is not added to it here.
        val binding: AddBottomsSheetItemBinding =
            AddBottomsSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    addIcon.setImageResource(iconResId)
                    addLabel.setText(labelResId)
                }

        // The anonymous view pairs the given command with the inflated root, so a click on the row
        // can be traced back to its command.
        return object : CommandView<CONTRACT> {
            override var command = command
            override var view: View = binding.root
        }
    }

    object AddGroupViewBuilderDelegate : GenericAddBottomSheetViewBuilderDelegate(
        AddEntryType.GROUP,
        R.drawable.ic_create_group_24,
        R.string.man_profile_groups_button_create_group
    )

    object AddCollectionViewBuilderDelegate : GenericAddBottomSheetViewBuilderDelegate(
        AddEntryType.COLLECTION,
        R.drawable.ic_add_to_collection_24,
        R.string.main_new_collection_create_collection_title
    )
}
