/*
 * Bound mutable property reference forwarding reads and writes to showFollowGroupButton of a
 * PostFeedItemShareInfoView receiver.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemShareInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `ShareFollowGroupButtonVisibleProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemShareInfoView::class.java, "showFollowGroupButton", "getShowFollowGroupButton()Z", 0) {

    /**
     * Writing null or a non-Boolean value throws at the cast, so nothing is assigned.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemShareInfoView).showFollowGroupButton = value as Boolean
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemShareInfoView).showFollowGroupButton
    }

}
