/*
 * Names the notification RPC methods. UPDATE_DEVICE matches the path of the updateDevice endpoint.
 */
package com.gartatro.android.app.features.notification.data.impl.rest

import com.gartatro.android.app.common_models.rpc.RPCMethod

enum class NotificationMethods(override val methodName: String) : RPCMethod {
  UPDATE_DEVICE("Notifications.UpdateDevice.V1");
}
