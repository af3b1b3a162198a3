/*
 * Is notified of activity lifecycle events and hands out a FragmentActivity, or null.
 */
package com.gartatro.android.navigation

import android.app.Application
import androidx.fragment.app.FragmentActivity

interface ActivityProvider : Application.ActivityLifecycleCallbacks {
    fun provideActivity(): FragmentActivity?
}
