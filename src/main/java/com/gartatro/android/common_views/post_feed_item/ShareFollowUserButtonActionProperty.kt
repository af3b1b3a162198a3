/*
 * Bound mutable property reference over followUserButtonAction of a PostFeedItemShareInfoView
 * receiver, passing the property name and its getter signature to the base class.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.app.features.post_views.PostUserChannelView
import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemShareInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `ShareFollowUserButtonActionProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemShareInfoView::class.java, "followUserButtonAction", "getFollowUserButtonAction()Lcom/gartatro/android/app/features/post_views/PostUserChannelView\$FollowAction;", 0) {

    /**
     * Only a non-null PostUserChannelView.FollowAction passes the cast; null or any other value
     * throws.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemShareInfoView).followUserButtonAction = value as PostUserChannelView.FollowAction
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemShareInfoView).followUserButtonAction
    }

}
