/*
 * Narrows NotificationActionRepository to String input, giving group-invitation acceptance its own
 * type.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.NotificationActionRepository

interface AcceptUserGroupInvitationRepository : NotificationActionRepository<String>
