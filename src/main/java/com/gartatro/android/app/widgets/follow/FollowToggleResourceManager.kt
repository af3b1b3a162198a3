/*
 * Supplies the four toggle labels: follow request, follow, following, and cancel request.
 */
package com.gartatro.android.app.widgets.follow

interface FollowToggleResourceManager {
    fun getActionFollowRequest(): String
    fun getActionFollowAdd(): String
    fun getActionFollowRemove(): String
    fun getActionFollowRequestCancelled(): String
}
