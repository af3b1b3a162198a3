/*
 * Declares how the list of filter commands is built around the currently selected filter.
 */
package com.gartatro.android.app.features.home.channels.filter

import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

interface ChannelsFilterCommandsBuilder {

    fun buildChannelsFilterCommands(
        selectedFilter: ChannelsFilter
    ): List<ChannelFilterCommand>
}
