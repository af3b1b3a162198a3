/*
 * Lifecycle observer that exposes whether the app is in the background.
 */
package com.gartatro.android.app.application

import androidx.lifecycle.LifecycleObserver

interface AppLifecycleManager : LifecycleObserver {
    var isInBackground: Boolean
}
