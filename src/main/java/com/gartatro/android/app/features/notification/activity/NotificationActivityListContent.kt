/*
 * Carries the notifications to show and an optional callback for loading more of them.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.app.features.notification.domain.NotificationLocalView

class NotificationActivityListContent(
    val activityList: List<NotificationLocalView>,
    val loadMore: (() -> Unit)?,
)
