/*
 * Bound mutable property reference forwarding get and set to userName of a
 * PostFeedItemShareInfoView receiver.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemShareInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `ShareUserNameProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemShareInfoView::class.java, "userName", "getUserName()Ljava/lang/CharSequence;", 0) {

    /**
     * A null value or a value that is not a CharSequence fails the cast before anything is
     * assigned.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemShareInfoView).userName = value as kotlin.CharSequence
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemShareInfoView).userName
    }

}
