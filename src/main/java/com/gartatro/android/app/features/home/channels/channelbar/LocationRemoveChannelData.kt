/*
 * Carries the location channel view to remove as the context of a view event.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.collections.LocationChannelView

data class LocationRemoveChannelData(val locationChannelView: LocationChannelView) : ViewEventContext
