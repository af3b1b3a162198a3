/*
 * Adds to the feed item view the hooks a host fragment calls. init links the presenter and
 * fragment, and onViewEvent takes adapter events. onActivityResult takes screen results, and
 * destroy ends the delegate.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import android.content.Intent

import androidx.fragment.app.Fragment

import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext

interface GartatroPostFeedItemViewDelegate : GartatroPostFeedItemView {

    fun init(
        presenter: GartatroPostFeedItemPresenter,
        fragment: Fragment,
        requestCodeProvider: RequestCodeProvider?
    )

    fun onViewEvent(eventContext: GartatroPostFeedItemViewEventContext)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun destroy()

    interface RequestCodeProvider {
        val editPostRequestCode: Int

        val sharePostRequestCode: Int
    }
}
