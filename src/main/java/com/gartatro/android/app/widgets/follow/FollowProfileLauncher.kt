/*
 * Opens a profile screen for a raw user key or group key.
 */
package com.gartatro.android.app.widgets.follow

interface FollowProfileLauncher {
    fun launchUserProfile(userKey:String)
    fun launchGroupProfile(groupKey:String)
}
