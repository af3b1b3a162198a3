package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

/**
 * Pairs rounded image view data with the notification post context for one event.
 */
data class NotificationStoryPostViewData(
    override val viewData: RoundedImageViewData,
    override val contextData: NotificationStoryPostData
) : ViewEventContext<RoundedImageViewData, NotificationStoryPostData>
