/*
 * Listens for selection changes of a paged item, exposing its position handler and whether it is
 * currently visible in the window.
 */
package com.gartatro.video_player.impl.helpers

import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.android.common.recyclerview.ViewSelectionChangedListener

interface RecyclerViewVideoItemVisibilityHandler : ViewSelectionChangedListener {
    val positionHandler: RecyclerViewPagerItemPositionHandler
    var isVisibleInWindow: Boolean
    override fun onPreparePreview() {
        super.onPreparePreview()
    }
}
