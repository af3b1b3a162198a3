package com.gartatro.android.navigation

/**
 * Navigator bound to one Activity, which forwards its lifecycle so blocks skip a paused or
 * destroyed Activity.
 */
interface BaseActivityNavigator : ActivityNavigator {

    fun onPause()

    fun onResume()

    fun onDestroy()
}
