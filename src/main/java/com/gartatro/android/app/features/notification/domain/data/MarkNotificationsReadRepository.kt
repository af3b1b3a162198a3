/*
 * Narrows NotificationActionRepository to Long input for marking notifications read.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.NotificationActionRepository

interface MarkNotificationsReadRepository : NotificationActionRepository<Long>
