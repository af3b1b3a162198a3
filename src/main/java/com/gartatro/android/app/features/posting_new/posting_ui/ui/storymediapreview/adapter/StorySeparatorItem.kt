/*
 * Provides one shared separator list item, and isTheSame treats every StorySeparatorItem as the
 * same item.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter

import com.gartatro.android.common.recyclerview.GenericItem

object StorySeparatorItem : GenericItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is StorySeparatorItem
    }

}
