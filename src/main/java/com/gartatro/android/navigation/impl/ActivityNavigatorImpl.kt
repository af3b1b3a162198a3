/*
 * Runs blocks on whatever activity the provider supplies at the moment of the call. If it supplies
 * null, the block is skipped and runOnActivityFor returns null.
 */
package com.gartatro.android.navigation.impl

import androidx.fragment.app.FragmentActivity
import com.gartatro.android.navigation.ActivityNavigator
import com.gartatro.android.navigation.ActivityProvider

open class ActivityNavigatorImpl(
    private var activityProvider: ActivityProvider,
) : ActivityNavigator {

    override fun runOnActivity(activityBlock: (FragmentActivity) -> Unit) {
        activityProvider.provideActivity()?.let { activityBlock(it) }
    }

    override fun <T> runOnActivityFor(activityBlock: (FragmentActivity) -> T): T? {
        return activityProvider.provideActivity()?.let { activityBlock(it) }
    }
}
