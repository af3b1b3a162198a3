/*
 * Builds the bottom sheet row for one channel filter command, with one singleton object per filter
 * value that supplies that filter's icon and label. isViewForCommand decides whether a command
 * belongs to a given object. createView then inflates the shared row layout, fills in the icon and
 * label, and shows or hides the selection indicator from the command's contract. The returned
 * CommandView pairs the command with the inflated root view.
 */
package com.gartatro.android.app.features.home.channels.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ChannelFilterBottomsSheetItemBinding
import com.gartatro.android.app.features.home.channels.filter.ChannelFilterCommand
import com.gartatro.android.app.features.home.channels.filter.ChannelsFilterCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderDelegate
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

/**
 * The constructor is private, so the nested objects are the only subclasses here, each binding one
 * filter to its drawable and string resources.
 */
sealed class GenericChannelFilterBottomSheetViewBuilderDelegate private constructor(
    private val filter: ChannelsFilter,
    @DrawableRes private val filterIconResId: Int,
    @StringRes private val filterLabelResId: Int
) : CommandViewBuilderDelegate {

    object AllFilterViewBuilderDelegate : GenericChannelFilterBottomSheetViewBuilderDelegate(
        ChannelsFilter.ALL,
        R.drawable.ic_channel_filter_all_24,
        R.string.main_feed_filter_tab_title_all
    )

    object SingleFilterViewBuilderDelegate : GenericChannelFilterBottomSheetViewBuilderDelegate(
        ChannelsFilter.SINGLE,
        R.drawable.ic_channel_filter_single_24,
        R.string.main_feed_filter_tab_title_single
    )

    object GroupsFilterViewBuilderDelegate : GenericChannelFilterBottomSheetViewBuilderDelegate(
        ChannelsFilter.GROUPS,
        R.drawable.ic_channel_filter_groups_24,
        R.string.main_feed_filter_tab_title_groups
    )

    object CollectionsFilterViewBuilderDelegate : GenericChannelFilterBottomSheetViewBuilderDelegate(
        ChannelsFilter.COLLECTIONS,
        R.drawable.ic_channel_filter_collections_24,
        R.string.main_feed_filter_tab_title_collections
    )

    object LocationsFilterViewBuilderDelegate : GenericChannelFilterBottomSheetViewBuilderDelegate(
        ChannelsFilter.LOCATIONS,
        R.drawable.ic_channel_filter_locations_24,
        R.string.main_feed_filter_tab_title_locations
    )

    object HashtagsFilterViewBuilderDelegate : GenericChannelFilterBottomSheetViewBuilderDelegate(
        ChannelsFilter.HASHTAGS,
        R.drawable.ic_channel_filter_hashtags_24,
        R.string.main_feed_filter_tab_title_hashtags
    )

    /**
     * A command must pass both a type check and a filter check. For example, a
     * ChannelFilterCommand whose contract holds GROUPS is accepted only by
     * GroupsFilterViewBuilderDelegate.
     */
    override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean {
        return command is ChannelFilterCommand && command.contract.filter == this.filter
    }

    override fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup
    ): CommandView<CONTRACT> {

        // attachToRoot is false, so the row gets its layout params from parent but is left for the
        // caller to add to the view tree.
        val binding = ChannelFilterBottomsSheetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.filterIcon.setImageResource(filterIconResId)
        binding.filterLabel.setText(filterLabelResId)
        // The cast expects a command that passed isViewForCommand. A command with any other
        // contract type throws ClassCastException here.
        binding.filterSelectedIndicator.setVisible((command.contract as ChannelsFilterCommandContract).isSelected)

        // command and view are mutable properties of the returned object, first set to this
        // command and to the row's root view.
        return object : CommandView<CONTRACT> {
            override var command: Command<CONTRACT> = command
            override var view: View = binding.root
        }
    }

}
