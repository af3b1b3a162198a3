/*
 * Connects one shared, injected HotspotToastPresenter to per-screen toast views through lifecycle
 * observers. Each attach call wraps the given fragment or activity in a ContextProvider and builds
 * a delegate over it. It then registers an observer that attaches that delegate on resume and
 * detaches it on pause.
 */
package com.gartatro.android.app.features.map_ui.impl.hotspottoastview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.gartatro.android.app.features.map_ui.HotspotToastViewManager
import com.gartatro.android.app.features.map_ui.hotspottoastview.HotspotToastPresenter
import com.gartatro.android.app.features.map_ui.hotspottoastview.HotspotToastView
import com.gartatro.android.common.providers.ContextProvider

import javax.inject.Inject

class HotspotToastViewManagerImpl @Inject constructor(
    private val hotspotToastPresenter: HotspotToastPresenter
) : HotspotToastViewManager {


    /**
     * Each call adds a new observer and delegate, so calling it twice for one fragment attaches
     * two views on resume.
     */
    override fun attachHotspotViewDelegate(fragment: Fragment) {
        // If the fragment is already resumed, addObserver replays ON_RESUME at once, so the view
        // attaches immediately.
        fragment.lifecycle.addObserver(
            HotspotViewLifecycleObserver(
                HotspotToastViewDelegate(ContextProvider(fragment)),
                hotspotToastPresenter
            )
        )
    }

    override fun attachHotspotViewDelegate(activity: FragmentActivity) {
        activity.lifecycle.addObserver(
            HotspotViewLifecycleObserver(
                HotspotToastViewDelegate(ContextProvider(activity)),
                hotspotToastPresenter
            )
        )
    }

    // Keeps the view attached to the presenter only while resumed
    private class HotspotViewLifecycleObserver(
        val view: HotspotToastView,
        val presenter: HotspotToastPresenter
    ) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // The same delegate instance is passed to attach here and to detach in onPause.
            presenter.attach(view)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            presenter.detach(view)
        }
    }
}
