/*
 * Placeholder item for an empty bookmarks list; any two instances are the same item, and content
 * sameness defers to equals.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NoBookmarkedPostsItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem) = other is NoBookmarkedPostsItem

    override fun isContentTheSame(other: GenericItem) = other == this
}
