package com.gartatro.android.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Callers must allow for their block not running at all when no Activity is available.
 */
interface ActivityNavigator {

    /**
     * Executes an action on the current Activity, if there is one.
     */
    fun runOnActivity(activityBlock: (FragmentActivity) -> Unit)

    /**
     * Executes an action on the current Activity and returns its result.
     * If there is no Activity to run on, the action is skipped and null is returned.
     */
    fun <T> runOnActivityFor(activityBlock: (FragmentActivity) -> T): T?
}
