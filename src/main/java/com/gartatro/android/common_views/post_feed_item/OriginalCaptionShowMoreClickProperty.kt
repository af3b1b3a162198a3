/*
 * Bound mutable property reference that reads and writes onCaptionShowMoreClickListener on a
 * PostFeedItemOriginalInfoView receiver, casting the receiver on every get and set.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemOriginalInfoView
import com.gartatro.android.widgets.expandabletextview.ExpandableTextViewInteractor
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `OriginalCaptionShowMoreClickProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemOriginalInfoView::class.java, "onCaptionShowMoreClickListener", "getOnCaptionShowMoreClickListener()Lkotlin/jvm/functions/Function1;", 0) {

    /**
     * The cast checks only that the value is null or a one-argument function; the parameter type
     * is erased, so a mismatched lambda fails only when the listener is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemOriginalInfoView).onCaptionShowMoreClickListener = value as ((ExpandableTextViewInteractor) -> Unit)?
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemOriginalInfoView).onCaptionShowMoreClickListener
    }

}
