/*
 * Models the Jackson request body for updating a notification device. The @get:JsonProperty names
 * on the getters set the JSON keys. Build fills a default instance with the device id and its
 * supported notifications, while deviceType keeps its fixed value.
 */
package com.gartatro.android.app.deferredaction.notification.repository

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Update notification device properties
 * example:
 *{
 * "device":{
 * "device_id":"<device id>",
 * "device_type":"android",
 * "supported_notifications":[
 * {"version":1, "notification_type":"<notification type>"}
 * ]
 * }
 * }
 */
data class NotificationUpdateDeviceRequest(
    @get:JsonProperty("device")
    val device: DeviceData = DeviceData()
) {

    companion object Builder {
        /**
         * This mutates the DeviceData inside the fresh instance, which works because deviceId and
         * supportedNotifications are var.
         */
        fun build(deviceId: String, supportedNotifications: List<NotificationData>) =
            NotificationUpdateDeviceRequest().apply {
                device.deviceId = deviceId
                device.supportedNotifications = supportedNotifications
            }
    }

    /**
     * The defaults let the outer default constructor build a device before build overwrites both
     * mutable fields.
     */
    data class DeviceData(
        @get:JsonProperty("supported_notifications")
        var supportedNotifications: List<NotificationData> = ArrayList(),

        @get:JsonProperty("device_type")
        val deviceType: String = "android",

        @get:JsonProperty("device_id")
        var deviceId: String = ""
    )

    /**
     * This is one entry in supported_notifications, pairing a version with its notification type.
     */
    data class NotificationData(
        @get:JsonProperty("version")
        val version: Int,

        @get:JsonProperty("notification_type")
        val notificationType: String
    )
}
