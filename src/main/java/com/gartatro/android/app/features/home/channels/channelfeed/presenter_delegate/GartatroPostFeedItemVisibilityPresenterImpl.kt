/*
 * Keeps track of which feed item is shown as visible and sends visible or hidden flags to the
 * attached view by post key. It remembers the last item shown, and hiding never clears that item.
 * This lets pause and resume, parent visibility changes, list updates and owner removals hide or
 * show that same item again. While the parent is hidden, requests to show an item are dropped.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate

import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate

import javax.inject.Inject

class GartatroPostFeedItemVisibilityPresenterImpl @Inject constructor() :
    GartatroPostFeedItemVisibilityPresenter {

    private var currentVisibleFeedItem: GartatroPostItem? = null

    private var view: GartatroPostFeedItemVisibilityViewDelegate? = null

    /**
     * Starts as true so items can be shown before any parent visibility callback arrives.
     */
    private var isParentVisible: Boolean = true

    override fun attachView(view: GartatroPostFeedItemVisibilityViewDelegate) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun onFeedItemVisible(postFeedItem: GartatroPostItem) {
        if (!isParentVisible) {
            return
        }

        view?.setItemVisible(postFeedItem.gartatroPost.postKey, true)
        // Kept after later hides so that onResume can show it again.
        currentVisibleFeedItem = postFeedItem
    }

    override fun onFeedItemGone(postFeedItem: GartatroPostItem) {
        view?.setItemVisible(postFeedItem.gartatroPost.postKey, false)
    }

    override fun onFeedItemGone(postKey: String) {
        view?.setItemVisible(postKey, false)
    }

    override fun onItemsUpdated(currentPostKeys: List<String>) {
        currentVisibleFeedItem?.let { current ->
            val currentKey = current.gartatroPost.postKey
            // For example, a remembered key "p2" with updated keys ["p1","p3"] hides "p2", but the
            // item stays remembered.
            if (!currentPostKeys.contains(currentKey)) {
                onFeedItemGone(current)
            }
        }
    }

    override fun onFeedItemOwnerGone(userKey: String) {
        val currentUserKey = currentVisibleFeedItem?.gartatroPost?.user?.userKey?.value

        // With no remembered item the key is null, which never equals userKey, so nothing happens.
        if (currentUserKey != userKey) {
            return
        }

        currentVisibleFeedItem?.let {
            onFeedItemGone(it)
        }
    }

    override fun onPause() {
        currentVisibleFeedItem?.let(::onFeedItemGone)
    }

    override fun onResume() {
        if (!isParentVisible) {
            return
        }

        currentVisibleFeedItem?.let(::onFeedItemVisible)
    }

    override fun onParentVisibilityChanged(isVisible: Boolean) {
        // The flag is set before onResume runs, because onResume returns early while the flag is
        // false.
        isParentVisible = isVisible
        if (isVisible) {
            onResume()
        } else if (!isVisible) {
            onPause()
        }
    }
}
