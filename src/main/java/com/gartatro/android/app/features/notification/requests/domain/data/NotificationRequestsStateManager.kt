/*
 * Joins the publisher and monitor roles into one state type.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

interface NotificationRequestsStateManager : NotificationRequestsStatePublisher,
    NotificationRequestsStateMonitor
