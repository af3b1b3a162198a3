/*
 * Declares two posting analytics hooks: one at process start, one at its end carrying a posting
 * type.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics

import com.gartatro.android.analytics.events.UserActionEvents

interface PostingAnalyticsManager {

    fun trackStartPostingProcess()

    fun trackStopPostingProcess(postingType: UserActionEvents.PostingType)
}
