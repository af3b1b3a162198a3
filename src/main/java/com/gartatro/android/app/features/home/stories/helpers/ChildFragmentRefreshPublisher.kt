/*
 * Write side: the parent calls this to signal that it has refreshed.
 */
package com.gartatro.android.app.features.home.stories.helpers

interface ChildFragmentRefreshPublisher {
    fun onParentRefreshed()
}
