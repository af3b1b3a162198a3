/*
 * Supplies a PermissionRequestManager for the current activity, creating one on demand through
 * ActivityNavigator and caching it. The cached manager observes its activity's lifecycle. Its
 * dispose callback clears the cache, so the next request builds a manager for whichever activity
 * is current.
 */
package com.gartatro.android.app.permissions.impl

import androidx.fragment.app.FragmentActivity

import com.gartatro.android.common.permissions.PermissionRequestAppManager
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.navigation.ActivityNavigator

import javax.inject.Inject

class PermissionRequestAppManagerImpl @Inject constructor(
    private val activityNavigator: ActivityNavigator,
) : PermissionRequestAppManager {

    private var currentActivityPermissionRequestManager: PermissionRequestManager? = null

    override val permissionRequestManagerProvider: PermissionRequestManagerProvider
        get() = this

    /**
     * Throws IllegalStateException when no manager can be obtained.
     */
    override val permissionRequestManager: PermissionRequestManager
        get() = permissionRequestManagerOrNull ?: throw IllegalStateException("The app seems to be in background!")

    override val permissionRequestManagerOrNull: PermissionRequestManager?
        get() = currentActivityPermissionRequestManager ?: activityNavigator.runOnActivityFor { createPermissionRequestManager(it) }

    private fun createPermissionRequestManager(activity: FragmentActivity): PermissionRequestManager {
        val permissionRequestManager = PermissionRequestManagerImpl(activity)
        // Registers the manager as a lifecycle observer so it receives the activity's lifecycle
        // events.
        activity.lifecycle.addObserver(permissionRequestManager)
        // Clearing the cache on dispose stops a disposed manager from being handed out again.
        permissionRequestManager.onDisposeCallback = { currentActivityPermissionRequestManager = null }
        currentActivityPermissionRequestManager = permissionRequestManager
        return permissionRequestManager
    }
}
