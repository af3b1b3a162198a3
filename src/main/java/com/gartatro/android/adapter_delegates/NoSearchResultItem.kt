/*
 * Field-less grid item for an empty search result. Any two instances count as the same row, and
 * content is compared through equals.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NoSearchResultItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is NoSearchResultItem
    }

    /**
     * Since nothing is stored, equals is the whole content check.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }

}
