/*
 * Bound mutable property reference over isSharedFromViewsVisible of a PostFeedItemOriginalInfoView
 * receiver, whose getter signature uses the is-prefix form.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemOriginalInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `OriginalSharedFromViewsVisibleProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemOriginalInfoView::class.java, "isSharedFromViewsVisible", "isSharedFromViewsVisible()Z", 0) {

    /**
     * A null or non-Boolean value fails the cast, so only true or false can be written.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemOriginalInfoView).isSharedFromViewsVisible = value as Boolean
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemOriginalInfoView).isSharedFromViewsVisible
    }

}
