/*
 * Narrows NotificationActionRepository to Long input for marking invitations read.
 */
package com.gartatro.android.app.features.notification.domain.data

import com.gartatro.android.app.features.notification.domain.NotificationActionRepository

interface MarkInvitationsReadRepository : NotificationActionRepository<Long>
