/*
 * Attaches the hotspot view delegate to a host, which can be either an activity or a fragment.
 */
package com.gartatro.android.app.features.map_ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface HotspotToastViewManager {
    fun attachHotspotViewDelegate(activity: FragmentActivity)
    fun attachHotspotViewDelegate(fragment: Fragment)
}
