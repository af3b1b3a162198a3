/*
 * A read-only view of a notification channel: its key, an optional image URL, and flags for new
 * content.
 */
package com.gartatro.android.app.features.notification.domain

import com.gartatro.android.app.common_models.ChannelKey

interface NotificationChannelLocalView {
    val channelKey: ChannelKey
    val imageUrl: String?
    val hasNewPosts: Boolean
    val hasNewMoments: Boolean
}
