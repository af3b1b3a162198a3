/*
 * Runs blocks on one held activity, except while paused. After onDestroy drops the reference,
 * nothing runs. Skipped blocks make runOnActivityFor return null.
 */
package com.gartatro.android.navigation.impl

import androidx.fragment.app.FragmentActivity
import com.gartatro.android.navigation.BaseActivityNavigator

open class BaseActivityNavigatorImpl(
    private var activity: FragmentActivity?
) : BaseActivityNavigator {

    /**
     * Starts as false, so blocks run even before the first onResume.
     */
    private var paused: Boolean = false

    override fun onPause() {
        paused = true
    }

    override fun onResume() {
        paused = false
    }

    override fun onDestroy() {
        activity = null
    }

    override fun runOnActivity(activityBlock: (FragmentActivity) -> Unit) {
        activity?.takeUnless { paused }?.let { activityBlock(it) }
    }

    override fun <T> runOnActivityFor(activityBlock: (FragmentActivity) -> T): T? {
        return activity?.takeUnless { paused }?.let { activityBlock(it) }
    }
}
