package com.gartatro.android.app.features.home.channels

import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

/**
 * The default filter is ChannelsFilter.ALL, with no narrowing applied.
 */
private val DEFAULT_CHANNEL_FILTER: ChannelsFilter = ChannelsFilter.ALL
