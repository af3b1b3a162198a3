/*
 * Bound mutable property reference over groupName of a PostFeedItemOriginalInfoView receiver,
 * delegating both reads and writes to that view.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemOriginalInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `OriginalPostGroupNameProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemOriginalInfoView::class.java, "groupName", "getGroupName()Ljava/lang/CharSequence;", 0) {

    /**
     * Only a non-null CharSequence passes this cast; null or other types throw instead of
     * assigning.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemOriginalInfoView).groupName = value as kotlin.CharSequence
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemOriginalInfoView).groupName
    }

}
