/*
 * Declares the explore builder contract, which yields either error content or main grid items
 * paired with optional category items, and the per-section caps and minimum counts its
 * implementation applies.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.features.explore.data.CategoryItems
import com.gartatro.android.common.flexgrid.FlexGridItem

interface ExploreContentBuilder {

    fun errorContent(error: Throwable): List<FlexGridItem>

    fun createContent(
        exploreContentData: ExploreContentData
    ): Pair<List<FlexGridItem>, CategoryItems?>
}

internal const val POPULAR_VIDEOS_VIEW_LIMIT = 9

internal const val TRENDING_STORIES_VIEW_LIMIT = 9

internal const val TRENDING_HASHTAGS_VIEW_LIMIT = 3

/**
 * Below this many stories, the trending stories section is left out entirely rather than shown
 * short.
 */
internal const val TRENDING_STORIES_MIN_COUNT = 6

internal const val SUGGESTED_GROUPS_MIN_COUNT = 6

internal const val SUGGESTED_GROUPS_VIEW_LIMIT = 9
