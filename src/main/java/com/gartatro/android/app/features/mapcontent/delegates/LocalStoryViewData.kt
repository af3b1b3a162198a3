/*
 * Event payload sent on a story click: the thumbnail's image view data plus the moment id and
 * moments request.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

data class LocalStoryViewData(
    val viewData: RoundedImageViewData, val contextData: LocalStoryData
) : ViewEventContext
