/*
 * Pairs the rounded image view data with NotificationStoryPostData so that both travel as one
 * ViewEventContext.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

data class NotificationStoryPostViewData(
    val viewData: RoundedImageViewData,
    val contextData: NotificationStoryPostData
) : ViewEventContext
