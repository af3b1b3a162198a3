/*
 * Bound mutable property reference forwarding get and set to groupName of the
 * PostFeedItemShareInfoView passed in as receiver.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemShareInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `ShareGroupNameProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemShareInfoView::class.java, "groupName", "getGroupName()Ljava/lang/CharSequence;", 0) {

    /**
     * The non-null CharSequence cast rejects null, so a group name cannot be cleared through this
     * reference.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemShareInfoView).groupName = value as kotlin.CharSequence
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemShareInfoView).groupName
    }

}
