/*
 * Payload-free event that notifyRefreshRequested sends outward through the view event delegate.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import com.gartatro.android.app.common.ViewEventContext

object ChannelFeedRefreshEventData : ViewEventContext
