/*
 * Pairs rounded image view data with a SingleMomentData so both travel together as one
 * ViewEventContext.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

data class SingleMomentViewData(val viewData: RoundedImageViewData, val contextData: SingleMomentData) : ViewEventContext
