/*
 * Lets a bottom-tab list receive scroll and animation events; every callback does nothing by
 * default.
 */
package com.gartatro.android.app.features.main.events

import android.animation.ValueAnimator

interface OnBottomTabRecyclerViewEventObserver {

    var onBottomTabRecyclerViewScrollEventListener: OnBottomTabRecyclerViewScrollEventListener?

    fun setDefaultMargins() {}
    fun onBottomTabAnimationUpdate(animation: ValueAnimator) {}
    fun scrollToTop() {}
}
