/*
 * Narrows NotificationActionRepository to String input, giving follow-request rejection its own
 * type.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.NotificationActionRepository

interface RejectUserFollowRequestRepository : NotificationActionRepository<String>
