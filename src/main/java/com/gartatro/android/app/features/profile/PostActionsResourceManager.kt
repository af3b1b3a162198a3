/*
 * Supplies the title and message text shown when a post is reported.
 */
package com.gartatro.android.app.features.profile

interface PostActionsResourceManager {
    val postReportedTitle: String
    val postReportedMessage: String
}
