/*
 * Lists what a home tab supplies: its fragment, an optional background, theme and bottom-tab
 * observer, a menu delegate, and visibility callbacks.
 */
package com.gartatro.android.app.features.home

import android.view.View
import androidx.fragment.app.Fragment
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver

interface HomeTabProvider : HomeTabVisibilityHandler {
    val tabBackground: View?
    val tabMenuDelegate: HomeTabMenuDelegate
    val tabTheme: HomeTabTheme?
    val tabFragment: Fragment
    val onBottomTabEventObserver: OnBottomTabRecyclerViewEventObserver?
}
