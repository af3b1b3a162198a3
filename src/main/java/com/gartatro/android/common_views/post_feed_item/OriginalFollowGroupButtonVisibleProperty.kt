/*
 * Bound mutable property reference forwarding get and set to showFollowGroupButton of the
 * PostFeedItemOriginalInfoView it holds as receiver.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemOriginalInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `OriginalFollowGroupButtonVisibleProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemOriginalInfoView::class.java, "showFollowGroupButton", "getShowFollowGroupButton()Z", 0) {

    /**
     * A null or non-Boolean value fails the cast and throws before anything is assigned.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemOriginalInfoView).showFollowGroupButton = value as Boolean
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemOriginalInfoView).showFollowGroupButton
    }

}
