/*
 * Describes one followed-hashtag row. Rows are matched by hashtag text alone, while content uses
 * the generated equals over all five properties, so toggling isLoading or changing actions updates
 * the same row.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem

data class HashTagItem(
        val hashtag: String,
        val hasNewMoments: Boolean,
        val hasNewPosts: Boolean,
        val actions: List<GenericAction<*>>,
        val isLoading: Boolean = false
) : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean = other is HashTagItem && hashtag == other.hashtag

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
