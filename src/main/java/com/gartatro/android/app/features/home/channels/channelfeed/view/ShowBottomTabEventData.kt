/*
 * Payload-free event that showBottomTab sends to the outer view event delegate.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import com.gartatro.android.app.common.ViewEventContext

object ShowBottomTabEventData : ViewEventContext
