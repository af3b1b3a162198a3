/*
 * Exposes the user group string that a push model supplies.
 */
package com.gartatro.android.app.features.notification.data.impl.model

interface UserGroupFacadePush {
    val userGroup: String
}
