/*
 * Resolves report texts from Android string resources.
 */
package com.gartatro.android.app.features.profile

import android.content.res.Resources

import com.gartatro.android.app.R

class PostActionsResourceManagerImpl(private val resources: Resources) : PostActionsResourceManager {
    /**
     * A getter rather than a stored value, so every read looks the string up again in the current
     * resources.
     */
    override val postReportedTitle: String get() = resources.getString(R.string.main_feed_story_options_report_title)
    override val postReportedMessage: String get() = resources.getString(R.string.main_feed_story_options_report_message)
}
