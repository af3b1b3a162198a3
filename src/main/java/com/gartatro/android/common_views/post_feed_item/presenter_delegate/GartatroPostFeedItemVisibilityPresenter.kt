/*
 * Declares how a feed reports item visibility and lifecycle to a presenter. After a view is
 * attached, the presenter receives parent visibility, pause and resume, and the visibility of each
 * item, along with list updates.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem

interface GartatroPostFeedItemVisibilityPresenter {

    fun attachView(view: GartatroPostFeedItemVisibilityViewDelegate)

    fun detachView()

    fun onParentVisibilityChanged(isVisible: Boolean)

    fun onPause()

    fun onResume()

    fun onFeedItemVisible(postFeedItem: GartatroPostItem)

    fun onFeedItemGone(postFeedItem: GartatroPostItem)

    fun onFeedItemGone(postKey: String)

    fun onFeedItemOwnerGone(userKey: String)

    fun onItemsUpdated(currentPostKeys: List<String>)
}
