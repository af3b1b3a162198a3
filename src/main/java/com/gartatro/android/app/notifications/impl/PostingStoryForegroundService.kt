/*
 * Foreground service with the POSTING_STORY_NOTIFICATION id. Its notification is built at
 * construction, so CommonUiComponentHolder must be ready before the system creates the service.
 */
package com.gartatro.android.app.notifications.impl

import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.app.notifications.NotificationId

class PostingStoryForegroundService : BaseForegroundService(
    NotificationId.POSTING_STORY_NOTIFICATION,
    CommonUiComponentHolder.get().notificationFactory.createPostingStoryForegroundServiceNotification()
)
