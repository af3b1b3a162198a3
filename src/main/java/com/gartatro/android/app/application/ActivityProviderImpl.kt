/*
 * Keeps track of the current activity from activity lifecycle callbacks. The activity is held
 * through a weak reference so the provider does not keep it alive. The created and resumed
 * callbacks replace the stored reference. A pause clears it only when the paused activity is the
 * one stored.
 */
package com.gartatro.android.app.application

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.gartatro.android.navigation.ActivityProvider
import java.lang.ref.WeakReference

class ActivityProviderImpl : ActivityProvider {
    private var weakCurrentActivity: WeakReference<Activity>? = null

    /**
     * Yields null when nothing is stored, when the activity was collected, or when it is not a
     * FragmentActivity.
     */
    override fun provideActivity() =
        when (val currentActivity = weakCurrentActivity?.get()) {
            is FragmentActivity -> currentActivity
            else -> null
        }

    override fun onActivityPaused(activity: Activity) {
        // Comparing first means a pause of some other activity leaves the current reference
        // intact.
        if (weakCurrentActivity?.get() == activity) {
            weakCurrentActivity?.clear()
            weakCurrentActivity = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        weakCurrentActivity = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        weakCurrentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
