/*
 * Bound mutable property reference that gets and sets onCaptionShowMoreClickListener on the
 * PostFeedItemShareInfoView held as receiver, casting that receiver on each access.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemShareInfoView
import com.gartatro.android.widgets.expandabletextview.ExpandableTextViewInteractor
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class `ShareCaptionShowMoreClickProperty`(`receiver`: Any) : MutablePropertyReference0Impl(`receiver`, PostFeedItemShareInfoView::class.java, "onCaptionShowMoreClickListener", "getOnCaptionShowMoreClickListener()Lkotlin/jvm/functions/Function1;", 0) {

    /**
     * The cast accepts null or any one-argument function. The argument type is erased, so a lambda
     * of the wrong type fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(`value`: Any?) {
        (receiver as PostFeedItemShareInfoView).onCaptionShowMoreClickListener = value as ((ExpandableTextViewInteractor) -> Unit)?
    }

    override fun get(): Any? {
        return (receiver as PostFeedItemShareInfoView).onCaptionShowMoreClickListener
    }

}
