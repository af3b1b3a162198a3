/*
 * Exposes the actor string that a push model supplies.
 */
package com.gartatro.android.app.features.notification.data.impl.model

interface UserDataFacadePush {
    val actor: String
}
