/*
 * Adds to an item visibility listener a visibility setter for each post key and a hook for updates
 * to the current key list.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import com.gartatro.android.common.recyclerview.ItemVisibilityListener

interface GartatroPostFeedItemVisibilityView : ItemVisibilityListener {
    fun setItemVisible(postKey: String, isVisible: Boolean)

    fun onItemsUpdated(currentPostKeys: List<String>)
}
