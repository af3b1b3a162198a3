/*
 * Gives notification models a common timestamp property, so callers can read the date without
 * knowing the concrete notification type.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import java.util.Date

interface NotificationDateFacade {
    val timestamp: Date
}
