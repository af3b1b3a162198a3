/*
 * A divider row for the channel bar grid; two dividers are equal when their channelTypeFilter
 * values are equal.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

data class ChannelBarDividerItem(
    val channelTypeFilter: ChannelsFilter
) : FlexGridItem()
