/*
 * Bound mutable property reference forwarding get and set to postCaptionText of a
 * PostFeedItemShareInfoView receiver.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemShareInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `ShareCaptionProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemShareInfoView::class.java, "postCaptionText", "getPostCaptionText()Ljava/lang/CharSequence;", 0) {

    /**
     * The value must be a non-null CharSequence, because null fails the cast and throws.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemShareInfoView).postCaptionText = value as kotlin.CharSequence
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemShareInfoView).postCaptionText
    }

}
