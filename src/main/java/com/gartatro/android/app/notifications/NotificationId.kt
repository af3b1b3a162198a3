/*
 * Gives each notification kind its own integer id for posting and cancelling.
 */
package com.gartatro.android.app.notifications

enum class NotificationId(val id: Int) {
    POSTING_POST_NOTIFICATION(1),
    POSTING_STORY_NOTIFICATION(2),
    POST_ERROR_NOTIFICATION(3)
}
