/*
 * A singleton separator marker, so any two separators count as the same item.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import com.gartatro.android.common.recyclerview.GenericItem

object SeparatorItem : GenericItem() {
    override fun isTheSame(other: GenericItem): Boolean = other is SeparatorItem
}
