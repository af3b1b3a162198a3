/*
 * Bound mutable property reference that reads and writes locationPlaceName on the
 * PostFeedItemOriginalInfoView passed in as receiver.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemOriginalInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `OriginalPostLocationProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemOriginalInfoView::class.java, "locationPlaceName", "getLocationPlaceName()Ljava/lang/CharSequence;", 0) {

    /**
     * Both casts must succeed: the receiver must be the info view and the value a non-null
     * CharSequence.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemOriginalInfoView).locationPlaceName = value as kotlin.CharSequence
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemOriginalInfoView).locationPlaceName
    }

}
