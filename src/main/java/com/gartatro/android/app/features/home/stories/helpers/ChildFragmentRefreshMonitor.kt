/*
 * Read side for children: a stream of parent-refresh signals to subscribe to.
 */
package com.gartatro.android.app.features.home.stories.helpers

import io.reactivex.Observable

interface ChildFragmentRefreshMonitor {
    fun observeParentRefreshEvent(): Observable<Boolean>
}
