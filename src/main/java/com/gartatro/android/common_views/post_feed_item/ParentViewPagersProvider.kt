/*
 * Function object that builds a new list of the ViewPager2 ancestors of a PostFeedItemView's media
 * recycler on each call, nearest ancestor first.
 */
package com.gartatro.android.common_views.post_feed_item

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Collects every [ViewPager2] found among the ancestors of the media recycler.
 */
private class ParentViewPagersProvider(private val postFeedItemView: PostFeedItemView) : () -> List<ViewPager2> {

    override fun invoke(): List<ViewPager2> {
        val result = mutableListOf<ViewPager2>()
        // The walk starts above the recycler and ends at the first parent that is not a View.
        var v = postFeedItemView.binding.mediasRecycler.parent as? View
        while(v != null) {
            (v as? ViewPager2)?.let {
                result.add(it)
            }
            v = v.parent as? View
        }
        return result
    }

}
