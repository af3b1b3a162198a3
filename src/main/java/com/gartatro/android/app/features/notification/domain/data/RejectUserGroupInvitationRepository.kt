/*
 * Narrows NotificationActionRepository to String input, giving group-invitation rejection its own
 * type.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.NotificationActionRepository

interface RejectUserGroupInvitationRepository : NotificationActionRepository<String>
