/*
 * Builds one command per ChannelsFilter value, in enum declaration order, and marks as selected
 * only the entry equal to the selected filter.
 */
package com.gartatro.android.app.features.home.channels.filter

import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

import javax.inject.Inject

class ChannelsFilterCommandsBuilderImpl @Inject constructor() :
    ChannelsFilterCommandsBuilder {

    override fun buildChannelsFilterCommands(
        selectedFilter: ChannelsFilter
    ): List<ChannelFilterCommand> =
        ChannelsFilter.values()
            .map {
                // The enum values are distinct, so exactly one contract in the list has isSelected
                // true.
                ChannelsFilterCommandContract(
                    filter = it,
                    isSelected = it == selectedFilter
                )
            }
            .map { ChannelFilterCommand(it) }
}
