/*
 * Applies one hotspot data change to the current list and returns the resulting list. Edit and the
 * viewed changes each call a private helper that finds the first hotspot with the given key and
 * swaps in an altered copy through substitute. Create returns the list as is; new hotspots are
 * inserted by HotspotsMediatorResultReducerImpl on OnCreateResult.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots.impl

import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsReducer
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_holder.impl.AbstractDataReducer

import javax.inject.Inject

public class HotspotsReducerImpl @Inject constructor() : AbstractDataReducer<List<Hotspot>, HotspotDataChange>(), HotspotsReducer {

    override fun reduce(oldState: List<Hotspot>, change: HotspotDataChange):
        List<Hotspot> {
        return when (change) {
            is HotspotDataChange.Create -> {
                oldState
            }
            is HotspotDataChange.Delete -> {
                // Matches hotspots by key, the same identity the helpers below use.
                oldState.removeIf { it.key == change.hotspotKey }
            }
            is HotspotDataChange.Edit -> {
                oldState.setNewTitleAndIcon(change.hotspotKey, change.newTitle, change.newIcon)
            }
            is HotspotDataChange.PostsViewed -> {
                oldState.setPostsViewed(change.hotspotKey)
            }
            is HotspotDataChange.StoriesViewed -> {
                oldState.setStoriesViewed(change.hotspotKey)
            }
        }
    }

    /**
     * set icon and title to hotspot with [hotspotKey]
     */
    private fun List<Hotspot>.setNewTitleAndIcon(hotspotKey: String, newTitle: String, newIcon: String): List<Hotspot> {
        // Only the first hotspot with the key is looked up; if none matches, the same list
        // instance is returned untouched.
        val oldValue = firstOrNull { it.key == hotspotKey } ?: return this

        // copy keeps every other property, so the key and the posts and stories flags carry over
        // and only the icon and title change.
        return substitute(oldValue, oldValue.copy(
            pictureCode = newIcon,
            title = newTitle,
        ))
    }

    /**
     * set posts viewed in hotspot with [hotspotKey]
     */
    private fun List<Hotspot>.setPostsViewed(hotspotKey: String): List<Hotspot> {
        val oldValue = firstOrNull { it.key == hotspotKey } ?: return this

        // Viewing posts clears hasPosts, so true becomes false; a flag that is already false still
        // yields a substituted copy.
        return substitute(oldValue, oldValue.copy(
            hasPosts = false
        ))
    }

    /**
     * set stories viewed in hotspot with [hotspotKey]
     */
    private fun List<Hotspot>.setStoriesViewed(hotspotKey: String): List<Hotspot> {
        val oldValue = firstOrNull { it.key == hotspotKey } ?: return this

        // Same pattern as posts, clearing hasStories instead.
        return substitute(oldValue, oldValue.copy(
            hasStories = false
        ))
    }
}
