/*
 * Contract giving chat push notification models a common chat key property.
 */
package com.gartatro.android.app.features.notification.data.impl.model

interface ChatDataFacadePush {

    val chatKey: String
}
