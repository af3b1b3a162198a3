/*
 * Pairs rounded image view data with a UserStoryData so both travel together as one
 * ViewEventContext.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

data class UserStoryViewData(val viewData: RoundedImageViewData, val contextData: UserStoryData) : ViewEventContext
