/*
 * Bound mutable property reference that gets and sets userName on the PostFeedItemOriginalInfoView
 * held as receiver.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemOriginalInfoView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `OriginalPostUserNameProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemOriginalInfoView::class.java, "userName", "getUserName()Ljava/lang/CharSequence;", 0) {

    /**
     * The non-null CharSequence cast means a null user name cannot be written through this
     * reference.
     */
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemOriginalInfoView).userName = value as kotlin.CharSequence
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemOriginalInfoView).userName
    }

}
