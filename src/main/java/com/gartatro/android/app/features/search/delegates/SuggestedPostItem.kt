/*
 * Wraps one suggested post string as a list item, compared by data-class equality on that string.
 */
package com.gartatro.android.app.features.search.delegates

import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedPostItem(val post: String) : GenericItem() {

    override fun isTheSame(other: GenericItem): Boolean = this == other

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
