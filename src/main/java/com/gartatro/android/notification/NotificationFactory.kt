/*
 * Builds posting notifications: foreground-service ones for post and story uploads, and one
 * failure notification per post.
 */
package com.gartatro.android.notification

import android.app.Notification

interface NotificationFactory {
    fun createPostingPostForegroundServiceNotification(): Notification
    fun createPostingStoryForegroundServiceNotification(): Notification
    fun createPostingPostFailedNotification(postId: String): Notification
}
