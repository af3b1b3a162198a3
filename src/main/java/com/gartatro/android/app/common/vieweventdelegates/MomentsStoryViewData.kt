/*
 * Pairs the rounded image view data with MomentsStoryData as a single ViewEventContext value.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

data class MomentsStoryViewData(
    val viewData: RoundedImageViewData,
    val contextData: MomentsStoryData
) : ViewEventContext
