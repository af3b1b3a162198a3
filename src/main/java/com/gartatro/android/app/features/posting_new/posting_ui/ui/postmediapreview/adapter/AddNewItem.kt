/*
 * Singleton GenericItem; isTheSame matches only AddNewItem, so it stays one stable entry.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import com.gartatro.android.common.recyclerview.GenericItem

object AddNewItem : GenericItem() {

    override fun isTheSame(other: GenericItem): Boolean = other is AddNewItem
}
