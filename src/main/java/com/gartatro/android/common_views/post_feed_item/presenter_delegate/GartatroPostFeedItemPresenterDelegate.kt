/*
 * Joins the data holder and visibility presenter contracts into one feed item presenter with an
 * analytics origin that callers can set.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin

interface GartatroPostFeedItemPresenterDelegate : GartatroPostFeedItemDataHolderPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter {
    var analyticsOrigin: PostAnalyticsOrigin
}
