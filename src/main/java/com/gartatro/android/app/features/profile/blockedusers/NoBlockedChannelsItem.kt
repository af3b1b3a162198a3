/*
 * Grid item that holds no data. Any two instances count as the same item, while content sameness
 * is checked with ==.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NoBlockedChannelsItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem) = other is NoBlockedChannelsItem

    override fun isContentTheSame(other: GenericItem) = other == this
}
