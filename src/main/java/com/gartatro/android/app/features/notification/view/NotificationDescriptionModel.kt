package com.gartatro.android.app.features.notification.view

/**
 * Model for notification description segments
 */
data class NotificationDescriptionModel(val segments: List<NotificationDescriptionSegmentModel>)
