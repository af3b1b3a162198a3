/*
 * Holds one channel filter choice and whether it is the currently selected one, as a home tab menu
 * command contract.
 */
package com.gartatro.android.app.features.home.channels.filter

import com.gartatro.android.app.features.home.HomeTabMenuCommandContract
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

data class ChannelsFilterCommandContract(
    val filter: ChannelsFilter,
    val isSelected: Boolean,
) : HomeTabMenuCommandContract
